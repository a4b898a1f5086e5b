/*
 * Fills the upload fragment's docsData from a loaded profile state. Every other state is ignored.
 * These values later become the text fields of the multipart upload.
 */
package app.uploaddocs

import ru.melritra.common.viewModel.profile.ProfileLoadedViewModelState
import ru.melritra.common.viewModel.profile.ProfileViewModelState
import ru.melritra.feature.profile.ui.services.upload_docs.UploadDocsFragment

class ProfileStateHandler(
    private val fragment: UploadDocsFragment
) : (ProfileViewModelState) -> Unit {

    override fun invoke(state: ProfileViewModelState) {
        if (state !is ProfileLoadedViewModelState) {
            return
        }

        // Throws if a loaded state carries a null profile.
        val profile = state.profile!!
        fragment.docsData.apply {
            // A null name part is printed as the text "null" by the string template.
            fullName = "${profile.lastName} ${profile.name} ${profile.secondName}"
            // A missing phone or email is stored as a single space rather than left empty.
            customerPhone = profile.contactPhone ?: " "
            customerEmail = profile.contactEmail ?: " "
            // If there is no current device, toString() yields the text "null", not a blank.
            systemId = fragment.applicationViewModel?.currentDevice?.id.toString()
            systemPhone = fragment.applicationViewModel?.currentDevice?.phone1 ?: " "
        }
    }
}
