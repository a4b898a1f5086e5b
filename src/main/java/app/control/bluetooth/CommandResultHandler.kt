/*
 * Handles the result of a Bluetooth command for BluetoothControlFragment and ignores it unless the
 * view model still reports a device connection. A positive resultCode opens an error dialog whose
 * title and message are looked up by resource name, with generic strings as the fallback. Every
 * accepted result then vibrates and, if control sounds are enabled, plays a per-command sound that
 * is found by name in the same way.
 */
package app.control.bluetooth

import app.concurrent.playSound
import ru.melritra.connect.R.string as StringResources
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment
import app.concurrent.DateUtils
import app.concurrent.resourceId
import app.concurrent.vibrate
import app.base.VibrationPatterns

/**
 * Обработчик результата выполнения команды Bluetooth
 */
class CommandResultHandler(
    private val fragment: BluetoothControlFragment
) : (CommandResult?) -> Unit {

    override fun invoke(result: CommandResult?) {
        result ?: return
        if (!fragment.bluetoothViewModel.isConnectedToDevice()) return
        
        // Если есть ошибка - показываем диалог
        if (result.resultCode > 0) {
            // Resource names are built from the command and the code: command 7 with resultCode 2
            // looks up "command_7_title" and "command_7_2_error_message".
            val titleResId = DateUtils.resourceId(
                fragment.requireContext(),
                "command_${result.command}_title",
                "string"
            )
            
            val messageResId = DateUtils.resourceId(
                fragment.requireContext(),
                "command_${result.command}_${result.resultCode}_error_message",
                "string"
            )
            
            // A positive id means the named resource exists. Otherwise the generic title is used,
            // and the command number is formatted into the generic message.
            val title = if (titleResId > 0)
                fragment.getString(titleResId)
            else
                fragment.getString(StringResources.command_error_title)
            
            val message = if (messageResId > 0)
                fragment.getString(messageResId)
            else
                fragment.getString(StringResources.command_error_message).format(result.command)
            
            DateUtils.showDialog(fragment, title, message)
        }
        
        // Вибрация при получении ответа
        DateUtils.vibrate(fragment.requireContext(), VibrationPatterns.SHORT_PATTERN)
        
        // Воспроизводим звук команды (если включено)
        if (fragment.appViewModel.controlSoundEnabled) {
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
