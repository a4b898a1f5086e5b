/*
 * Turns command results from the updates view model into user feedback, only while the fragment is
 * attached and no direct device connection exists. A failed send shows an error dialog. A received
 * result shows a command error when its result code is positive, always vibrates, and may play a
 * per-command sound looked up by resource name.
 */
package app.control.bluetooth

import app.concurrent.playSound

import app.base.VibrationPatterns
import app.concurrent.DateUtils
import app.concurrent.getRawResId
import app.concurrent.showErrorDialog
import app.concurrent.vibrate
import ru.melritra.connect.R.string as StringResources

import ru.melritra.common.viewModel.updates.CommandSentResultViewModelState
import ru.melritra.common.viewModel.updates.CommandSentViewModelState
import ru.melritra.common.viewModel.updates.CommandViewModelState
import ru.melritra.feature.control.ui.fragments.ControlFragment

class CommandStateHandler(private val fragment: ControlFragment) : (CommandViewModelState?) -> Unit {
    
    override operator fun invoke(state: CommandViewModelState?) {
        // The fragment must be attached here because getString and requireContext below need it.
        if (fragment.bluetoothViewModel.isConnectedToDevice() || !fragment.isAdded) return
        
        when (state) {
            is CommandSentViewModelState -> {
                if (!state.result) {
                    // The error message from the state is preferred; when it is null, the command
                    // is formatted into the generic message.
                    DateUtils.showErrorDialog(
                        fragment,
                        fragment.getString(StringResources.command_error_title),
                        state.errorMessage ?: fragment.getString(StringResources.command_error_message).format(state.command)
                    )
                }
            }
            
            is CommandSentResultViewModelState -> {
                // Ошибка команды
                if (state.commandResult.resultCode > 0) {
                    ControlFragment.showCommandError(
                        fragment,
                        state.commandResult.command,
                        state.commandResult.resultCode
                    )
                }
                
                // Вибрация
                DateUtils.vibrate(
                    fragment.requireContext(),
                    VibrationPatterns.SHORT_PATTERN
                )
                
                // Звук команды
                if (fragment.appViewModel.controlSoundEnabled) {
                    // The name is built from the command number, so command 12 looks up the raw
                    // resource command_12_sound.
                    val soundRes = DateUtils.getRawResId(
                        fragment.requireContext(),
                        "command_${state.commandResult.command}_sound",
                        "raw"
                    )
                    // Ids of zero or less are skipped, so no sound is played for them.
                    if (soundRes > 0) {
                        DateUtils.playSound(fragment.requireContext(), soundRes)
                    }
                }
            }
            
            else -> { /* ignore */ }
        }
    }
}
