/*
 * Handles the outcome of the document upload request. Every outcome shows a message and hides the
 * progress panel. Only a successful response then navigates to the profile screen.
 */
package app.uploaddocs

import androidx.navigation.fragment.findNavController
import app.concurrent.DateUtils
import app.concurrent.showMessage
import ru.melritra.connect.R.id as IdRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import ru.melritra.feature.profile.ui.services.upload_docs.UploadDocsFragment

class UploadDocsCallback(
    private val fragment: UploadDocsFragment
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        DateUtils.showMessage(fragment, "Ошибка во время отправки: $t", true)
        UploadDocsFragment.hideProgress(fragment)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // An error status is a failed upload.
        if (!response.isSuccessful) {
            // Sending the error status through onFailure gives it the same error message and hides
            // progress the same way as a network failure.
            onFailure(call, HttpException(response))
            return
        }
        DateUtils.showMessage(fragment, "Документы успешно отправлены", true)
        UploadDocsFragment.hideProgress(fragment)
        // The response can arrive after the user has left this screen. Navigation is only
        // attempted while the fragment is still attached.
        if (fragment.isAdded) {
            fragment.findNavController().navigate(IdRes.profileFragment)
        }
    }
}
