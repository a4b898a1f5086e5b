/*
 * Submits the application form. The image list is copied into a set, zipped on the IO dispatcher,
 * and then sent with the offering fields as one multipart request through userService.
 * SubmitCallback handles the result. The progress text changes between the zipping and sending
 * stages, and a failed zip stops with an error before anything is sent.
 */
package profilesubmit

import app.api.ServiceProvider
import app.concurrent.DateUtils
import app.concurrent.showMessage
import app.misc.ZipBackupTask

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment

class ZipAndUploadCoroutine(private val fragment: SpecialMarksFragment) {
    //
    // Пытаемся отправить заявку на подачу данных
    //
    suspend fun upload() {

        // The HashSet drops duplicate entries, so each image is zipped once, but the list order is
        // not kept.
        val set = HashSet(fragment.offeringData.imageList)
        fragment.showProgress("Сжатие фото, подождите...")

        // Архив с фото собирается в фоновом потоке
        val zipBackupTask = ZipBackupTask(set, fragment.requireContext())
        // withContext suspends until the zip is done and then resumes on the caller's dispatcher,
        // where the UI calls below run.
        val zipFile = withContext(Dispatchers.IO) { zipBackupTask.zip() }

        if (zipFile == null) {
            DateUtils.showMessage(fragment, "Ошибка: Не удалось создать ZIP архив", true)
            fragment.hideProgress()
            return
        }

        fragment.showProgress("Отправка, подождите...")
        // enqueue returns at once. Progress stays visible until SubmitCallback hides it.
        ServiceProvider()
            .userService.submitApplication(buildMultipart(fragment, zipFile))
            .enqueue(SubmitCallback(fragment))
    }

    private fun buildMultipart(fragment: SpecialMarksFragment, zipFile: File): MultipartBody {
        return fragment.offeringData.let {
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("email", it.email)
                // The part names are sent as written, so renaming one changes which field the
                // server receives.
                addFormDataPart("fill_44", it.phone)

                addFormDataPart("Text30", it.marks)
                addFormDataPart("Text28", it.password)
                addFormDataPart("Text29", it.tariffTitle)
                addFormDataPart("Text40", it.vin)
                // The archive goes as a file part named images.zip.
                addFormDataPart("file_1", "images.zip", zipFile.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            }.build()
        }
    }
}
