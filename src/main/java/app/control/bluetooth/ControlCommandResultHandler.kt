/*
 * Handles Bluetooth command results for ControlFragment and skips them when no device is
 * connected. A positive resultCode is passed to ControlFragment.showCommandError. Every accepted
 * result, whether it succeeded or failed, then vibrates and may play a sound.
 */
package app.control.bluetooth

import app.concurrent.playSound
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.feature.control.ui.fragments.ControlFragment
import app.concurrent.DateUtils
import app.concurrent.resourceId
import app.concurrent.vibrate
import app.base.VibrationPatterns

/**
 * Обработчик результата команды для вкладки управления (Bluetooth)
 */
class ControlCommandResultHandler(
    private val fragment: ControlFragment
) : Function1<CommandResult?, Unit> {

    override fun invoke(result: CommandResult?) {
        result ?: return
        
        // Только при подключении к устройству
        if (!fragment.bluetoothViewModel.isConnectedToDevice()) return
        
        // Если есть ошибка
        if (result.resultCode > 0) {
            ControlFragment.showCommandError(fragment, result.command, result.resultCode)
        }
        
        // Вибрация
        DateUtils.vibrate(fragment.requireContext(), VibrationPatterns.SHORT_PATTERN)
        
        // Звук команды
        if (fragment.appViewModel.controlSoundEnabled) {
            // With control sounds enabled, command 7 looks for the raw resource "command_7_sound".
            // A non-positive id means no such sound exists, so nothing plays.
            val soundResId = DateUtils.resourceId(
                fragment.requireContext(),
                "command_${result.command}_sound",
                "raw"
            )
            if (soundResId > 0) {
                DateUtils.playSound(fragment.requireContext(), soundResId)
            }
        }
    }
}
