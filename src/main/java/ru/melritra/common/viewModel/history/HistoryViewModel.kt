/*
 * Pages through a device's event feed and publishes the accumulated events on
 * historyStateLiveData. Each load or reset is a coroutine that first waits for the one before it
 * in loadJob, so the event list, the _from cursor and pageCount change in one job at a time. load
 * asks for a page starting at _from, or at the current time in seconds, and adds the geozones that
 * loadGeofences fetched. reset cancels the pending job, then clears everything.
 */
package ru.melritra.common.viewModel.history

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import ru.melritra.common.base.Response
import ru.melritra.common.createContext
import ru.melritra.common.data.mappers.lenta.LentaMapper
import ru.melritra.common.data.repository.geofence.GeofenceRepository
import ru.melritra.common.data.repository.lenta.LentaRepository
import ru.melritra.common.data.source.network.entity.lenta.ApiLentaRequest
import ru.melritra.common.defaultDispatcher
import ru.melritra.common.di.KodeinInjector
import ru.melritra.common.domain.entity.device.AlarmDevice
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.geofence.Geofence
import ru.melritra.common.getSystemTimeInMillis
import ru.melritra.common.livedata.LiveData
import ru.melritra.common.livedata.MutableLiveData
import ru.melritra.common.livedata.readOnly
import viewmodel.BaseViewModel

/** The device's event feed, read a page at a time from the newest back; reset starts again. */
class HistoryViewModel : BaseViewModel() {
    private val lentaRepository: LentaRepository = KodeinInjector.direct().instance()
    private val geofenceRepository: GeofenceRepository = KodeinInjector.direct().instance()
    /**
     * Stays empty until loadGeofences succeeds; events mapped before then get no geozone.
     */
    private var geofences: List<Geofence> = emptyList()

    /** How many pages have been loaded since the last reset. */
    var pageCount = 0
        private set
    private val mapper = LentaMapper()
    private val _history = ArrayList<BaseEvent>()
    /**
     * Cursor for the next page; null means start from now.
     */
    private var _from: Long? = null
    /**
     * The last job started by load or reset; each new one joins it, forming a chain.
     */
    private var loadJob: Job? = null

    private val _historyStateLiveData = MutableLiveData<HistoryViewModelState>(NoHistoryViewModelState())
    val historyStateLiveData: LiveData<HistoryViewModelState> = _historyStateLiveData.readOnly()

    fun reset() {
        val previous = loadJob
        // Cancelling makes a waiting load stop at its ensureActive check, and the reset still
        // joins it before clearing, so clearing never overlaps a running load.
        previous?.cancel()
        loadJob = viewModelScope.launch(createContext("HistoryViewModel+reset", defaultDispatcher)) {
            // NonCancellable keeps the wait going even if this job is cancelled, so the chain's
            // order holds.
            withContext(NonCancellable) { previous?.join() }
            _history.clear()
            _from = null
            pageCount = 0
            _historyStateLiveData.postValue(NoHistoryViewModelState())
        }
    }

    /** Loads the user's geozones, which the geozone events of later pages name. */
    fun loadGeofences() {
        // Runs outside the loadJob chain; an error reply keeps the previous geofences.
        viewModelScope.launch(createContext("HistoryViewModel+loadGeofences", defaultDispatcher)) {
            (geofenceRepository.geofences() as? Response.Success)?.let { geofences = it.data }
        }
    }

    /**
     * limit is the page size; filters are joined with commas, and a null list is sent as null.
     */
    fun load(device: AlarmDevice, filters: List<String>?, limit: Int = 20) {
        val previous = loadJob
        loadJob = viewModelScope.launch(createContext("HistoryViewModel+load", defaultDispatcher)) {
            // Pages and resets run one after another, in the order they were asked for.
            withContext(NonCancellable) { previous?.join() }
            // A load cancelled by reset while waiting stops here without posting anything.
            ensureActive()
            _historyStateLiveData.postValue(LoadingHistoryViewModelState())
            // Milliseconds become whole seconds, e.g. 123456 ms gives 123.
            val from = _from ?: (getSystemTimeInMillis() / 1000)
            val request = ApiLentaRequest(device.id, limit, from, filters?.joinToString(","))
            when (val response = lentaRepository.lenta(request)) {
                is Response.Error -> _historyStateLiveData.postValue(HistoryErrorViewModelState(response.code, response.message))
                is Response.Success -> {
                    // Entries the mapper turns into null are dropped; the rest are appended, so
                    // _history grows page by page.
                    _history.addAll(response.data.lenta.orEmpty().mapNotNull { mapper.transform(it) }.onEach { event ->
                        // A geozone event shows the zone's name, once the zones are loaded.
                        if (event is ServiceEvent) event.geofence = geofences.firstOrNull { it.id == event.geofenceId }
                    })
                    pageCount++
                    // The next page starts where this one ended.
                    _from = response.data.to ?: from
                    // A copy of the whole list is posted, so observers get every page loaded so
                    // far and later additions don't change it.
                    _historyStateLiveData.postValue(LoadedHistoryPageViewModelState(_history.toList()))
                }
            }
        }
    }
}
