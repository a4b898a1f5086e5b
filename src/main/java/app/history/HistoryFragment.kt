/*
 * Shows the unit's event history in a list. The Bluetooth and application view models are fetched
 * in onCreate, and the binding is inflated in onCreateView. In onViewCreated, three observers are
 * registered; each holds this fragment and reads its binding, adapter and view models. A ready
 * device, a device event and pull to refresh all ask for the first page of history. History states
 * then drive the loading indicator and the list contents.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ma.HistoryFragmentBinding
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import viewmodel.ViewModelLocator
import app.fragments.BaseFragment

// Экран с историей событий устройства
class HistoryFragment : BaseFragment() {
    /**
     * Set in onCreateView, so the observers must not run before it is assigned.
     */
    lateinit var fragmentBinding: HistoryFragmentBinding
    internal var adapter: HistoryEventAdapter? = null
    lateinit var appViewModel: ApplicationViewModel
    /**
     * Written by HistoryStateObserver: true while a page loads, and false once a page or an empty
     * result arrives.
     */
    var loadingHistory: Boolean = false
    lateinit var bluetoothViewModel: BluetoothViewModel
    /**
     * Each observer is created once with the fragment, so the same instance that is added can
     * later be removed.
     */
    val stateObserver = BluetoothStateObserver(this)
    val historyStateObserver = HistoryStateObserver(this)
    val eventObserver = DeviceEventListener(this)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = HistoryFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)
        bluetoothViewModel = ViewModelLocator.get(requireActivity(), BluetoothViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event observer is also removed here, at the end of the fragment's life.
        bluetoothViewModel.stateLiveData.removeObserver(stateObserver)
        bluetoothViewModel.historyStateLiveData.removeObserver(historyStateObserver)
        bluetoothViewModel.eventLiveData.removeObserver(eventObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // устанавливаем обзервер на состояние bluetooth устройства
        bluetoothViewModel.stateLiveData.addObserver(stateObserver)
        bluetoothViewModel.historyStateLiveData.addObserver(historyStateObserver)
        bluetoothViewModel.eventLiveData.addObserver(eventObserver)
        adapter = HistoryEventAdapter(requireContext(), appViewModel).apply {
            // RecyclerView rejects a change to stable ids once the adapter has observers, so the
            // flag is set only before the adapter is attached to the list below.
            if (!hasObservers())
                setHasStableIds(true)
        }
        fragmentBinding.lastEventsListView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@HistoryFragment.adapter
        }
        fragmentBinding.swipeRefresh.setOnRefreshListener(this::onRefresh)
    }

    /** Pull to refresh asks the unit for the first page again, as a ready unit does. */
    fun onRefresh() {
        bluetoothViewModel.loadHistory(clear = true, isReset = true, count = 5)
    }

    /**
     * Removing the observers here keeps them from touching the binding after the view is gone.
     * They are added again if a new view is created.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bluetoothViewModel.apply {
            historyStateLiveData.removeObserver(historyStateObserver)
            stateLiveData.removeObserver(stateObserver)
            eventLiveData.removeObserver(eventObserver)
        }
    }

}
