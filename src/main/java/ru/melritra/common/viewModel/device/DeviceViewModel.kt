/*
 * Runs device-list and current-device work for a screen and reports progress on two observable
 * streams: one for the device list and its add, delete and register actions, one for refreshing or
 * renaming the current device. Each public action starts a coroutine in the view model's scope on
 * the default dispatcher and runs a use case resolved from the Kodein injector. It then posts a
 * state object that describes the outcome. Bluetooth devices are read from cache and re-posted
 * after each change, and the stored current device is kept in step with renames and deletions.
 */
package ru.melritra.common.viewModel.device

import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.domain.usecase.devices.add.AddBluetoothDeviceRequest
import ru.melritra.common.domain.usecase.devices.add.AddBluetoothDeviceUseCase
import ru.melritra.common.domain.usecase.devices.current.DeviceRefreshCurrentUseCase
import ru.melritra.common.domain.usecase.devices.delete.DeleteBluetoothDeviceRequest
import ru.melritra.common.domain.usecase.devices.delete.DeleteBluetoothDeviceUseCase
import ru.melritra.common.domain.usecase.devices.delete.DeleteDeviceRequest
import ru.melritra.common.domain.usecase.devices.delete.DeleteDeviceUseCase
import ru.melritra.common.domain.usecase.devices.list.BluetoothDevicesListFromCacheUseCase
import ru.melritra.common.domain.usecase.devices.list.DevicesListFromCacheUseCase
import ru.melritra.common.domain.usecase.devices.list.DevicesListUseCase
import ru.melritra.common.domain.usecase.devices.profile.UpdateDeviceRequest
import ru.melritra.common.domain.usecase.devices.profile.UpdateDeviceUseCase
import ru.melritra.common.domain.usecase.devices.register.RegisterDeviceRequest
import ru.melritra.common.domain.usecase.devices.register.RegisterDeviceUseCase
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.createContext
import ru.melritra.common.domain.storage.getCurrentDevice
import ru.melritra.common.domain.storage.setCurrentDevice

/**
 * The public streams are read-only views of the private mutable ones, so only this class writes
 * state.
 */
class DeviceViewModel : BaseViewModel() {

    /**
     * Starts with an empty loaded state, so observers have a value before load runs.
     */
    private val _devicesStateLiveData = MutableLiveData<DeviceViewModelState>(
        LoadedDevicesViewModelState()
    )
    var devicesStateLiveData: LiveData<DeviceViewModelState> =
        _devicesStateLiveData.readOnly()


    /**
     * Starts as Refreshed, so there is no refresh in progress until currentDeviceRefresh or
     * updateDeviceName is called.
     */
    private val _currentDeviceRefreshStateLiveData =
        MutableLiveData<DeviceViewModelState>(RefreshedViewModelState())
    var currentDeviceRefreshStateLiveData: LiveData<DeviceViewModelState> =
        _currentDeviceRefreshStateLiveData.readOnly()

    /**
     * All use cases and storage are resolved once, when the view model is built, so the injector
     * must be configured before construction.
     */
    private val devicesListUseCase: DevicesListUseCase = KodeinInjector.direct().instance()
    private val devicesListFromCacheUseCase: DevicesListFromCacheUseCase = KodeinInjector.direct().instance()
    private val bluetoothDevicesListFromCacheUseCase: BluetoothDevicesListFromCacheUseCase = KodeinInjector.direct().instance()
    private val registerDeviceUseCase: RegisterDeviceUseCase = KodeinInjector.direct().instance()
    private val deleteDeviceUseCase: DeleteDeviceUseCase = KodeinInjector.direct().instance()
    private val deviceRefreshCurrentUseCase: DeviceRefreshCurrentUseCase = KodeinInjector.direct().instance()
    private val updateDeviceUseCase: UpdateDeviceUseCase = KodeinInjector.direct().instance()
    private val addBluetoothDeviceUseCase: AddBluetoothDeviceUseCase = KodeinInjector.direct().instance()
    private val deleteBluetoothDeviceUseCase: DeleteBluetoothDeviceUseCase = KodeinInjector.direct().instance()
    private val appStorage: AppStorage = KodeinInjector.direct().instance()

    /**
     * Shared by load, currentDeviceRefresh, delete and register. It always writes an argument-less
     * error to the devices stream, even when the failure came from currentDeviceRefresh, which
     * leaves the refresh stream at Refreshing. The Bluetooth add, delete and rename coroutines and
     * updateDeviceName do not use it.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        println(exception.stackTraceToString())
        _devicesStateLiveData.value = ErrorDeviceViewModelState()
    }

    /**
     * The devices stream receives up to four values in a row: cached Bluetooth devices, then
     * cached devices, then Loading, then the network result. Observers see the cached list before
     * the network request finishes.
     */
    fun load(onlyBluetooth: Boolean = false) {
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+Load", defaultDispatcher)
                + exceptionHandler) {
            _devicesStateLiveData.postValue(
                LoadedBluetoothDevicesViewModelState(
                    getBluetoothDevices()
                )
            )
            // With onlyBluetooth set, the coroutine stops after the cached Bluetooth list and
            // makes no network call.
            if (onlyBluetooth) {
                return@launch
            }
            _devicesStateLiveData.postValue(LoadedDevicesViewModelState(getDevices()))
            _devicesStateLiveData.postValue(LoadingDevicesViewModelState())
            val requestBase = EmptyRequest()
            // Error carries the use case's code and message into the state. Success replaces the
            // cached list with the fetched one, unsorted, unlike the cached lists.
            when (val response = devicesListUseCase.execute(requestBase)) {
                is Response.Error -> {
                    _devicesStateLiveData.postValue(
                        ErrorDeviceViewModelState(
                            response.code,
                            response.message
                        )
                    )
                }
                is Response.Success -> {
                    _devicesStateLiveData.postValue(LoadedDevicesViewModelState(response.data))
                }
            }
        }
    }

    /**
     * The id of -1 is passed for a new entry. renameBluetoothDevice uses the same use case with an
     * existing id.
     */
    fun addBluetoothDevice(deviceName: String, bluetoothDeviceName: String, bluetoothDeviceAddress: String) {
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+addBluetoothDevice", defaultDispatcher)) {
            addBluetoothDeviceUseCase.execute(
                AddBluetoothDeviceRequest(
                    id = -1,
                    name = deviceName,
                    bluetoothName = bluetoothDeviceName,
                    bluetoothAddress = bluetoothDeviceAddress
                )
            )
            // The list is re-read from cache after the add and posted, so the new device shows up
            // sorted by name.
            _devicesStateLiveData.postValue(
                LoadedBluetoothDevicesViewModelState(
                    getBluetoothDevices()
                )
            )
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the refresh. The devices stream
     * is not touched on success.
     */
    fun currentDeviceRefresh() = this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+CurrentDeviceRefresh", defaultDispatcher)
        + exceptionHandler) {
        _currentDeviceRefreshStateLiveData.postValue(RefreshingViewModelState())
        val requestBase = EmptyRequest()
            deviceRefreshCurrentUseCase.execute(requestBase)
            _currentDeviceRefreshStateLiveData.postValue(RefreshedViewModelState())
    }

    /**
     * Posts Deleting first, then either an error with the use case's code and message or Deleted.
     * The list is not reloaded here.
     */
    fun delete(id: Long) = this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+Delete", defaultDispatcher)
            + exceptionHandler) {
        _devicesStateLiveData.postValue(DeletingDevicesViewModelState())
        val requestBase = DeleteDeviceRequest(id = id)
        when (val response = deleteDeviceUseCase.execute(requestBase)) {
            is Response.Error -> {
                _devicesStateLiveData.postValue(
                    ErrorDeviceViewModelState(
                        response.code,
                        response.message
                    )
                )
            }
            is Response.Success -> {
                _devicesStateLiveData.postValue(DeletedDevicesViewModelState())
            }
        }
    }

    /**
     * After the device is removed, the stored current device is cleared if it had the same
     * Bluetooth address, so no current device is left pointing at a deleted entry. Deleted is
     * posted whatever the use case returned.
     */
    fun deleteBluetoothDevice(bluetoothAddress: String) {
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+deleteBluetoothDevice", defaultDispatcher)) {
            deleteBluetoothDeviceUseCase.execute(
                DeleteBluetoothDeviceRequest(bluetoothAddress)
            )
            if (appStorage.getCurrentDevice()?.bluetoothAddress == bluetoothAddress) {
                setCurrentDevice(null)
            }
            _devicesStateLiveData.postValue(DeletedDevicesViewModelState())
        }
    }

    /**
     * Runs synchronously on the caller's thread. A non-success response yields an empty list
     * instead of an error state. Results are sorted by name, so for example "Garage" comes before
     * "Home".
     */
    fun getBluetoothDevices(): List<AlarmDevice> {
        return when (val response = bluetoothDevicesListFromCacheUseCase.execute(EmptyRequest())) {
            is Response.Success -> response.data.sortedBy { it.name }
            else -> emptyList()
        }
    }

    /**
     * Same contract as getBluetoothDevices, but it reads the general cached device list.
     */
    fun getDevices(): List<AlarmDevice> {
        return when (val response = devicesListFromCacheUseCase.execute(EmptyRequest())) {
            is Response.Success -> response.data.sortedBy { it.name }
            else -> emptyList()
        }
    }

    /**
     * Posts Registering, then Error with the use case's code and message, or Registered. Login and
     * password go only into the request.
     */
    fun register(login: String, password: String, name: String) =
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+Register", defaultDispatcher)
                + exceptionHandler) {
            _devicesStateLiveData.postValue(RegisteringDevicesViewModelState())
            val requestBase = RegisterDeviceRequest(login, password, name)
            when (val response = registerDeviceUseCase.execute(requestBase)) {
                is Response.Error -> {
                    _devicesStateLiveData.postValue(
                        ErrorDeviceViewModelState(
                            response.code,
                            response.message
                        )
                    )
                }
                is Response.Success -> {
                    _devicesStateLiveData.postValue(RegisteredDevicesViewModelState())
                }
            }
        }

    /**
     * Renaming works as an add with the device's existing id, so its entry is overwritten rather
     * than duplicated. If no cached device has the address, nothing is written and no state is
     * posted.
     */
    fun renameBluetoothDevice(newDeviceName: String, bluetoothDeviceAddress: String) {
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+renameBluetoothDevice", defaultDispatcher)) {
            getBluetoothDevices().find {
                it.bluetoothAddress == bluetoothDeviceAddress
            }?.let {
                addBluetoothDeviceUseCase.execute(
                    AddBluetoothDeviceRequest(
                        id = it.id,
                        name = newDeviceName,
                        bluetoothName = it.bluetoothName!!,
                        bluetoothAddress = bluetoothDeviceAddress
                    )
                )
            }
            // The cache is read again after the write, so the device set as current carries the
            // new name. That device becomes current even if it was not current before.
            getBluetoothDevices().find {
                it.bluetoothAddress == bluetoothDeviceAddress
            }?.let {
                setCurrentDevice(it)
                _currentDeviceRefreshStateLiveData.postValue(NameChangedViewModelState())
            }
        }
    }

    /**
     * Writes straight to app storage. It is called both from coroutines and from the caller's
     * thread.
     */
    fun setCurrentDevice(device: AlarmDevice?) {
        appStorage.setCurrentDevice(device)
    }

    /**
     * Posts Refreshing, then Refreshed once the update returns, then NameChanged, and finally
     * Refreshed again after the pause.
     */
    fun updateDeviceName(deviceId: Long, deviceName: String) =
        this@DeviceViewModel.viewModelScope.launch(createContext("DeviceViewModel+UpdateDeviceName", defaultDispatcher)) {
            _currentDeviceRefreshStateLiveData.postValue(RefreshingViewModelState())
            try {
                updateDeviceUseCase.execute(UpdateDeviceRequest(deviceId, deviceName))
                _currentDeviceRefreshStateLiveData.postValue(RefreshedViewModelState())
            } catch (e: Exception) {
                // a failed update ends with the error state and no name-changed state
                println(e.stackTraceToString())
                _currentDeviceRefreshStateLiveData.postValue(ErrorDeviceViewModelState())
                return@launch
            }
            // NameChanged is posted only when the update did not throw. The 100 ms pause keeps it
            // posted for a moment before the state returns to Refreshed.
            _currentDeviceRefreshStateLiveData.postValue(NameChangedViewModelState())
            delay(100)
            _currentDeviceRefreshStateLiveData.postValue(RefreshedViewModelState())
        }
}
