/*
 * Drives the save button's feedback: after one second it shows success, and after another second
 * it resets the button.
 */
package app.phonesettings

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment

suspend fun saveAnimation(
    fragment: NavPhoneSettingsFragment
) {
  delay(1000L)
  fragment.fragmentBinding.saveButton?.loadingSuccessful()
  delay(1000L)
  fragment.fragmentBinding.saveButton?.reset()
}
