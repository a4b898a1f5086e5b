/*
 * Hides the upload screen's add button while loading is reported, and shows it again once loading
 * ends.
 */
package app.uploaddocs

import android.view.View
import nextbutton.LoadingListener
import ru.melritra.feature.profile.ui.services.upload_docs.UploadDocsFragment

class LoadingCallback(
    private val fragment: UploadDocsFragment
) : LoadingListener {

    override fun onFullChanged(loading: Boolean) {
        fragment.fragmentBinding.apply {
            if (loading) {
                btnAdd.visibility = View.GONE

                // Leaves only the apply block, so the VISIBLE assignment below is skipped while
                // loading.
                return@apply
            }

            btnAdd.visibility = View.VISIBLE
        }
    }
}
