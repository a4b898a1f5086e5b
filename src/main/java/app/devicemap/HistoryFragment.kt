package app.devicemap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dordadex.CarStatusDrawables
import app.backpress.BackPressHandler
import app.base.BaseFragment
import app.concurrent.DateUtils
import app.databinding.HistoryFragmentBinding
import app.events.getEventRank
import app.history.DateHeaderItem
import app.history.EventItem
import app.history.HistoryAdapter
import app.map.MapFragment
import app.remoteconfig.RemoteConfig
import app.resources.StringResources
import app.skin.SkinBuilderFactory
import app.viewmodel.ViewModelLocator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.shuhart.stickyheader.StickyHeaderItemDecorator
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.history.HistoryErrorViewModelState
import ru.melritra.common.viewModel.history.HistoryViewModelState
import ru.melritra.common.viewModel.history.LoadedHistoryPageViewModelState
import ru.melritra.common.viewModel.history.LoadingHistoryViewModelState

class HistoryFragment : BaseFragment(), BackPressHandler {

    private lateinit var fragmentBinding: HistoryFragmentBinding

    /**
     * Back press is consumed only when the sheet is expanded; it hides the sheet, and any other
     * state lets the press pass on.
     */
    override fun onBackPressed() = if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
        bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
        true
    } else {
        false
    }

    /**
     * The next page is requested when the last visible item is within this many positions of the
     * end. For example, with 40 items and position 37 last visible, 40 <= 37 + 3 triggers a load.
     */
    private val scrollThreshold = 3

    /**************************************************************************/
    /* View models                                                            */
    /**************************************************************************/

    private lateinit var bluetoothViewModel: BluetoothViewModel
    private lateinit var appViewModel: ApplicationViewModel

    private var dataSource: MapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bluetoothViewModel = ViewModelLocator.get(requireActivity(), BluetoothViewModel::class.java)
        appViewModel = ViewModelLocator.get(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = HistoryFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and both observers are added again in every onViewCreated, so removing them
        // here stops a recreated view from getting duplicate callbacks.
        bottomSheet?.removeBottomSheetCallback(sheetCallback)
        getBluetoothViewModel().historyStateLiveData.removeObserver(historyStateObserver)
        getBluetoothViewModel().stateLiveData.removeObserver(stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appViewModel.currentDevice?.let { (activity as AppCompatActivity).supportActionBar?.title = it.name }

        bottomSheet = BottomSheetBehavior.from(fragmentBinding.eventDetail).apply {
            addBottomSheetCallback(sheetCallback)
            state = BottomSheetBehavior.STATE_HIDDEN
            isDraggable = false
        }
        fragmentBinding.eventTopPanel.setOnClickListener { bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN }

        /**********************************************************************/
        /* Setup event list                                                   */
        /**********************************************************************/

        adapter = HistoryAdapter(requireContext(), null, getAppViewModel(), EventClickHandler(this))
        // RecyclerView forbids changing stable ids once an adapter has observers, so the flag is
        // set only while this fresh adapter is still unattached.
        if (!requireAdapter().hasObservers()) {
            requireAdapter().setHasStableIds(true)
        }

        layoutManager = LinearLayoutManager(activity)

        fragmentBinding.historyListView.layoutManager = layoutManager
        val headersDecor = StickyHeaderItemDecorator(requireAdapter())
        headersDecor.attachToRecyclerView(fragmentBinding.historyListView)

        fragmentBinding.historyListView.adapter = requireAdapter()
        fragmentBinding.historyListView.addOnScrollListener(recyclerViewOnScrollListener)

        fragmentBinding.swipeRefresh.setOnRefreshListener { getBluetoothViewModel().loadHistory(true, true, 5) }

        /**********************************************************************/
        /* Setup event listeners                                              */
        /**********************************************************************/

        getBluetoothViewModel().stateLiveData.addObserver(stateObserver)
        getBluetoothViewModel().historyStateLiveData.addObserver(historyStateObserver)

        // With NOSKIN, skinTheme stays null. A camper device gets the CAMPER skin unless the
        // chosen skin is MULTIVAN, which is kept.
        if (appViewModel.skinType != SkinTypes.NOSKIN) {
            skinTheme = if (appViewModel.currentDevice?.isCamper == true
                && appViewModel.skinType != SkinTypes.MULTIVAN
            ) {
                SkinBuilderFactory.create(SkinTypes.CAMPER, requireContext())
            } else {
                SkinBuilderFactory.create(appViewModel.skinType, requireContext())
            }
        }

        fragmentBinding.filter?.visibility = View.GONE
    }

    private var bottomSheet: BottomSheetBehavior<*>? = null

    private var sheetState = BottomSheetBehavior.STATE_HIDDEN

    var remoteConfig: RemoteConfig? = null

    private var skinTheme: CarStatusDrawables? = null

    private lateinit var adapter: HistoryAdapter

    private lateinit var layoutManager: LinearLayoutManager

    private var pendingScroll = 0

    private var isLoading = false

    /**
     * Nothing runs before the fragment is added. When the page becomes visible, history loads if
     * it is empty, otherwise the list scrolls back to the top.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isAdded) {
            if (!isVisibleToUser) {
                bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                appViewModel.currentDevice?.let { (activity as AppCompatActivity).supportActionBar?.title = it.name }
                if (getBluetoothViewModel().history.isEmpty()) {
                    getBluetoothViewModel().loadHistory(true, true, 5)
                } else {
                    layoutManager.smoothScrollToPosition(fragmentBinding.historyListView, null, 0)
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun requireAdapter(): HistoryAdapter {
        return adapter
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // sheetState is kept in step with the sheet so onBackPressed sees the current state.
            sheetState = newState
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Hiding the sheet also stops any pull-to-refresh spinner.
                    fragmentBinding.swipeRefresh.setRefreshing(false)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    // Device state changes are not reflected in this screen
    private val stateObserver: (Any?) -> Unit = { }

    /**
     * Both indicators are cleared first, so each state starts from a hidden spinner and hidden
     * loading view.
     */
    private val historyStateObserver: Function1<HistoryViewModelState, Unit> = {
        fragmentBinding.swipeRefresh?.isRefreshing = false
        fragmentBinding.loadingView?.visibility = View.GONE
        when (it) {
            is LoadingHistoryViewModelState -> {
                fragmentBinding.loadingView?.visibility = View.VISIBLE
            }

            is HistoryErrorViewModelState -> {
                when {
                    it.code != null -> {
                        DateUtils.showErrorCode(this, it.code)
                    }

                    !it.message.isNullOrEmpty() -> {
                        val title = appViewModel.currentDevice?.name ?: getString(StringResources.error_label)
                        DateUtils.showErrorMessage(this, title, it.message!!)
                    }
                }
            }

            is LoadedHistoryPageViewModelState -> {
                // An empty page leaves the current list as it is.
                if (it.events.isNotEmpty()) {
                    val items = ArrayList<Any>()
                    isLoading = false
                    // Headers and events share one position counter; events point at their header's position
                    var position = 0
                    var headerPosition = 0
                    var date = ""
                    for (event in it.events) {
                        // Events ranked 0 or lower are dropped, but only while a context is
                        // attached. Without one, every event is kept.
                        if (context != null && event is DeviceEvent && event.getEventRank(context!!) <= 0)
                            continue

                        // Consecutive events on the same day share one header. A day that appears
                        // again after a different day gets a second header. For example, A and B
                        // on day 1 and C on day 2 give header(0), A→0, B→0, header(3), C→3.
                        val text = DateUtils.format(event.created, "dd MMMM yyyy", true)
                        if (text != date) {
                            headerPosition = position
                            date = text
                            items.add(DateHeaderItem(headerPosition, date))
                            position++
                        }
                        items.add(EventItem(headerPosition, event))
                        position++
                    }
                    // The adapter gets its own copy, so later changes to items do not reach it.
                    requireAdapter().items = ArrayList(items)
                    requireAdapter().notifyDataSetChanged()
                }
            }
        }
    }

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll hides the event detail sheet.
            bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            pendingScroll = layoutManager.itemCount
            val maxScroll = layoutManager.findLastVisibleItemPosition()
            // isLoading is set even when there is no current device. In that case no further load
            // is asked for until a non-empty page arrives and clears it.
            if (!isLoading && pendingScroll <= maxScroll + scrollThreshold) {
                if (appViewModel.currentDevice != null) {
                    getBluetoothViewModel().loadHistory(true, true, 5)
                }
                isLoading = true
            }
        }
    }

    /**************************************************************************/
    /* Accessors                                                              */
    /**************************************************************************/

    private fun getBluetoothViewModel() = bluetoothViewModel

    private fun getAppViewModel() = appViewModel
}
