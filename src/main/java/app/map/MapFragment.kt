/*
 * Hosts one concrete map implementation and forwards map commands to it. onCreate reads the map
 * type from the activity-scoped ApplicationViewModel and two enable flags from the arguments. A
 * coroutine registered in init runs each time the fragment reaches RESUMED, picks the child
 * fragment, places it in the child container and stores it as mapImpl. The public map methods
 * delegate to mapImpl and do nothing while it is still null. The fullscreen and route buttons are
 * set up in onViewCreated from fullscreenVisible, which setFullscreenVisible may change before or
 * after the view exists.
 */
package app.map

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.map.MapFragment as BaiduMapFragment
import app.map.fallback.DefaultMapFragment
import app.map.google.GoogleMapFragment
import app.map.huawei.HuaweiMapFragment
import map.MapFragment as PandoraMapFragment
import app.map.yandex.YandexMapFragment
import ru.melritra.connect.R.drawable as DrawableIds
import ru.melritra.connect.R.id as ViewIds
import app.ui.bindings.MapFragmentBinding
import viewmodel.ViewModelLocator
import kotlinx.coroutines.launch
import ru.melritra.common.base.MapType
import ru.melritra.common.viewModel.common.ApplicationViewModel

open class MapFragment : Fragment() {

    /**
     * Set in onCreate and read by the resume coroutine, which only runs after onCreate because
     * RESUMED comes later in the lifecycle.
     */
    private lateinit var mapType: MapType
    /**
     * Null until the first child transaction has run. Every fragment the coroutine can choose must
     * implement MapControlsInterface, otherwise the cast at the end of the block throws.
     */
    var mapImpl: MapControlsInterface? = null

    /** Флаг того, что можно использовать google map */
    private var googleMapEnabled = true

    /** Флаг того, что можно использовать yandex map */
    private var yandexMapEnabled = true

    /**
     * -1 matches no MapId value, so the first resume always commits a child fragment.
     */
    private var currentMapId = -1

    init {

        // Запускаем корутину, которая показывает выбранную карту, пока фрагмент в состоянии RESUMED
        lifecycleScope.launch {
            // The block restarts on every return to RESUMED. Example: Google enabled, first resume
            // sets id 0 and commits; after pause and resume newMapId is 0 again, equals
            // currentMapId, and the block returns without replacing the map.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Показываем выбранную карту
                val newMapId: Int
                // Branches compare mapType by reference with ===, and any unmatched type falls to
                // the last branch.
                val mapFragment = when {
                    mapType === MapType.Google -> when {
                        googleMapEnabled -> {
                            newMapId = MapId.GoogleMaps
                            if (currentMapId == newMapId) {
                                // Leaves only this run of the block; the existing child and
                                // mapImpl stay in place.
                                return@repeatOnLifecycle
                            }
                            currentMapId = newMapId

                            // The container is hidden first, so the Google map fades in over 200
                            // ms once its callback fires instead of appearing half drawn.
                            fragmentBinding.childMapFragment?.alpha = 0f

                            // Плавно показываем карту, когда GoogleMapFragment вызовет колбэк
                            GoogleMapFragment.newInstance {
                                fragmentBinding.childMapFragment?.animate()?.alpha(1f)?.setDuration(200)
                            }
                        }

                        else -> {
                            newMapId = MapId.DefaultGoogleMap
                            if (currentMapId == newMapId) {
                                return@repeatOnLifecycle
                            }
                            currentMapId = newMapId

                            // The fallback map gets no center or fullscreen controls. Clearing
                            // fullscreenVisible also keeps the fullscreen and route buttons hidden
                            // if onViewCreated runs again later.
                            fullscreenVisible = false
                            fragmentBinding.centerOnMe.visibility = View.GONE
                            fragmentBinding.fullscreen.visibility = View.GONE
                            DefaultMapFragment()
                        }
                    }

                    mapType === MapType.Huawei -> {
                        newMapId = MapId.HuaweiMaps
                        if (currentMapId == newMapId) {
                            return@repeatOnLifecycle
                        }
                        currentMapId = newMapId

                        HuaweiMapFragment()
                    }

                    mapType === MapType.Baidu -> {
                        newMapId = MapId.BaiduMaps
                        if (currentMapId == newMapId) {
                            return@repeatOnLifecycle
                        }
                        currentMapId = newMapId

                        BaiduMapFragment()
                    }

                    mapType === MapType.Yandex -> when {
                        yandexMapEnabled -> {
                            newMapId = MapId.YandexMaps
                            if (currentMapId == newMapId) {
                                return@repeatOnLifecycle
                            }
                            currentMapId = newMapId

                            YandexMapFragment()
                        }

                        else -> {
                            // Uses its own id rather than 1, so switching between the Google and
                            // Yandex fallbacks still counts as a change and commits.
                            newMapId = MapId.DefaultYandexMap
                            if (currentMapId == newMapId) {
                                return@repeatOnLifecycle
                            }
                            currentMapId = newMapId

                            fullscreenVisible = false
                            fragmentBinding.centerOnMe.visibility = View.GONE
                            fragmentBinding.fullscreen.visibility = View.GONE
                            DefaultMapFragment()
                        }
                    }

                    mapType === MapType.Pandora -> {
                        newMapId = MapId.Pandora
                        if (currentMapId == newMapId) {
                            return@repeatOnLifecycle
                        }
                        currentMapId = newMapId

                        PandoraMapFragment()
                    }

                    else -> {
                        // Unlike the two fallback branches, this one leaves the buttons as they
                        // are.
                        newMapId = MapId.DefaultMap
                        if (currentMapId == newMapId) {
                            return@repeatOnLifecycle
                        }
                        currentMapId = newMapId

                        DefaultMapFragment()
                    }

                }

                // replace removes whatever child is currently in the container before adding the
                // new one.
                childFragmentManager
                    .beginTransaction()
                    .replace(ViewIds.childMapFragment, mapFragment, null)
                    .commit()

                // Runs the commit synchronously, so the child is attached before it is reachable
                // through mapImpl.
                childFragmentManager.executePendingTransactions()
                mapImpl = mapFragment as MapControlsInterface
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is looked up on the activity, so every fragment of that activity sees the
        // same mapType.
        mapType = ViewModelLocator.get(
            requireActivity(),
            ApplicationViewModel::class.java
        ).mapType

        // Default true applies only when there are no arguments; a bundle without the key makes
        // getBoolean return false.
        googleMapEnabled = arguments?.getBoolean(IS_GOOGLE_MAP_ENABLED)
            ?: true

        yandexMapEnabled = arguments?.getBoolean(IS_YANDEX_MAP_ENABLED)
            ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field because the resume coroutine and setFullscreenVisible also use the
        // views.
        fragmentBinding = MapFragmentBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Drops the saved camera state before restoring, so the map returns to its default
            // framing rather than the last saved one.
            fragmentBinding.centerOnMe.setOnClickListener {
                mapImpl?.clearSavedMapState()
                mapImpl?.restoreMapStatus()
            }

            // Кнопка "на весь экран": переключает режим и меняет картинку
            fragmentBinding.fullscreen.setVisibility(if (fullscreenVisible) View.VISIBLE else View.GONE)
            // Flips the local flag, reports the new value to the host, then swaps the icon to
            // match.
            fragmentBinding.fullscreen.setOnClickListener {
                fullscreen = !fullscreen
                onFullscreenToggle?.invoke(fullscreen)

                val image = if (fullscreen) DrawableIds.ic_fullscreen_exit else DrawableIds.ic_fullscreen
                fragmentBinding.fullscreen.setImageResource(image)
            }

            // Кнопка route передает текущее состояние полноэкранного режима
            fragmentBinding.route.setVisibility(if (fullscreenVisible) View.VISIBLE else View.GONE)
            // Only reports the current fullscreen value; it does not change it.
            fragmentBinding.route.setOnClickListener {
                onFullscreenStateChanged?.invoke(fullscreen)
            }
    }

    /** При [visible] == true кнопка "на весь экран" скрывается, при false показывается */
    fun setFullscreenVisible(visible: Boolean) {
        // The flag is stored inverted: setFullscreenVisible(true) makes fullscreenVisible false
        // and the button GONE. The route button is only updated from this flag in onViewCreated.
        this.fullscreenVisible = !visible
        // Called before the view is made (the NAV page sets it up in its own onViewCreated), the
        // flag alone is kept: onViewCreated applies it.
        if (!::fragmentBinding.isInitialized) return
        fragmentBinding.fullscreen.setVisibility(if (visible) View.GONE else View.VISIBLE)
    }

    /** Показать точки на карте */
    fun showPoints(
        mapTabType: Int,
        pointsOnMap: Int,
        points: List<GeoPoint>
    ) {
        // Calls made before a map is attached are dropped, not queued.
        mapImpl?.showPoints(mapTabType, pointsOnMap, points)
    }

    fun setCamera(
        mapTabType: Int,
        pointsOnMapSetting: Int,
        objectID: Long,
        objectPosition: GeoPoint
    ) {
        mapImpl?.setCamera(mapTabType, pointsOnMapSetting, objectID, objectPosition)
    }

    /**
     * Unlike the center button, this does not call restoreMapStatus afterwards.
     */
    fun resetMap() {
        mapImpl?.clearSavedMapState()
    }

    fun showMarker(
        mapTabType: Int,
        marker: Drawable?,
        coordinate: GeoPoint,
        rotating: Boolean,
        accuracyCircleColor: Int?,
        centerToMarker: Boolean
    ) {
        // The second argument is always null here.
        mapImpl?.showMarker(
            mapTabType,
            marker,
            null,
            coordinate,
            rotating,
            accuracyCircleColor,
            centerToMarker
        )
    }

    fun addCoordinates(
        mapTabType: Int,
        vararg coordinates: GeoPoint
    ) {
        mapImpl?.addCoordinates(mapTabType, *coordinates)
        // A null mapImpl gives null, which is not false, so restoreMapStatus runs only when a map
        // exists and reports interaction disabled.
        if (mapImpl?.getMapInteractionEnabled() == false) {
            mapImpl?.restoreMapStatus()
        }
    }

    fun clear() {
        mapImpl?.clear()
    }

    /**
     * Each branch of the resume coroutine has its own id, and currentMapId is compared against
     * these values to skip redundant replacements.
     */
    object MapId {
        const val GoogleMaps = 0
        const val DefaultGoogleMap = 1
        const val HuaweiMaps = 2
        const val BaiduMaps = 3
        const val YandexMaps = 4
        const val DefaultYandexMap = 5
        const val DefaultMap = 6
        const val Pandora = 7
    }

    companion object {
        /**
         * Bundle keys read in onCreate for the two enable flags.
         */
        private const val IS_GOOGLE_MAP_ENABLED = "isGoogleMapEnabled"
        private const val IS_YANDEX_MAP_ENABLED = "isYandexMapEnabled"
    }

    /**
     * Set by the host. The first receives the new fullscreen value after each toggle; the second
     * receives the current value when route is tapped.
     */
    var onFullscreenToggle: ((Boolean) -> Unit)? = null
    var onFullscreenStateChanged: ((Boolean) -> Unit)? = null
    /**
     * Starts false and is changed only by the fullscreen button.
     */
    protected var fullscreen: Boolean = false
    /**
     * False by default, so both buttons stay hidden unless setFullscreenVisible(false) is called.
     */
    private var fullscreenVisible = false

    /**
     * Checked with isInitialized in setFullscreenVisible, which may be called before onCreateView.
     */
    protected lateinit var fragmentBinding: MapFragmentBinding
}
