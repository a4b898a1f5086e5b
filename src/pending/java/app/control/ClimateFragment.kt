/*
 * Hosts the Compose climate screen and connects it to the update stream. The screen reads two
 * StateActors, and its callbacks send device commands through UpdatesViewModel. Two observer
 * lambdas turn incoming status and command results into new actor states, error dialogs, vibration
 * and sounds. The view models are fetched in onCreate, the observers are registered in
 * onViewCreated and removed in onDestroy, so the lambdas only run after the lateinit fields are
 * set.
 */
package app.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.VibrationPatterns
import app.concurrent.DateUtils
import app.concurrent.playSound
import app.resources.StringResources
import ru.melritra.common.domain.usecase.devices.command.DeviceCommandRequest
import ru.melritra.common.ui.StateActor
import ru.melritra.common.ui.climate.Climate
import ru.melritra.common.ui.climate.ClimateState
import ru.melritra.common.ui.climate.ClimateStateControlSettings
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.updates.CommandSentResultViewModelState
import ru.melritra.common.viewModel.updates.CommandSentViewModelState
import ru.melritra.common.viewModel.updates.CommandViewModelState
import ru.melritra.common.viewModel.updates.StatusViewModelState
import ru.melritra.common.viewModel.updates.UpdatesErrorViewModelState
import ru.melritra.common.viewModel.updates.UpdatesStatusReceivedViewModelState
import ru.melritra.common.viewModel.updates.UpdatesViewModel

class ClimateFragment: Fragment() {

	/**
	 * Both actors start from default-constructed states and are passed to Climate once; later
	 * states reach the screen only through emit calls in statusObserver.
	 */
	private val climateStateActor = StateActor(ClimateState())
	private val settingsActor = StateActor(ClimateStateControlSettings())
	/**
	 * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
	 */
	private lateinit var updatesVM: UpdatesViewModel
	private lateinit var bluetoothViewModel: BluetoothViewModel
	private lateinit var appViewModel: ApplicationViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Requires this fragment to be nested; the UpdatesViewModel is scoped to the parent, so
		// siblings under the same parent share the same instance and its live data.
		val controlFragment = requireParentFragment()
		updatesVM = ViewModelProvider(controlFragment).get(UpdatesViewModel::class.java)
		// These two are scoped to the activity, so Bluetooth state and the current device are
		// shared across fragments.
		bluetoothViewModel = ViewModelProvider(requireActivity()).get(BluetoothViewModel::class.java)
		appViewModel = ViewModelProvider(requireActivity()).get(ApplicationViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			setContent {
				// Each command callback vibrates, shows a "command sent" message titled from a
				// string resource named after the command, then sends it for the current device,
				// with device id 0 when no device is selected.
				Climate(
					climateStateActor = climateStateActor,
					climateStateControlSettings = settingsActor,
					sendCommand = { command ->
						DateUtils.vibratePattern(requireContext(), VibrationPatterns.SHORT_PATTERN)

						DateUtils.getResourceId(requireContext(), "command_${command}_title", "string").let {
							// The resource name is built from the command, so command "12" looks
							// up "command_12_title".
							DateUtils.showInfoMessage(
								this@ClimateFragment,
								resources.getString(it),
								resources.getString(StringResources.command_sent_title)
							)
						}

						updatesVM.sendCommand(command.toInt(), appViewModel.currentDevice?.id ?: 0)
					},
					soundOnListener = {
						DateUtils.vibrateFor(requireContext(), VibrationPatterns.LONG_DELAY)
					},
					setTemperatureListener = { level: Int ->
						DateUtils.vibratePattern(requireContext(), VibrationPatterns.SHORT_PATTERN)

						DateUtils.getResourceId(requireContext(), "command_58624_title", "string").let {
							// Uses the fixed command code 58624 for both the title lookup and the
							// send, with the chosen level carried in DeviceCommandRequest.Params.
							DateUtils.showInfoMessage(
								this@ClimateFragment,
								resources.getString(it),
								resources.getString(StringResources.command_sent_title)
							)
						}

						updatesVM.sendCommand(
							58624,
							appViewModel.currentDevice?.id ?: 0,
							DeviceCommandRequest.Params(level)
						)
					}
				)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each registration here is paired with a removal in onDestroy.
		updatesVM.statusLiveData.addObserver(statusObserver)
		updatesVM.commandLiveData.addObserver(commandObserver)
	}

	override fun onDestroy() {
		super.onDestroy()
		updatesVM.statusLiveData.removeObserver(statusObserver)
		updatesVM.commandLiveData.removeObserver(commandObserver)
	}

	// Updates are shown only while no Bluetooth connection to the device is active
	private val statusObserver: (StatusViewModelState) -> Unit = { status ->
		if(!bluetoothViewModel.isConnectedToDevice() && isResumed) {
			// Status updates are applied only while the fragment is resumed; other states are
			// ignored.
			when(status) {
				is UpdatesErrorViewModelState -> DateUtils.showErrorCode(this, status.code)
				is UpdatesStatusReceivedViewModelState -> {
					// Every field is read through safe calls, so a missing can or canClimateState
					// block yields a state whose fields are all null, while internalTemp comes
					// straight from the status.
					ClimateState(
						status.status?.can?.canClimateState?.isEnabled,
						status.status?.can?.canClimateState?.isAcEnabled,
						status.status?.can?.canClimateState?.isSteeringHeatEnabled,
						status.status?.can?.canClimateState?.isGlassHeatEnabled,
						status.status?.can?.canClimateState?.isEvbHeatEnabled,
						status.status?.can?.canClimateState?.isDefrosterEnabled,
						status.status?.can?.canClimateState?.seatVentLevel,
						status.status?.can?.canClimateState?.seatHeatLevel,
						status.status?.can?.canClimateState?.temperature,
						status.status?.internalTemp
					).run {
						climateStateActor.emit(this)
					}
					// Unlike ClimateState, every missing settings flag defaults to false rather
					// than null.
					ClimateStateControlSettings(
						status.status?.climateControlSettings?.isSeatingHeatEnabled ?: false,
						status.status?.climateControlSettings?.isSeatingVentEnabled ?: false,
						status.status?.climateControlSettings?.isGlassHeatEnabled ?: false,
						status.status?.climateControlSettings?.isSteeringHeatEnabled ?: false,
						status.status?.climateControlSettings?.isACEnabled ?: false,
						status.status?.climateControlSettings?.isClimateEnabled ?: false,
						status.status?.climateControlSettings?.isDefrosterEnabled ?: false,
						status.status?.climateControlSettings?.isSetTemperatureEnabled ?: false,
						status.status?.climateControlSettings?.isEVBEnabled ?: false,
						status.status?.climateControlSettings?.isComfortModeEnabled ?: false,
						status.status?.climateControlSettings?.isVentModeEnabled ?: false
					).run {
						settingsActor.emit(this)
					}
				}
			}
		}
	}

	/**
	 * Gated on isAdded instead of isResumed, so command results are still handled while the
	 * fragment is attached but paused.
	 */
	private val commandObserver: (CommandViewModelState) -> Unit = { status ->
		if(!bluetoothViewModel.isConnectedToDevice() && isAdded) {
			when(status) {
				is CommandSentViewModelState -> {
					// Only failed sends produce a dialog; the message from the state wins,
					// otherwise the generic message is formatted with the command.
					if(!status.result)
						DateUtils.showErrorMessage(
							this,
							resources.getString(StringResources.command_error_title),
							status.errorMessage ?: resources.getString(
								StringResources.command_error_message
							).format(status.command)
						)
				}
				is CommandSentResultViewModelState -> {
					// A positive result code is treated as an error; zero or negative codes show
					// nothing but still vibrate below.
					if(status.commandResult.resultCode > 0) {
						(resources.run {
							// getResourceId yields a positive id only when the resource exists,
							// which the checks below rely on to pick fallbacks.
							val id1 = DateUtils.getResourceId(
								requireContext(),
								"command_${status.commandResult.command}_title",
								"string"
							)
							val commandName = if(id1 > 0) resources.getString(id1) else resources.getString(StringResources.command_error_title)
							// For command 7 with result code 3 this looks up
							// "command_7_3_error_message"; if absent, the generic message
							// formatted with 7 is used.
							val id2 = DateUtils.getResourceId(
								requireContext(),
								"command_${status.commandResult.command}_${status.commandResult.resultCode}_error_message",
								"string"
							)
							val errorMessage = if(id2 > 0) resources.getString(id2) else resources.getString(
								StringResources.command_error_message
							).format(status.commandResult.command)
							commandName to errorMessage
						}).let { (title, errorMessage) ->
							DateUtils.showErrorMessage(
								this,
								title,
								errorMessage
							)
						}
					}

					// Runs for every result, whether it succeeded or not.
					DateUtils.vibratePattern(requireContext(), VibrationPatterns.SHORT_PATTERN)
					// A sound plays only when control sounds are enabled and a raw resource named
					// "command_<command>_sound" exists.
					if(appViewModel.controlSoundEnabled) {
						(DateUtils.getResourceId(
							requireContext(),
							"command_${status.commandResult.command}_sound",
							"raw"
						)).let { soundId ->
							if(soundId > 0)
								DateUtils.playSound(requireContext(), soundId)
						}
					}
				}
			}
		}
	}
}
