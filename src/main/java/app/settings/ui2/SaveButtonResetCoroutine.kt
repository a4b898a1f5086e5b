/*
 * Waits one second, then resets the save button; a null button is skipped.
 */
package app.settings.ui2

import kotlinx.coroutines.delay
import ru.melritra.feature.settings.ui.device.brivanex.DeviceBrivanexSettingsFragment

/**
 * Сбрасывает состояние кнопки сохранения через 1 секунду.
 */
suspend fun DeviceBrivanexSettingsFragment.saveButtonResetCoroutine() {
    delay(1000)
    fragmentBinding.saveButton?.reset()
}
