/*
 * Handles the upload screen's buttons. In the send mode, the selected photos are zipped in a
 * coroutine on the fragment's scope and posted as a multipart form along with the customer details
 * from docsData. UploadDocsCallback then hides the progress panel and reports the result. The
 * progress panel set here stays up until that callback runs.
 */
package app.uploaddocs

import android.view.View
import androidx.core.view.isVisible
import app.api.ServiceProvider
import app.concurrent.DateUtils
import app.concurrent.showMessage
import app.concurrent.scopeOf
import kotlinx.coroutines.launch
import app.misc.ZipBackupTask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.melritra.feature.profile.ui.services.upload_docs.UploadDocsFragment

class UploadDocsClickListener(
    private val fragment: UploadDocsFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Mode 0 sends the selected photos, any other mode picks a new one
            0 -> {
                if (fragment.selectedImages.isNotEmpty()) {
                    // A visible progress panel is treated as an upload already running, which
                    // prevents a second send from the same click.
                    if (fragment.fragmentBinding.llProgress.isVisible) {
                        DateUtils.showMessage(fragment, "Отправка уже выполняется", false)
                        return
                    }

                    DateUtils.scopeOf(fragment).launch {
                        // Zips a copy of the set, so changes to selectedImages during compression
                        // do not alter what is sent.
                        val copyList = HashSet(fragment.selectedImages)

                        UploadDocsFragment.showProgress(fragment, "Сжатие фото, подождите...")

                        // If no archive is produced, the coroutine ends after the error message
                        // and no request is sent.
                        val zip = ZipBackupTask(copyList, fragment.requireContext()).zip() ?: run {
                            DateUtils.showMessage(fragment, "Ошибка: Не удалось создать ZIP архив", true)
                            UploadDocsFragment.hideProgress(fragment)

                            return@launch
                        }

                        UploadDocsFragment.showProgress(fragment, "Отправка, подождите...")
                        // enqueue returns at once, and the request runs asynchronously. The
                        // progress panel stays visible until UploadDocsCallback hides it.
                        ServiceProvider().userService.uploadDocs(
                            MultipartBody.Builder().apply {
                                setType(MultipartBody.FORM)
                                // These values come from docsData as filled by
                                // ProfileStateHandler. Missing contact data therefore arrives as a
                                // single space.
                                addFormDataPart("text_user", fragment.docsData.fullName)
                                addFormDataPart("text_system_id", fragment.docsData.systemId)
                                addFormDataPart("text_system_phone", fragment.docsData.systemPhone)
                                addFormDataPart("text_customer_email", fragment.docsData.customerEmail)
                                addFormDataPart("text_customer_phone", fragment.docsData.customerPhone)
                                // The whole archive goes in one part named file_1, under the file
                                // name images.zip.
                                addFormDataPart("file_1", "images.zip", zip.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                            }.build()
                        ).enqueue(UploadDocsCallback(fragment))
                    }

                    // Returning here keeps the "add photos" prompt for the case where no photo is
                    // selected.
                    return
                }

                DateUtils.showMessage(fragment, "Добавьте фото", false)
            }
            else -> fragment.pickImage()
        }
    }
}
