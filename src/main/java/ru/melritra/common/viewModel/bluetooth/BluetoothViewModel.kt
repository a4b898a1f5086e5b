/*
 * Connects the UI to a Bluetooth alarm device through a PandoraBluetoothWrapper and exposes scan,
 * connection, status, event, history and settings results as LiveData. The wrapper arrives late
 * through setBluetoothInteractor, so a connect or scan asked for before then is held (a channel
 * wait or the scanPending flag) and resumes once it is set. The wrapper calls back through the
 * BluetoothWrapperDelegate methods and a state-change listener, which post new values to the
 * LiveData and save each status under the last connected address. History, settings and time sync
 * run as cancellable coroutines whose jobs disconnect cancels.
 */
package ru.melritra.common.viewModel.bluetooth

import viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.instance
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.bluetooth.BluetoothWrapperDelegate
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.bluetooth.entity.bluetooth.wrappers.BluetoothDeviceState
import ru.melritra.common.base.Response
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastBluetoothDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastBluetoothDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastBluetoothDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastBluetoothDeviceStatusUseCase
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.history.LoadingHistoryViewModelState
import ru.melritra.common.viewModel.history.NoHistoryViewModelState
import ru.melritra.common.viewModel.settings.LoadedSettingsViewModelState
import ru.melritra.common.viewModel.settings.LoadingSettingsViewModelState
import ru.melritra.common.viewModel.settings.SettingsViewModelState
import collections.HistoryBuffer
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import ru.melritra.common.domain.entity.device.isCamper

class BluetoothViewModel : BaseViewModel(), BluetoothWrapperDelegate {

    private val _appStorage: AppStorage = KodeinInjector.direct().instance()
    /**
     * A rendezvous channel: setBluetoothInteractor's send suspends until a waiting connect
     * receives it, which is how a connect made before the wrapper existed is woken.
     */
    private val _bluetoothInteractorChannel = Channel<Boolean>()
    internal var _bluetoothInteractor: PandoraBluetoothWrapper? = null
    private var _historyJob: Job? = null
    private var _settingsJob: Job? = null
    private var _syncTimeJob: Job? = null

    internal var _lastConnectedAddress: String? = null
    val lastConnectedAddress: String? get() = _lastConnectedAddress

    private var _stateLiveData: MutableLiveData<BluetoothViewModelState> =
        MutableLiveData(DeviceDisconnectedBluetoothViewModelState)
    var stateLiveData: LiveData<BluetoothViewModelState> = _stateLiveData.readOnly()

    private val _statusLiveData: MutableLiveData<AlarmStatus?> = MutableLiveData(null)
    val statusLiveData: LiveData<AlarmStatus?> = _statusLiveData.readOnly()

    private val _commandResultLiveData: MutableLiveData<CommandResult?> = MutableLiveData(null)
    val commandResultLiveData: LiveData<CommandResult?> = _commandResultLiveData.readOnly()

    private val _eventLiveData: MutableLiveData<DeviceEvent?> = MutableLiveData(null)
    val eventLiveData: LiveData<DeviceEvent?> = _eventLiveData.readOnly()

    internal var _historyStateLiveData: MutableLiveData<HistoryViewModelState> =
        MutableLiveData(NoHistoryViewModelState())
    var historyStateLiveData: LiveData<HistoryViewModelState> =
        _historyStateLiveData.readOnly()

    private val _loadSettingsStateLiveData: MutableLiveData<SettingsViewModelState> =
        MutableLiveData(LoadingSettingsViewModelState())
    val loadSettingsStateLiveData: LiveData<SettingsViewModelState> =
        _loadSettingsStateLiveData.readOnly()

    private val _scannedDevices: ArrayList<BluetoothPeripheral> = ArrayList()
    /**
     * Parsed settings and the raw table bytes are kept as a pair; both are set together from the
     * same read or save result.
     */
    private val _settings: AtomicReference<AlarmSettings?> = AtomicReference(null)
    private val _settingsRawData: AtomicReference<ByteArray?> = AtomicReference(null)
    private val _isSavingSettings: AtomicReference<Boolean> = AtomicReference(false)

    /**
     * Guarded by _historyMutex, because loadHistory appends to it while disconnect clears it from
     * a separate coroutine.
     */
    internal var _history = HistoryBuffer()
    internal val _historyMutex = Mutex()

    private val getLastBluetoothDeviceStatusUseCase: GetLastBluetoothDeviceStatusUseCase =
        KodeinInjector.direct().instance()
    internal val saveLastBluetoothDeviceStatusUseCase: SaveLastBluetoothDeviceStatusUseCase =
        KodeinInjector.direct().instance()

    override fun onCleared() {
        super.onCleared()
        stopScan()
    }

    /**
     * Runs the get use case on every read, so connect's two reads query storage twice; null when
     * no address is known or the response is not a success.
     */
    val lastStatus: AlarmStatus?
        get() {
            val address = _lastConnectedAddress ?: return null
            val response =
                getLastBluetoothDeviceStatusUseCase.execute(GetLastBluetoothDeviceStatusRequest(address))
            return if (response is Response.Success) response.data else null
        }

    val history: List<BaseEvent> get() = _history.toList()

    fun isSavingSettings(): Boolean = _isSavingSettings.get()

    /**
     * Hands out the backing list itself, so later clear and add calls from startScan and
     * didDiscover show through to callers holding it.
     */
    val scannedDevices: List<BluetoothPeripheral>
        get() {
            return _scannedDevices
        }

    /**
     * Clearing first lets didDiscover report each device again for the new scan.
     */
    fun startScan() {
        _scannedDevices.clear()
        _stateLiveData.postValue(StartScanningBluetoothViewModelState)
        _bluetoothInteractor?.startScan()
        // Like connect, a scan asked for before the service has bound starts once it has.
        scanPending = _bluetoothInteractor == null
    }

    private var scanPending = false

    fun stopScan() {
        _stateLiveData.postValue(StopScanningBluetoothViewModelState)
        _bluetoothInteractor?.stopScan()
        scanPending = false
    }

    /**
     * The address is stored before connecting, so the state listener can file incoming statuses
     * under it and lastStatus can show the saved one at once.
     */
    fun connect(uuid: String) {
        _lastConnectedAddress = uuid
        _stateLiveData.postValue(ConnectingBluetoothViewModelState)
        if (lastStatus != null) _statusLiveData.postValue(lastStatus)

        // Without an interactor yet, wait until setBluetoothInteractor signals one is available
        _bluetoothInteractor?.connect(uuid) ?: viewModelScope.launch(
            CoroutineName("BluetoothViewModel+Connect") + defaultDispatcher
        ) {
            _bluetoothInteractorChannel.receive()
            _bluetoothInteractor?.connect(uuid)
        }
    }

    fun executeCommand(command: Int) {
        viewModelScope.launch(CoroutineName("BluetoothViewModel+executeCommand") + defaultDispatcher) {
            // Nothing is posted when there is no wrapper or it returns null; the timeout is 1000
            // ms per command.
            val result = _bluetoothInteractor?.executeCommand(command, 1000L) ?: return@launch
            _commandResultLiveData.postValue(CommandResult(command, result))
        }
    }

    /**
     * Every observable value is reset first so observers see a clean disconnected state even
     * before the wrapper finishes disconnecting.
     */
    fun disconnect(fromUser: Boolean) {
        _stateLiveData.postValue(DeviceDisconnectedBluetoothViewModelState)
        _statusLiveData.postValue(null)
        _eventLiveData.postValue(null)
        _commandResultLiveData.postValue(null)
        _historyStateLiveData.postValue(NoHistoryViewModelState())
        _bluetoothInteractor?.disconnect(fromUser)
        // The clear runs under the mutex in its own coroutine, because a loading history job may
        // hold the lock; that job is cancelled right after.
        viewModelScope.launch(defaultDispatcher) {
            _historyMutex.withLock {
                _history.clear()
            }
        }
        _historyJob?.cancel()
        _syncTimeJob?.cancel()
        _settingsJob?.cancel()
    }

    fun removeBond() {
    }

    fun loadHistory(
        clear: Boolean,
        isReset: Boolean,
        count: Int
    ) {
        _historyJob?.cancel()
        // A fresh Job whose parent is the scope's job: cancelling it stops this load only, while
        // clearing the view model still cancels it through the parent.
        _historyJob = Job(viewModelScope.coroutineContext[Job])

        viewModelScope.launch(
            CoroutineName("BluetoothViewModel+loadHistory") + defaultDispatcher + _historyJob!!
        ) {
            if (clear) {
                _historyStateLiveData.postValue(LoadedHistoryPageViewModelState())
                _historyMutex.withLock {
                    _history.clear()
                }
            }
            _historyStateLiveData.postValue(LoadingHistoryViewModelState())
            // Timeout grows with the number of requested records
            val newHistory = _bluetoothInteractor?.readHistory(count, isReset, count * 1000L)
            // An empty or missing read ends in NoHistoryViewModelState and leaves the buffer as it
            // was, so earlier pages stay stored.
            if (newHistory.isNullOrEmpty()) {
                _historyStateLiveData.postValue(NoHistoryViewModelState())
                return@launch
            }
            // Appending and posting under the lock keeps disconnect's clear from running between
            // them.
            _historyMutex.withLock {
                _history.addAll(newHistory)
                _historyStateLiveData.postValue(LoadedHistoryPageViewModelState(_history))
            }
        }
    }

    fun loadSettings() {
        // loadSettings and saveSettings share _settingsJob, so starting either cancels whichever
        // settings read or write is still running.
        _settingsJob?.cancel()
        _settingsJob = viewModelScope.launch(
            CoroutineName("BluetoothViewModel+loadSettings") + defaultDispatcher
        ) {
            _loadSettingsStateLiveData.postValue(LoadingSettingsViewModelState())
            // With no wrapper the result is null, so both stored values become null and the loaded
            // state carries null settings.
            val result = _bluetoothInteractor?.readSettingsTable(20_000)
            _settings.set(result?.second)
            _settingsRawData.set(result?.first)
            _loadSettingsStateLiveData.postValue(LoadedSettingsViewModelState(result?.second))
        }
    }

    val settings: AlarmSettings? get() = _settings.get()

    fun saveSettings(settings: AlarmSettings) {
        _settingsJob?.cancel()
        _settingsJob = viewModelScope.launch(
            CoroutineName("BluetoothViewModel+saveSettings") + defaultDispatcher
        ) {
            // The finally block resets the flag even when the job is cancelled by another settings
            // call or a disconnect.
            _isSavingSettings.set(true)
            try {
                _loadSettingsStateLiveData.postValue(LoadingSettingsViewModelState())
                // The raw table is needed as a base for writing, so read it first if missing
                if (_settingsRawData.get() == null) {
                    val result = _bluetoothInteractor?.readSettingsTable(20_000)
                    _settings.set(result?.second)
                    _settingsRawData.set(result?.first)
                }
                val response = _settingsRawData.get()?.let {
                    // The clone is passed so whatever the call does to its array leaves
                    // _settingsRawData unchanged until a non-null response replaces it.
                    _bluetoothInteractor?.saveSettingsTable(settings, it.clone(), 20_000)
                }
                if (response != null) {
                    _settings.set(response.second)
                    _settingsRawData.set(response.first)
                }
                _loadSettingsStateLiveData.postValue(LoadedSettingsViewModelState(_settings.get()))
            } finally {
                _isSavingSettings.set(false)
            }
        }
    }

    fun setBluetoothInteractor(bluetoothInteractor: PandoraBluetoothWrapper?) {
        // Camper is checked first, so a camper device gets CAMPER even when the skin type is
        // electro; otherwise ELECTRO or BASE.
        val additionalTelemetryType = if (_appStorage.currentDevice?.isCamper() == true) {
            AdditionalTelemetryType.CAMPER
        } else if (_appStorage.skinType.isElectro()) {
            AdditionalTelemetryType.ELECTRO
        } else {
            AdditionalTelemetryType.BASE
        }
        _bluetoothInteractor = bluetoothInteractor
        _bluetoothInteractor?.addDelegate(this)
        // Starts a scan that startScan asked for while no wrapper was set, and clears the flag so
        // it starts only once.
        if (scanPending && bluetoothInteractor != null) { scanPending = false; bluetoothInteractor.startScan() }
        _bluetoothInteractor?.setAdditionalTelemetryType(additionalTelemetryType)
        _bluetoothInteractor?.setStateChangeListener { bluetoothDeviceState: BluetoothDeviceState ->
            viewModelScope.launch(
                CoroutineName("BluetoothViewModel+BluetoothInteractor") + defaultDispatcher
            ) {
                // Saving happens off the listener's thread; with no known address nothing is
                // saved, but the status is still posted below.
                _lastConnectedAddress?.let { uuid ->
                    saveLastBluetoothDeviceStatusUseCase.execute(
                        SaveLastBluetoothDeviceStatusRequest(
                            uuid,
                            bluetoothDeviceState.status
                        )
                    )
                }
            }

            _statusLiveData.postValue(bluetoothDeviceState.status)
            // A new status clears the last command result, so a shown result does not outlive the
            // state it came from.
            _commandResultLiveData.postValue(null)
            // Events whose eventId1 equals 20 are not published; every other update also becomes a
            // DeviceEvent with id -1 and created 0 when the status has none.
            if (bluetoothDeviceState.eventId1 != 20) {
                _eventLiveData.postValue(
                    DeviceEvent(
                        -1L,
                        created = bluetoothDeviceState.status.created ?: 0,
                        deviceId = bluetoothDeviceState.status.deviceId,
                        deviceState = bluetoothDeviceState.status.deviceState,
                        eventId1 = bluetoothDeviceState.eventId1,
                        eventId2 = bluetoothDeviceState.eventId2,
                        latitude = bluetoothDeviceState.status.latitude,
                        longitude = bluetoothDeviceState.status.longitude,
                        voltage = bluetoothDeviceState.status.voltage,
                        fuel = bluetoothDeviceState.status.fuel,
                        gsmLevel = bluetoothDeviceState.status.gsmLevel,
                        outTemp = bluetoothDeviceState.status.outTemp,
                        internalTemp = bluetoothDeviceState.status.internalTemp,
                        engineTemp = bluetoothDeviceState.status.engineTemp,
                        additionalTelemetry = bluetoothDeviceState.status.additionalTelemetry
                    )
                )
            }
        }
        // Wakes up a pending connect() that was waiting for the interactor
        viewModelScope.launch(CoroutineName("BluetoothViewModel+BluetoothInteractor") + defaultDispatcher) {
            // The send suspends until a connect receives it, so when no connect is waiting this
            // coroutine stays parked until the next one.
            if (bluetoothInteractor != null) _bluetoothInteractorChannel.send(true)
        }
    }

    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {
    }

    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        _stateLiveData.postValue(DeviceReadyBluetoothViewModelState(bluetoothPeripheral))
        // Time is synced 2000 ms after the device is ready; didDisconnect and disconnect cancel
        // the job if the link drops first.
        _syncTimeJob = viewModelScope.launch {
            delay(2000)
            _bluetoothInteractor?.syncTime()
        }
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        _syncTimeJob?.cancel()
        _stateLiveData.postValue(DeviceDisconnectedBluetoothViewModelState)
    }

    override fun didDiscover(bluetoothPeripheral: BluetoothPeripheral) {
        // Devices without a name are never listed.
        if (bluetoothPeripheral.name.isNullOrEmpty()) return
        val needAdd =
            _scannedDevices.none { it.uuid.lowercase(Locale.ROOT) == bluetoothPeripheral.uuid.lowercase(Locale.ROOT) }
        if (needAdd) {
            _scannedDevices.add(bluetoothPeripheral)
            _stateLiveData.postValue(SearchResultBluetoothViewModelState(bluetoothPeripheral))
        }
    }

    fun isConnectedToDevice(): Boolean {
        // False when no wrapper has been set.
        return _bluetoothInteractor?.isConnectedToDevice() ?: false
    }
}
