/*
 * Shows a device's event history as a paged list with sticky headers, plus an event detail bottom
 * sheet and horizontal lists of sensors and relays. onCreate obtains the view models and copies
 * the event filters. onViewCreated builds the adapters, registers the history observer and sheet
 * callback, then either starts the first load or scrolls to the top, and onDestroyView unregisters
 * both listeners. Helper objects such as the renderer, scroll listener and loaders receive the
 * fragment itself and reach its use cases, binding and state through it.
 */
package app.devicemap

import app.skin.build
import ru.melritra.common.viewModel.common.getCurrentDevice
import ru.melritra.common.viewModel.common.getEventFilters
import ru.melritra.common.viewModel.common.getSkinType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.shuhart.stickyheader.StickyHeaderItemDecorator
import app.fragments.BaseFragment
import app.backpress.BackPressHandler
import app.dordadex.CarStatusDrawables
import app.map.MapFragment
import viewmodel.ViewModelLocator
import app.remoteconfig.RemoteConfig
import androidx.lifecycle.ViewModelProvider
import app.skin.SkinBuilderFactory
import databinding.HistoryFragmentBinding
import app.dms.DmsSensorsAdapter
import app.history.HistoryAdapter
import adapters.RelaysAdapter
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase
import ru.melritra.common.domain.usecase.track.get.TrackUseCase
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryViewModel
import ru.melritra.common.domain.entity.device.isCamper

class HistoryFragment2 : BaseFragment(), BackPressHandler {

    /**
     * Nothing here assigns these, so they must be set from outside before onViewCreated reads
     * geoCodeUseCase, or access throws UninitializedPropertyAccessException.
     */
    lateinit var trackUseCase: TrackUseCase
    lateinit var geoCodeUseCase: GeocodeUseCase
    lateinit var remoteConfig: RemoteConfig

    lateinit var fragmentBinding: HistoryFragmentBinding
    var map: MapFragment? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: HistoryAdapter

    lateinit var appViewModel: ApplicationViewModel
    lateinit var historyVM: HistoryViewModel

    /**
     * Null until onViewCreated, and only this class can assign it.
     */
    internal var bottomSheet: BottomSheetBehavior<View>? = null
        private set

    var pendingScroll = 0
    var isLoading = false

    /**
     * There is one instance of each for the fragment's life, so the objects registered in
     * onViewCreated are the same ones removed in onDestroyView.
     */
    private val bottomSheetCallback = SheetStateCallback(this)
    internal var sheetState = BottomSheetBehavior.STATE_HIDDEN
    val collapsedState = BottomSheetBehavior.STATE_HIDDEN

    private val historyObserver = HistoryStateObserver(this)

    var skinTheme: CarStatusDrawables? = null
    var eventFilters: List<String>? = null

    lateinit var dmsSensorsAdapter: DmsSensorsAdapter
    lateinit var relaysAdapter: RelaysAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the history view model and its page count survive view
        // recreation, while the application view model is fetched for the activity.
        historyVM = ViewModelProvider(this).get(HistoryViewModel::class.java)
        appViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)
        // toMutableList makes a separate copy, so later changes to this list do not alter the view
        // model's filters, and a null result leaves eventFilters null.
        eventFilters = appViewModel.getEventFilters()?.toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = HistoryFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters what onViewCreated added, so a recreated view registers each listener only
        // once.
        bottomSheet?.removeBottomSheetCallback(bottomSheetCallback)
        historyVM.historyStateLiveData.removeObserver(historyObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        historyVM.loadGeofences()
        appViewModel.getCurrentDevice()?.also { device ->
            (activity as AppCompatActivity).supportActionBar?.title = device.name
        }

        // The sheet starts hidden and can't be dragged, so it opens and closes through state
        // changes in code, such as the top panel click and back press.
        bottomSheet = BottomSheetBehavior.from<View>(fragmentBinding.eventDetail).apply {
            addBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_HIDDEN
            isDraggable = false
        }

        // The panel's tag picks the action, and any other tag, including none, is ignored.
        fragmentBinding.eventTopPanel.setOnClickListener { that ->
            when (that.tag) {
                "expand"   -> bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                "collapse" -> bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        adapter = HistoryAdapter(
            context = requireContext(),
            geoCodeUseCase = geoCodeUseCase,
            appViewModel = appViewModel,
            renderer = EventRenderer(this)
        ).also {
            // setHasStableIds throws once observers are registered, and a freshly built adapter
            // has none, so stable ids are normally enabled.
            if (!it.hasObservers()) {
                it.setHasStableIds(true)
            }
        }

        layoutManager = LinearLayoutManager(activity)
        fragmentBinding.historyListView.layoutManager = layoutManager

        StickyHeaderItemDecorator(adapter).apply {
            attachToRecyclerView(fragmentBinding.historyListView)
        }
        fragmentBinding.historyListView.adapter = adapter
        fragmentBinding.historyListView.addOnScrollListener(HistoryScrollListener2(this))
        fragmentBinding.swipeRefresh.setOnRefreshListener { targetTab() }

        historyVM.historyStateLiveData.addObserver(historyObserver)

        dmsSensorsAdapter = DmsSensorsAdapter(requireContext()).apply { setHasStableIds(true) }
        relaysAdapter = RelaysAdapter(requireContext()).apply { setHasStableIds(true) }

        // These views are nullable in the binding, so when they are absent the adapters still
        // exist but are attached to nothing.
        fragmentBinding.dmsSensorsRecyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        fragmentBinding.dmsSensorsRecyclerView?.adapter = dmsSensorsAdapter

        fragmentBinding.relaysRecyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        fragmentBinding.relaysRecyclerView?.adapter = relaysAdapter

        // For example, a camper device with the BOAT or MULTIVAN skin keeps that skin, while with
        // any other skin it gets the CAMPER build, and NOSKIN leaves skinTheme null.
        if (appViewModel.getSkinType() != SkinTypes.NOSKIN) {
            skinTheme = when {
                appViewModel.getCurrentDevice()?.isCamper() == true &&
                appViewModel.getSkinType() != SkinTypes.MULTIVAN &&
                appViewModel.getSkinType() != SkinTypes.BOAT ->
                    SkinBuilderFactory.build(SkinTypes.CAMPER, requireContext())
                else -> SkinBuilderFactory.build(appViewModel.getSkinType(), requireContext())
            }
        }

        fragmentBinding.filter?.setOnClickListener(FilterClickListener(this, 1))

        // A page count of zero means nothing is loaded yet, so the first page is requested, unless
        // there is no device. Otherwise the retained data is kept and the list scrolls smoothly to
        // the top.
        if (historyVM.pageCount == 0) {
            appViewModel.getCurrentDevice()?.let {
                historyVM.load(it, appViewModel.getEventFilters())
            }
        } else {
            layoutManager.smoothScrollToPosition(fragmentBinding.historyListView, null, 0)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Acts only while the fragment is added, and the base method is called either way after
        // the local handling.
        if (isAdded) {
            if (!isVisibleToUser) {
                // Leaving the page hides the event sheet.
                bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                appViewModel.getCurrentDevice()?.also { device ->
                    (activity as AppCompatActivity).supportActionBar?.title = device.name
                }
                // Same rule as in onViewCreated: load the first page, or scroll to the top.
                if (historyVM.pageCount == 0) {
                    appViewModel.getCurrentDevice()?.let {
                        historyVM.load(it, appViewModel.getEventFilters())
                    }
                } else {
                    layoutManager.smoothScrollToPosition(fragmentBinding.historyListView, null, 0)
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    // An expanded event sheet is hidden first and consumes the back press.
    override fun onBackPressed(): Boolean {
        return if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            true
        } else {
            false
        }
    }

    /** Pull to refresh: the history is read again from its first page, with the filters in force. */
    fun targetTab() {
        val device = appViewModel.getCurrentDevice()
        // Without a device no load runs, so the refresh spinner has to be stopped here.
        if (device == null) {
            fragmentBinding.swipeRefresh.isRefreshing = false
            return
        }
        historyVM.reset()
        // Uses the copy taken in onCreate, whereas the first load reads the filters from the
        // application view model at that moment.
        historyVM.load(device, eventFilters)
    }
}
