/*
 * Shows the latest device history in a list and reloads it whenever a new device event arrives.
 * Three view models with different scopes share the work: history loading is scoped to this
 * fragment, the current device comes from the activity, and the event stream comes from the
 * grandparent fragment. Each observer is paired with a lifecycle: the event observer lives from
 * onCreate to onDestroy, while the history-state observer lives with the view, from onViewCreated
 * to onDestroyView. Loaded pages replace the adapter's list wholesale.
 */
package app.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragments.BaseFragment
import databinding.HistoryFragmentBinding2
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.updates.UpdatesViewModel
import viewmodel.ViewModelLocator

internal class HistoryFragment2 : BaseFragment() {

    lateinit var adapter: HistoryEventAdapter
    lateinit var historyViewModel: HistoryViewModel
    lateinit var updatesViewModel: UpdatesViewModel
    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: HistoryFragmentBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        appViewModel = ViewModelLocator.forActivity(this.requireActivity(), ApplicationViewModel::class.java)
        // requireParentFragment throws unless this fragment sits two levels deep inside other
        // fragments.
        updatesViewModel = ViewModelLocator.forFragment(this.requireParentFragment().requireParentFragment(), UpdatesViewModel::class.java)

        // Registered before any view exists, so the observer has to check that the binding is
        // initialized.
        updatesViewModel.eventLiveData.addObserver(deviceEventObserver)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {

        fragmentBinding = HistoryFragmentBinding2.inflate(layoutInflater)

        return fragmentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        updatesViewModel.eventLiveData.removeObserver(deviceEventObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing this here matches registration in onViewCreated, so a recreated view does not
        // add a second observer.
        historyViewModel.historyStateLiveData.removeObserver(historyStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        historyViewModel.historyStateLiveData.addObserver(historyStateObserver)

        val context: Context = requireContext()
        val appViewModel = appViewModel

        // A fresh adapter is built for every view, so the previous view's adapter and its list are
        // dropped.
        adapter = HistoryEventAdapter(context, appViewModel)
        // RecyclerView rejects setHasStableIds once observers are attached; a new adapter has
        // none, so the flag is set before it is attached below.
        if (adapter?.hasObservers() != true) {
            adapter.setHasStableIds(true)
        }

        fragmentBinding.lastEventsListView.layoutManager = LinearLayoutManager(activity)
        fragmentBinding.lastEventsListView.adapter = adapter

        val device = appViewModel.currentDevice
        if (device != null) {
            // Loading starts only when the activity already has a current device, with both
            // category strings and 5 passed through.
            historyViewModel.load(device, listOf("nonalarms", "alarms"), 5)
        }

        fragmentBinding.swipeRefresh.setOnRefreshListener {
        }
    }

    private val deviceEventObserver = { deviceEvent: DeviceEvent? ->
        kotlin.run {
            // Binding may not exist yet: this observer is registered in onCreate
            if (deviceEvent != null && this::fragmentBinding.isInitialized) {
                fragmentBinding.swipeRefresh?.isRefreshing = false
                val device = appViewModel.currentDevice
                if (device != null) {
                    // Resetting before loading makes each event trigger a reload from scratch
                    // instead of continuing the existing paging.
                    historyViewModel.reset()
                    historyViewModel.load(device, listOf("nonalarms", "alarms"), 5)
                }
            }
        }
    }

    private val historyStateObserver = { historyViewModelState: HistoryViewModelState ->
        kotlin.run {
            // Other states are ignored, and an empty loaded page leaves the list showing as it
            // was.
            if (historyViewModelState is LoadedHistoryPageViewModelState) {
                if (this::fragmentBinding.isInitialized) {
                    fragmentBinding.swipeRefresh?.isRefreshing = false
                    if (historyViewModelState!!.events.isNotEmpty()) {
                        if (this::adapter.isInitialized) {
                            val events = historyViewModelState!!.events

                            // The events are copied into a new list, and the full refresh rebinds
                            // every row, with ids from event hash codes.
                            adapter.events = ArrayList(events)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
