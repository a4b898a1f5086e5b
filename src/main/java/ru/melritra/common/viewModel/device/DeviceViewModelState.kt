/*
 * Defines what the device view model publishes: loaded server or Bluetooth device lists, an error
 * with optional code and message, and marker states for each operation.
 */
package ru.melritra.common.viewModel.device

import ru.melritra.common.domain.entity.device.AlarmDevice

/** What the device list and the device screens show. */
sealed class DeviceViewModelState

/**
 * Defaults to an empty list, so a loaded state with no devices needs no argument.
 */
data class LoadedDevicesViewModelState(val devices: List<AlarmDevice> = emptyList()) : DeviceViewModelState()

data class LoadedBluetoothDevicesViewModelState(val devices: List<AlarmDevice>) : DeviceViewModelState()

/**
 * The marker states are plain classes, so two instances never compare equal.
 */
class LoadingDevicesViewModelState : DeviceViewModelState()

data class ErrorDeviceViewModelState(val code: Int? = null, val message: String? = null) : DeviceViewModelState()

class DeletingDevicesViewModelState : DeviceViewModelState()

class DeletedDevicesViewModelState : DeviceViewModelState()

class RegisteringDevicesViewModelState : DeviceViewModelState()

class RegisteredDevicesViewModelState : DeviceViewModelState()

class RefreshingViewModelState : DeviceViewModelState()

class RefreshedViewModelState : DeviceViewModelState()

class NameChangedViewModelState : DeviceViewModelState()
