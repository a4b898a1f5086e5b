package app.devicemap

import app.format.Utils
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.a_2
import app.map.GeoPoint
import app.map.MapFragment
import c8.deviceEventTitleRes
import c8.eventIconRes
import c8.eventTitleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import e8.HtmlTextHelper
import app.remoteconfig.RemoteConfigManager
import app.concurrent.DateUtils
import app.flags.IdResources
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import x2.h_2
import z9.ColorIds
import z9.IconRes
import z9.StringResources
import app.res.DrawableIds

class MapEventHandler(
    private val fragment: HistoryFragment
) : (BaseEvent) -> Unit {
    /**
     * Shows one event on the map and in the bottom-sheet header. It returns early when both
     * coordinates are null or zero.
     */
    override operator fun invoke(event: BaseEvent) {

        // Events without coordinates are not shown on the map
        if (event.latitude ?: 0.0 == 0.0 && event.longitude ?: 0.0 == 0.0) return

        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        // The map fragment is created only for the first event that has coordinates. Later events
        // reuse the one kept in dataSource.
        if (fragment.dataSource == null) {
            val args = Bundle().apply {
                putBoolean("isGoogleMapEnabled", (fragment.remoteConfig as RemoteConfigManager).isGoogleMapEnabled())
                putBoolean("isYandexMapEnabled", (fragment.remoteConfig as RemoteConfigManager).isYandexMapEnabled())
            }
            fragment.dataSource = MapFragment().apply {
                arguments = args
            }
            a_2(fragment.childFragmentManager).apply { f(IdResources.mapFragmentHolder, fragment.dataSource!!, null) }.c()
            fragment.childFragmentManager.D()
        }
        // Clearing and resetting the map first leaves only the current event's marker and circle.
        fragment.dataSource!!.also { map ->
            map.clear()
            map.resetMap()

            fragment.run {
                val currentSkinTheme = skinTheme
                val lastSkinTheme = appViewModel.skinType

                fragmentBinding.run {
                    eventName.text = DateUtils.formatDate(event.created, "HH:mm", true)

                    // Every optional panel is hidden first, so no panel from the previous event
                    // stays on screen. The branches below re-show only what applies.
                    historySkin.visibility = GONE
                    historyEngineMode.visibility = GONE
                    historyAlarmMode.visibility = GONE
                    telemetryPanelInfo.visibility = GONE
                    address.visibility = GONE

                    if (event is DeviceEvent || event is ServiceEvent) {
                        // A null isNav fails this check, so telemetry is shown only for devices
                        // known to be non-nav.
                        if (event is DeviceEvent && appViewModel.currentDevice?.isNav == false) {
                            if (appViewModel.skinType != SkinTypes.NOSKIN) {
                                historySkin.visibility = VISIBLE
                                telemetryPanelInfo.visibility = VISIBLE
                            }
                            if (lastSkinTheme == SkinTypes.CAMPER && appViewModel.skinType != SkinTypes.MULTIVAN) {
                                currentSkinTheme?.updateAsync(
                                    body, AlarmStatus(deviceState = event.deviceState), event, appViewModel.skinColor, appViewModel.skinType
                                )
                            } else {
                                currentSkinTheme?.startAsyncUpdate(
                                    body, AlarmStatus(deviceState = event.deviceState), event, appViewModel.skinColor, appViewModel.skinType
                                )
                            }
                            currentSkinTheme?.applyStatusIcon(eventHolder, AlarmStatus(deviceState = event.deviceState), event)

                            historyEngineMode.setVisibility(if (event.deviceState?.engine == true) VISIBLE else GONE)

                            historyAlarmMode.visibility = VISIBLE
                            // The first true flag wins: stay-home, then service, then
                            // active-secure, then locked. A null deviceState falls through to the
                            // disarmed icon.
                            when {
                                event.deviceState?.stayHomeMode == true -> historyAlarmMode.setImageResource(DrawableIds.stay_home_mode)
                                event.deviceState?.serviceMode == true -> historyAlarmMode.setImageResource(DrawableIds.service_mode)
                                event.deviceState?.activeSecure == true -> historyAlarmMode.setImageResource(DrawableIds.active_secure_mode)
                                event.deviceState?.locked == true -> historyAlarmMode.setImageResource(DrawableIds.armed_mode)
                                else -> historyAlarmMode.setImageResource(DrawableIds.disarmed_mode)
                            }
                            // Uses one decimal in the default locale. For example, 12.46 becomes
                            // "12.5V", or "12,5V" where the locale uses a comma.
                            event.voltage?.also { accum.text = String.format("%.1fV", it.toFloat()) }
                            event.engineTemp?.also { engineTemp.text = "${it.toInt()}°" }

                            fuelLevel.setVisibility(if (appViewModel.fuelType != FuelType.DISABLE) VISIBLE else GONE)
                            event.fuel?.also { value ->
                                val fuel = value.toInt()
                                fuelLevel.text = when (appViewModel.fuelType) {
                                    FuelType.LITERS_CAN -> Utils.concatIntString(fuel, getString(StringResources.liter_label))
                                    else -> Utils.concatIntString(fuel, "%")
                                }
                            }
                        }

                        var eventTitle = event.eventTitleRes(requireContext())
                        if (event is DeviceEvent) {
                            event.eventId1?.also {
                                // Event id 3 takes its title from the skin type instead of the
                                // generic title.
                                if (it == 3) eventTitle = event.deviceEventTitleRes(requireContext(), appViewModel.skinType)
                            }
                        }
                        // A resource id of 0 or less means no title, so the header keeps the bare
                        // "HH:mm" time.
                        if (eventTitle > 0) eventName.text = "${DateUtils.formatDate(event.created, "HH:mm", true)} ${HtmlTextHelper.stripHtml(getString(eventTitle))}"
                        val latitude = event.latitude
                        val longitude = event.longitude
                        // This passes only when both coordinates are non-null and not both zero. A
                        // single null coordinate gets past the early return but skips the map
                        // here.
                        if (latitude != null && longitude != null && (latitude != 0.0 || longitude != 0.0)) {
                            map.addCoordinates(0, GeoPoint(latitude, longitude))
                            var iconResId = event.eventIconRes(requireContext())
                            MapFragment.showMarker(
                                map, 1,
                                requireContext().getDrawable(if (iconResId > 0) iconResId else IconRes.event_unknown),
                                GeoPoint(latitude, longitude),
                                true, 0, true
                            )
                            // null means the event title gets no extra details
                            val status: String? = run {
                                // Event 250 with a radius draws a circle around the point. Parts
                                // join with " •  ", for example "GPS •  21° •  12.5V".
                                if (event is DeviceEvent && event.eventId1 == 250 && event.body != null && event.body?.radius != null && latitude != null && longitude != null) {
                                    map.setCamera(
                                        h_2.getColor(requireContext(), ColorIds.main_color),
                                        h_2.getColor(requireContext(), ColorIds.transparent_main_color),
                                        event.body?.radius!!,
                                        GeoPoint(latitude, longitude)
                                    )
                                    var status = event.body?.pointType() ?: ""
                                    if (event.internalTemp != null) status += String.format(" •  %d°", event.internalTemp)
                                    if (event.voltage != null) status += " •  %.1fV".format(event.voltage)
                                    if ((event.body?.radius ?: 0L) > 0) {
                                        // The radius is added only when it is positive and the
                                        // point type is not GPS.
                                        if (event.body?.pointType() != "GPS") status += " •  R %d".format(event.body?.radius)
                                    }
                                    status
                                } else if (event is DeviceEvent && event.eventId1 == 220 && event.body != null) {
                                    // The tag number wins over the keychain number. With neither,
                                    // the result is "", which is non-null, so two spaces are still
                                    // appended below.
                                    when {
                                        event.body?.tagNum != null -> "${requireContext().getString(StringResources.tag_label)} #${event.body?.tagNum}".let { status ->
                                            if (event.body?.tagVoltage != null) status + " •  %.1fV".format(event.body?.tagVoltage)
                                            else status
                                        }
                                        event.body?.keychainNum != null -> "${requireContext().getString(StringResources.keychain_label)} #${event.body?.keychainNum}".let { status ->
                                            if (event.body?.keychainVoltage != null) status + " • %.1fV".format(event.body?.keychainVoltage)
                                            else status
                                        }
                                        else -> ""
                                    }
                                } else { null }
                            }
                            // A null status leaves the title untouched.
                            if (status != null) eventName.text = "${eventName.text}  $status"
                            if (event is ServiceEvent) {
                                event.metadata?.event?.also {
                                    // For type 14 with a positive metadata event n, the whole
                                    // title is replaced, dropping any status above. For example,
                                    // n=2 looks up "service_event_14_2_title".
                                    if (event.type == 14 && it > 0) {
                                        with(event) { eventName.text = "${DateUtils.formatDate(created, "HH:mm", true)} ${context!!.getString(DateUtils.getResourceId(context!!, "service_event_14_${it}_title", "string"))}" }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
