package app.uploaddocs

import androidx.navigation.fragment.findNavController
import app.concurrent.DateUtils
import feature.profile.IdRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.melritra.feature.profile.ui.services.upload_docs.UploadDocsFragment

class UploadDocsCallback(
    private val fragment: UploadDocsFragment
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        DateUtils.showMessage(fragment, "Ошибка во время отправки: $t", true)
        // Hiding progress lets the send button start a new upload again.
        fragment.hideProgress()
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        DateUtils.showMessage(fragment, "Документы успешно отправлены", true)
        fragment.hideProgress()
        // The reply can arrive after the fragment is detached, and findNavController would throw
        // then, so navigation runs only while it is added.
        if (fragment.isAdded) {
            fragment.findNavController().navigate(IdRes.profileFragment)
        }
    }
}
