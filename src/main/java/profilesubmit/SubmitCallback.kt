/*
 * Retrofit callback that ends an application submission. A transport error and a non-success HTTP
 * status both show an error message and hide progress. Success shows a confirmation, hides
 * progress and navigates to the profile screen.
 */
package profilesubmit

import androidx.navigation.fragment.NavHostFragment

import app.concurrent.DateUtils
import app.concurrent.showMessage

import ru.melritra.connect.R.id as IdRes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment

class SubmitCallback(private val fragment: SpecialMarksFragment): Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // The message includes the throwable's toString, such as the HttpException built in
        // onResponse.
        DateUtils.showMessage(fragment, "Ошибка во время отправки: $t", true)
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // An error status is a failed submission.
        if (!response.isSuccessful) {
            onFailure(call, HttpException(response))
            return
        }
        DateUtils.showMessage(fragment, "Заявка успешно отправлена", true)
        fragment.hideProgress()
        // The response can arrive after the fragment has been removed. Navigation is then skipped,
        // but the message and hideProgress still run.
        if (fragment.isAdded) {
            NavHostFragment.findNavController(fragment).navigate(IdRes.profileFragment, null, null)
        }
    }
}
