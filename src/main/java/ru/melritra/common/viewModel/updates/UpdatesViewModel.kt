/*
 * Keeps a live websocket feed for the current device and turns it into observable state for a
 * screen. startUpdates resets the outputs, republishes the cached status, calls the alive
 * endpoint, asks for push rules once per device and reopens the socket. onMessage then parses each
 * frame, drops frames for another device, and routes statuses, command results, events and track
 * points to their own live data. A newer status is saved as the cached status and can start
 * background geocode, weather and alive requests. A replaceable _connectScope holds one pending
 * reconnect job: onOpen and onMessage cancel it, while closes, failures and startUpdates rearm it.
 */
package ru.melritra.common.viewModel.updates

import viewmodel.BaseViewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.melritra.common.defaultDispatcher
import ru.melritra.common.getSystemTimeInMillis
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.Response
import ru.melritra.common.data.mappers.lenta.WsEventMapper
import ru.melritra.common.data.mappers.updates.WsAlarmStatusMapper
import ru.melritra.common.data.repository.settings.SettingsRepository
import ru.melritra.common.data.source.network.entity.lenta.ApiWsLentaEvent
import ru.melritra.common.data.source.network.entity.rules.ApiRulesRequest
import ru.melritra.common.data.source.network.entity.track.ApiWsTrack
import ru.melritra.common.data.source.network.entity.track.ApiWsTrackPoint
import ru.melritra.common.data.source.network.entity.updates.ApiWsAlarmStatus
import ru.melritra.common.data.source.network.entity.updates.ApiWsCommand
import ru.melritra.common.data.source.network.entity.ws.ApiWsItem
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.CommandResult
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.track.Point
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.usecase.EmptyRequest
import ru.melritra.common.domain.usecase.devices.command.DeviceCommandRequest
import ru.melritra.common.domain.usecase.devices.command.DeviceCommandUseCase
import ru.melritra.common.domain.usecase.devices.updates.alive.AliveUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastDeviceStatusRequest
import ru.melritra.common.domain.usecase.devices.updates.last.SaveLastDeviceStatusUseCase
import ru.melritra.common.domain.usecase.geocode.GeocodeRequest
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.domain.usecase.weather.WeatherRequest
import ru.melritra.common.domain.usecase.weather.WeatherUseCase
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import ru.melritra.common.utils.coroutines.launchSilent
import ru.melritra.common.webSocket.PlatformSocket
import ru.melritra.common.webSocket.PlatformSocketListener



import io.ktor.http.HttpStatusCode
import ru.melritra.common.domain.entity.device.isCamper

class UpdatesViewModel : BaseViewModel(), PlatformSocketListener {

	companion object {
		private const val minutes = 1
		private const val seconds = 60
		private const val millis = 1000L
		private const val s = millis
		private const val ms = 1000L
		/**
		 * 1 * 60 * 1000 = 60 000 ms; handleAlarmStatus skips its alive call until more than this
		 * has passed since the last one it sent.
		 */
		private const val updateCheckTimeout = minutes * seconds * s
		/**
		 * 3 * 1000 = 3 000 ms that a scheduled reconnect waits before it disconnects and reopens
		 * the socket.
		 */
		private const val reconnectTimeout = 3 * ms
	}

	/**
	 * Coordinates of the last geocode request; a status with the same pair does not geocode again.
	 */
	private val _lastLat = AtomicReference<Double?>(null)
	private val _lastLon = AtomicReference<Double?>(null)
	/**
	 * Starting at -1 lets the first status pass the alive window check, as long as the clock
	 * reading exceeds 60 000.
	 */
	private val _aliveSentTime = AtomicReference<Long>(-1L)
	private val _connectionStateLiveData = MutableLiveData(false)
	val connectionStateLiveData = _connectionStateLiveData.readOnly()
	/**
	 * Starts as a null status marked as coming from cache, so observers get a value before any
	 * frame arrives.
	 */
	private val _statusLiveData = MutableLiveData<StatusViewModelState>(UpdatesStatusReceivedViewModelState(null, true))
	val statusLiveData = _statusLiveData.readOnly()
	private val _eventLiveData = MutableLiveData<DeviceEvent?>(null)
	val eventLiveData = _eventLiveData.readOnly()
	private val _commandLiveData = MutableLiveData<CommandViewModelState?>(null)
	val commandLiveData = _commandLiveData.readOnly()
	private val _addressLiveData = MutableLiveData<String?>(null)
	val addressLiveData = _addressLiveData.readOnly()
	private val _weatherLiveData = MutableLiveData<Int?>(null)
	val weatherLiveData = _weatherLiveData.readOnly()
	private val _trackLiveData = MutableLiveData<CurrentTrackViewModelState>(NoTrackViewModelState())
	val trackLiveData = _trackLiveData.readOnly()
	/**
	 * The scope is replaced rather than reused, because a scope whose Job was cancelled cannot
	 * start new coroutines.
	 */
	private var _connectScope: CoroutineScope? = null
	// Ошибки корутин только печатаем, не роняя процесс.
	private val updatesExceptionHandler = CoroutineExceptionHandler { _, e ->
		println(e.stackTraceToString())
	}
	/**
	 * All dependencies are resolved from the container once, when the view model is built.
	 */
	private val getLastDeviceStatusUseCase: GetLastDeviceStatusUseCase = KodeinInjector.direct().instance()
	private val saveLastDeviceStatusUseCase: SaveLastDeviceStatusUseCase = KodeinInjector.direct().instance()
	private val geocodeUseCase: GeocodeUseCase = KodeinInjector.direct().instance()
	private val weatherUseCase: WeatherUseCase = KodeinInjector.direct().instance()
	private val aliveUseCase: AliveUseCase = KodeinInjector.direct().instance()
	private val deviceCommandUseCase: DeviceCommandUseCase = KodeinInjector.direct().instance()
	private val appStorage: AppStorage = KodeinInjector.direct().instance()
	private val settingsRepository: SettingsRepository = KodeinInjector.direct().instance()
	private val platformSocket: PlatformSocket = KodeinInjector.direct().instance()

	/** device.id, для которых правила пушей уже запрошены. */
	private val _boundPushRulesDeviceIds = LinkedHashSet<Long>()

	init {
		// Registers for socket callbacks before any openSocket call, so the first onOpen is not
		// missed.
		platformSocket.setListener(this)
	}

	/**
	 * Один раз для каждого устройства запрашиваем правила пушей.
	 * Вызываем на старте Updates.
	 */
	private fun bindPushRulesOnce() {
		// These guards return before the device id is recorded, so a later call can still send the
		// request once the id, mobile id and token are present.
		val device = appStorage.currentDevice ?: return
		val mobileId = appStorage.mobileId
		if (mobileId.isNullOrEmpty()) return
		if (appStorage.accessToken.isNullOrEmpty()) return

		// add returns false for an id already in the set; the id is recorded before the request
		// runs, so a failed request is not retried by this instance.
		if (!_boundPushRulesDeviceIds.add(device.id)) return

		// The rules are only requested here; the result of getRules is not read.
		launchSilent(CoroutineName("UpdatesViewModel+bindPushRules") + defaultDispatcher, updatesExceptionHandler, Job()) {
			val request = ApiRulesRequest(deviceId = device.id, mobileId = mobileId)
			settingsRepository.getRules(request = request)
		}
	}

	override fun onCleared() {
		super.onCleared()
		// Closes the socket and cancels a pending reconnect when the view model is discarded.
		stopUpdates()
	}

	/**
	 * Each read queries the use case again. With no current device it asks for id 0, and any
	 * non-success response yields null.
	 */
	val lastStatus: AlarmStatus?
		get() = getLastDeviceStatusUseCase.execute(GetLastDeviceStatusRequest(appStorage.currentDevice?.id ?: 0))
			.let { if (it is Response.Success) it.data else null }

	/**
	 * Filled by initial-state and point frames and emptied by stopUpdates; observers get copies
	 * through trackPoints.
	 */
	private val _trackPoints = ArrayList<Point>()

	/**
	 * Returns a snapshot copy, so later socket frames do not change a list a caller already holds.
	 */
	val trackPoints: List<Point> get() = _trackPoints.toList()

	override fun onClosed(code: Int, reason: String) {
		println("onClosed code=$code reason=$reason")
		_connectionStateLiveData.postValue(false)
		// 1000 is the WebSocket normal-closure code. Any other code schedules a reconnect: 3 000
		// ms of waiting, a disconnect, 1 000 ms more, then reopen.
		if (code != 1000) {
			// Cancels the earlier pending job first, so only one reconnect is ever waiting.
			_connectScope?.coroutineContext?.cancel(null)
			_connectScope = CoroutineScope(Job())
			_connectScope?.launch {
				_connectionStateLiveData.postValue(false)

				delay(reconnectTimeout)

				platformSocket.disconnect()

				delay(1_000)

				platformSocket.openSocket()
			}
		}
	}

	override fun onClosing(code: Int, reason: String) {}

	override fun onFailure(t: Throwable) {
		println("onFailure t=$t")
		// With no access token, the method returns at once: no reconnect is scheduled and
		// connection state is not posted here.
		if (appStorage.accessToken.isNullOrEmpty()) return
		_connectScope?.coroutineContext?.cancel(null)
		_connectScope = CoroutineScope(Job())
		_connectScope?.launch {
			_connectionStateLiveData.postValue(false)

			delay(reconnectTimeout)

			platformSocket.disconnect()

			delay(1_000)

			platformSocket.openSocket()
		}
	}

	override fun onMessage(message: String) {
		// Any incoming frame shows the link is alive, so the pending reconnect from startUpdates
		// or a close is dropped.
		_connectScope?.coroutineContext?.cancel(null)

		val item: ApiWsItem = JsonProvider.jsonParser.decodeFromString(ApiWsItem.serializer(), message)
		if (item.data == null) return

		// Camper devices win over an electro skin; all other cases use the base telemetry type.
		val additional = when {
			appStorage.currentDevice?.isCamper() == true -> AdditionalTelemetryType.CAMPER
			appStorage.skinType.isElectro() -> AdditionalTelemetryType.ELECTRO
			else -> AdditionalTelemetryType.BASE
		}
		// Built fresh for each frame with the cached status as it is now.
		val cachedStatusMapper =
			WsAlarmStatusMapper(additionalTelemetryType = additional, lastStatus = lastStatus)

		// Frames of any other type are ignored.
		when (item.type) {

			"initial-state" -> {
				try {
					var status = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsAlarmStatus.serializer(), item.data)
					// A return inside a branch leaves onMessage entirely, not just the try block.
					if (status.dev_id != appStorage.currentDevice?.id) return

					// SOC_start не пришёл — помечаем значением -1.
					if (status.SOC_start == null) status = status.copy(SOC_start = -1f)

					val alarmStatus = cachedStatusMapper.transform(status)
					// A missing created counts as 0. For example, cached 1700 and incoming 1650
					// drops the frame; equal values pass. With no cached status, any non-negative
					// time passes.
					if ((alarmStatus.created ?: 0) < (lastStatus?.created ?: 0)) return

					// Saved before handleAlarmStatus, so later reads of lastStatus already see
					// this status.
					saveLastDeviceStatusUseCase.execute(SaveLastDeviceStatusRequest(status = alarmStatus))

					handleAlarmStatus(alarmStatus)

					// The track is replaced only while moving is true and a track is attached;
					// otherwise current points are kept.
					if (status.track != null && alarmStatus.moving == true) {
						val track = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsTrack.serializer(), status.track!!)
						_trackPoints.clear()
						track.points?.let { points ->
							_trackPoints.addAll(
								points.map {
									// The wire field x becomes latitude and y becomes longitude.
									Point(
										created = it.dtime ?: 0,
										latitude = it.x,
										longitude = it.y,
										speed = it.speed,
									)
								}
							)
							// Posted only when the track has a points list; the old points are
							// cleared either way.
							_trackLiveData.postValue(UpdatedTrackViewModelState(points = trackPoints.sortedBy { it.created }))
						}
					}
				} catch (e: Exception) {
					println(e.message)
				}
			}

			"state" -> {
				try {
					val status = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsAlarmStatus.serializer(), item.data)
					if (status.dev_id != appStorage.currentDevice?.id) return

					// Same path as initial-state, but without the SOC_start default and without
					// track handling.
					val alarmStatus = cachedStatusMapper.transform(status)
					if ((alarmStatus.created ?: 0) < (lastStatus?.created ?: 0)) return

					saveLastDeviceStatusUseCase.execute(SaveLastDeviceStatusRequest(status = alarmStatus))

					handleAlarmStatus(alarmStatus)
				} catch (e: Exception) {
					// ошибку разбора только печатаем
					println(e.stackTraceToString())
				}
			}

			"command" -> {
				try {
					val apiCommand = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsCommand.serializer(), item.data)
					if (apiCommand.dev_id != appStorage.currentDevice?.id) return

					// A missing command becomes -1 and a missing result becomes 0.
					_commandLiveData.postValue(
						CommandSentResultViewModelState(
							commandResult = CommandResult(
								command = apiCommand.command ?: -1,
								resultCode = apiCommand.result ?: 0
							)
						)
					)
				} catch (e: Exception) {
					// ошибку разбора игнорируем
				}
			}

			"event" -> {
				try {
					val eventMapper = WsEventMapper(additionalTelemetry = additional)
					val apiEvent = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsLentaEvent.serializer(), item.data)
					if (apiEvent.dev_id != appStorage.currentDevice?.id) return

					val event = eventMapper.transform(from = apiEvent)

					_eventLiveData.postValue(event)
				} catch (e: Exception) {
					println(e.message)
				}
			}

			"point" -> {
				try {
					val apiPoint = JsonProvider.jsonParser.decodeFromJsonElement(ApiWsTrackPoint.serializer(), item.data)
					if (apiPoint.dev_id != appStorage.currentDevice?.id) return
					// Each point is appended, and the whole list is sorted by created again and
					// posted, so out-of-order points still show in time order.
					_trackPoints.add(
						Point(
							created = apiPoint.dtime ?: 0,
							latitude = apiPoint.x,
							longitude = apiPoint.y,
							speed = apiPoint.speed,
						)
					)
					_trackLiveData.postValue(UpdatedTrackViewModelState(points = trackPoints.sortedBy { it.created }))
				} catch (e: Exception) {
					println(e.message)
				}
			}
		}
	}

	override fun onOpen() {
		println("onOpen")
		// A successful open cancels the pending reconnect, so it does not tear down the new
		// connection.
		_connectScope?.coroutineContext?.cancel(null)
		_connectionStateLiveData.postValue(true)
		// The cached status is republished only when both a cached status and a current device
		// exist.
		if (lastStatus != null && appStorage.currentDevice != null) {
			_statusLiveData.postValue(UpdatesStatusReceivedViewModelState(status = lastStatus, fromCache = true))
		}
	}

	fun sendCommand(command: Int, deviceId: Long, params: DeviceCommandRequest.Params? = null) {
		launchSilent(CoroutineName("UpdatesViewModel+Command") + defaultDispatcher, updatesExceptionHandler, Job()) {
			val response = deviceCommandUseCase.execute(
				request = DeviceCommandRequest(deviceId = deviceId,  command = command, params = params)
			)
			if (response is Response.Success) {
				_commandLiveData.postValue(CommandSentViewModelState(result = true, command = command, errorMessage = null))
			} else if (response is Response.Error) {
				// A 401 goes to the status live data as an error so the screen can react to lost
				// authorization; other errors go to the command state with the server message.
				if (response.code == HttpStatusCode.Unauthorized.value) {
					_statusLiveData.postValue(UpdatesErrorViewModelState(response.code, response.exception))
				} else {
					_commandLiveData.postValue(CommandSentViewModelState(result = false, command = command, errorMessage = response.message))
				}
			}
		}
	}

	private fun handleAlarmStatus(status: AlarmStatus) {
		_statusLiveData.postValue(UpdatesStatusReceivedViewModelState(status = status, fromCache = false))

		// Geocodes only when both coordinates are present and the pair differs from the last
		// geocoded one. The pair is stored before the request, so a failed lookup is not retried
		// for the same spot.
		if (status.latitude != null && status.longitude != null
			&& (status.latitude != _lastLat.get() || status.longitude != _lastLon.get())
		) {
			_lastLat.set(status.latitude)
			_lastLon.set(status.longitude)
			launchSilent(CoroutineName("UpdatesViewModel+GEO") + defaultDispatcher, updatesExceptionHandler, Job()) {
				val response = geocodeUseCase.execute(
					request = GeocodeRequest(
						latitude = status.latitude,
						longitude = status.longitude
					)
				)
				if (response is Response.Success) {
					_addressLiveData.postValue(response.data.address)
				} else if (response is Response.Error) {
					if (response.code == HttpStatusCode.Unauthorized.value) {
						_statusLiveData.postValue(UpdatesErrorViewModelState(response.code, response.exception))
					}
				}
			}
		}

		if (appStorage.outTempType == OutTempType.WEATHER) {
			val lat = status.latitude ?: 0.0
			val lon = status.longitude ?: 0.0
			// A coordinate of exactly 0.0 counts as missing. Because startUpdates resets the
			// weather value to null, weather is normally requested once per start.
			if (lat != 0.0 && lon != 0.0 && weatherLiveData.value == null) {
				launchSilent(CoroutineName("UpdatesViewModel+Weather") + defaultDispatcher, updatesExceptionHandler, Job()) {
					val response = weatherUseCase.execute(
						request = WeatherRequest(
							latitude = lat,
							longitude = lon
						)
					)
					if (response is Response.Success) {
						response.data?.let {
							_weatherLiveData.postValue(it.toInt())
						}
					}
				}
			}
		} else {
			// With any other temperature source, the weather value is cleared.
			_weatherLiveData.postValue(null)
		}


		// Example: last send at 100 000 and now 150 000 gives 50 000, which is not over 60 000, so
		// nothing is sent; at 160 001 a call goes out.
		if (getSystemTimeInMillis() - _aliveSentTime.get() > updateCheckTimeout) {
			_aliveSentTime.set(getSystemTimeInMillis())
			launchSilent(CoroutineName("ControlViewModel+Alive") + defaultDispatcher, updatesExceptionHandler, Job()) {
				val response = aliveUseCase.execute(EmptyRequest())
				if (response is Response.Error) {
					if (response.code == HttpStatusCode.Unauthorized.value) {
						_statusLiveData.postValue(UpdatesErrorViewModelState(response.code, response.exception))
					}
				}
			}
		}
	}

	fun commandHandled() {
		// Resets the command state so an observer does not handle the same result twice.
		_commandLiveData.postValue(null)
	}

	fun startUpdates() {
		println("startUpdates")
		// Clears per-session outputs before the socket reconnects, so stale events, commands,
		// weather or tracks from an earlier session are not shown.
		_eventLiveData.postValue(null)
		_commandLiveData.postValue(null)
		_weatherLiveData.postValue(null)
		_trackLiveData.postValue(NoTrackViewModelState())

		if (lastStatus != null) {
			_statusLiveData.postValue(UpdatesStatusReceivedViewModelState(status = lastStatus, fromCache = true))
		}

		// This alive call does not update _aliveSentTime, so the first status after start may send
		// another one.
		launchSilent(CoroutineName("ControlViewModel+Alive") + defaultDispatcher, updatesExceptionHandler, Job()) {
			val response = aliveUseCase.execute(EmptyRequest())
			if (response is Response.Error) {
				if (response.code == HttpStatusCode.Unauthorized.value) {
					_statusLiveData.postValue(UpdatesErrorViewModelState(response.code, response.exception))
				}
			}
		}

		// Для каждого устройства правила пушей запрашиваем один раз.
		bindPushRulesOnce()

		// Disconnect comes before open so an older connection is dropped before a new one starts.
		platformSocket.disconnect()
		platformSocket.openSocket()

		_connectScope?.coroutineContext?.cancel(null)
		_connectScope = CoroutineScope(Job())
		// Acts as a one-shot watchdog: if neither onOpen nor onMessage cancels it within 3 000 ms,
		// the socket is reopened once.
		_connectScope?.launch {
			_connectionStateLiveData.postValue(false)

			delay(reconnectTimeout)

			platformSocket.disconnect()

			delay(1_000)

			platformSocket.openSocket()
		}
	}

	fun stopUpdates() {
		_trackPoints.clear()
		platformSocket.disconnect()
		_connectionStateLiveData.postValue(false)
		// Cancels any pending reconnect so it cannot reopen the socket after a stop.
		_connectScope?.coroutineContext?.cancel(null)
	}
}
