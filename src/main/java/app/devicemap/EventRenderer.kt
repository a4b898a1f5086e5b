/*
 * Shows one selected history event on the screen: it opens the bottom sheet, makes sure a map
 * child fragment exists, wipes the previous event's map content and panels, and then fills the
 * title, panels and map. The work depends on the event kind. Track events get a time range,
 * distance and duration, plus a route that loads in the background and markers for their nested
 * events. Device and service events can get skin visuals, status icons and telemetry, extra text
 * or lists for certain event ids, a main marker and geofence shapes. All state lives on the
 * HistoryFragment2 passed in: its map, its view binding and its adapters. Each call must start by
 * resetting that state, because the fragment keeps it between events.
 */
package app.devicemap

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.drawable as IconRes
import ru.melritra.connect.R.string as StringResources
import app.events.iconResFor
import kotlinx.coroutines.launch
import app.events.textResFor
import app.events.textResForSkin
import ru.melritra.connect.R.string as ControlStrings
import ru.melritra.connect.R.id as IdResources
import android.R.layout as LayoutResources
import app.concurrent.formatDuration
import app.concurrent.formatTime
import extensions.getResourceId as getIdentifier
import androidx.lifecycle.lifecycleScope
import app.map.GeoPoint
import app.map.MapFragment
import app.math.DistanceUtils
import ru.melritra.connect.R.drawable as DrawableIds
import app.text.normalize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.events.ServiceEvent
import ru.melritra.common.domain.entity.events.TrackEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus
import ru.melritra.common.domain.entity.updates.CamperAdditionalTelemetry

/**
 * A function object, so the fragment can pass it wherever a (BaseEvent) -> Unit callback is
 * expected. It holds no state of its own and reads and writes only the fragment's fields.
 */
class EventRenderer(private val fragment: HistoryFragment2) : (BaseEvent) -> Unit {
    override fun invoke(event: BaseEvent) {
        // The elvis operator binds tighter than ==, so this reads (latitude ?: 0.0) == 0.0. The
        // call returns only when both coordinates are null or zero. An event with latitude 0.0 and
        // longitude 37.6 goes on.
        if (event.latitude ?: 0.0 == 0.0 && event.longitude ?: 0.0 == 0.0) return

        fragment.bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED

        // The map fragment is created on first use and then kept on the fragment, so it is reused
        // for every later event.
        if (fragment.map == null) {
            val args = Bundle()
            // The map-provider flags from remote config are fixed into the arguments when the map
            // fragment is created, and are not re-read for later events.
            args.putBoolean("isGoogleMapEnabled", fragment.remoteConfig.isGoogleMapEnabled())
            args.putBoolean("isYandexMapEnabled", fragment.remoteConfig.isYandexMapEnabled())
            fragment.map = MapFragment().apply { arguments = args }
            fragment.childFragmentManager.beginTransaction()
                .replace(IdResources.mapFragmentHolder, fragment.map!!)
                .commit()
            // Runs the transaction at once so the new MapFragment is attached before clear() and
            // resetMap() are called on it below.
            fragment.childFragmentManager.executePendingTransactions()
        }
        val map = fragment.map!!
        map.clear()
        map.resetMap()

        val skinTheme = fragment.skinTheme
        val skinType = fragment.appViewModel.skinType

        val binding = fragment.fragmentBinding
        map.clear()
        // The default title is the creation time alone. The branches below replace it or add to
        // it.
        binding.eventName.text = formatTime(event.created, "HH:mm", true)
        // Every optional panel is hidden and both adapters are emptied, so nothing from the
        // previously shown event stays on screen when the new one lacks that data.
        binding.historySkin.visibility = View.GONE
        binding.historyEngineMode.visibility = View.GONE
        binding.historyAlarmMode.visibility = View.GONE
        binding.telemetryPanelInfo.visibility = View.GONE
        fragment.dmsSensorsAdapter.items = ArrayList()
        fragment.dmsSensorsAdapter.notifyDataSetChanged()
        fragment.relaysAdapter.items = ArrayList()
        fragment.relaysAdapter.notifyDataSetChanged()
        binding.obdListView.visibility = View.GONE
        if (event is TrackEvent) {
            binding.eventName.text = formatTime(event.created, "HH:mm", true)
            var text = "${formatTime(event.start, "HH:mm", true)} - ${formatTime(event.end, "HH:mm", true)}"
            text = text + "  " + fragment.getString(ControlStrings.track_label)

            // Length is read as kilometres. Above 1 it is shown with the km label. Otherwise it is
            // scaled to metres, so a length of 0.5 is passed as 500 with the metre label.
            val other = if (event.length > 1) "  • " + DistanceUtils.toDisplayValue(event.length) +
                fragment.getString(StringResources.km_label)

            else "  • " + DistanceUtils.toDisplayValue(event.length * 1000) +
                fragment.getString(StringResources.m_label)
            // The duration is end minus start, in the units that formatDuration expects.
            text = text + other + "  • " + formatDuration(event.end - event.start)
            binding.eventName.text = text

            binding.trackLoadingView.visibility = View.VISIBLE
            // The route loads in a coroutine tied to the fragment's lifecycle, so the rest of this
            // method runs without waiting for it.
            fragment.lifecycleScope.launch { loadTrackRoute(event, fragment, binding, map) }
            // Nested event markers are skipped for one MapType and whenever the list is null or
            // empty.
            if (!event.events.isNullOrEmpty() && fragment.appViewModel.mapType != MapType.Baidu) {
                event.events!!.forEach {
                    val icon = it.iconResFor(fragment.requireContext())
                    // Each nested marker uses its own event id, so several can be on the map at
                    // once. An icon id of 0 or less falls back to event_unknown.
                    map.showMarker(
                        it.id.toInt(),
                        fragment.requireContext()
                            .getDrawable(if (icon <= 0) IconRes.event_unknown else icon),
                        GeoPoint(it.latitude!!, it.longitude!!),
                        true,
                        0,
                        centerToMarker = true
                    )
                }
            }
        } else if (event is DeviceEvent || event is ServiceEvent) {
            // This is false when currentDevice is null, so the whole skin and telemetry block runs
            // only for a known device that is not a nav device.
            if (event is DeviceEvent && fragment.appViewModel.currentDevice?.isNav == false) {
                if (fragment.appViewModel.skinType != SkinTypes.NOSKIN) {
                    binding.historySkin.visibility = View.VISIBLE
                    binding.telemetryPanelInfo.visibility = View.VISIBLE
                }
                // Camper devices, except those with the MULTIVAN or BOAT skin, use updateAsync.
                // All others use startAsyncUpdate.
                if (fragment.appViewModel.currentDevice?.isCamper == true && skinType != SkinTypes.MULTIVAN && skinType != SkinTypes.BOAT) {
                    skinTheme?.updateAsync(
                        binding.body,
                        AlarmStatus(
                            deviceState = event.deviceState
                        ),
                        event,
                        fragment.appViewModel.skinColor,
                        fragment.appViewModel.skinType
                    )
                } else {
                    skinTheme?.startAsyncUpdate(
                        binding.body,
                        AlarmStatus(deviceState = event.deviceState),
                        event,
                        fragment.appViewModel.skinColor,
                        fragment.appViewModel.skinType
                    )
                }
                skinTheme?.applyStatusIcon(
                    binding.eventHolder,
                    AlarmStatus(deviceState = event.deviceState),
                    event
                )
                binding.historyEngineMode.visibility =
                    if (event.deviceState?.engine == true) View.VISIBLE else View.GONE
                binding.historyAlarmMode.visibility = View.VISIBLE
                // The checks go in priority order: stay-home, then service, then active secure,
                // then locked, then disarmed. A state with both serviceMode and locked set shows
                // the service icon.
                if (event.deviceState != null && (event.deviceState!!.stayHomeMode)) {
                    binding.historyAlarmMode?.setImageResource(DrawableIds.stay_home_mode)
                } else if (event.deviceState != null && (event.deviceState!!.serviceMode)) {
                    binding.historyAlarmMode?.setImageResource(DrawableIds.service_mode)
                } else if (event.deviceState != null && (event.deviceState!!.activeSecure)) {
                    binding.historyAlarmMode?.setImageResource(DrawableIds.active_secure_mode)
                } else if (event.deviceState != null && (event.deviceState!!.locked)) {
                    binding.historyAlarmMode?.setImageResource(DrawableIds.armed_mode)
                } else {
                    binding.historyAlarmMode?.setImageResource(DrawableIds.disarmed_mode)
                }

                if (event.voltage != null) {
                    // Rounds to one decimal, so 12.64 shows as "12.6V". The decimal separator
                    // follows the default locale.
                    binding.accum.text = "%.1fV".format(event.voltage!!.toFloat())
                }
                if (event.engineTemp != null) {
                    // toInt() truncates, so 89.7 shows as "89°".
                    binding.engineTemp.text = "${event.engineTemp!!.toInt()}°"
                }
                // Visibility depends only on the fuel setting. The text is set below only when the
                // event has a fuel value.
                binding.fuelLevel.visibility =
                    if (fragment.appViewModel.fuelType != FuelType.DISABLE) View.VISIBLE else View.GONE
                if (event.fuel != null) {
                    val value = event.fuel!!.toInt()
                    // LITERS_CAN appends the litre label. Every other fuel type shows a percent,
                    // so 42 becomes "42%".
                    binding.fuelLevel.text = when (fragment.appViewModel.fuelType) {
                        FuelType.LITERS_CAN -> "$value" + fragment.getString(StringResources.liter_label)
                        else -> "$value" + "%"
                    }
                }
            }

            // A result of 0 or less means no text resource. In that case the time-only title from
            // above stays.
            var eventText = event.textResFor(fragment.requireContext())
            // For eventId1 3 the text resource is chosen by the current skin type instead.
            if (event is DeviceEvent && event.eventId1 == 3) {
                eventText =
                    event.textResForSkin(fragment.requireContext(), fragment.appViewModel.skinType)
            }
            if (eventText > 0) {
                binding.eventName.text =
                    formatTime(event.created, "HH:mm", true) + " " +
                        fragment.getString(
                            eventText
                        ).normalize()
            }

            // This branch covers device events with id 250 or 183 that have a body with a radius
            // and both coordinates.
            if ((event is DeviceEvent) && ((event.eventId1 == 250 || event.eventId1 == 183) && event.body != null) && (event.body?.radius != null && event.latitude != null && event.longitude != null)) {
                // GPS fixes carry no accuracy circle
                if (event.body?.pointType() != "GPS") {
                    val color =
                        ContextCompat.getColor(fragment.requireContext(), ColorIds.main_color)
                    val colorT = ContextCompat.getColor(
                        fragment.requireContext(),
                        ColorIds.transparent_main_color
                    )
                    // The main colour and its transparent variant are passed with the body radius,
                    // centred on the event position.
                    map.setCamera(
                        color,
                        colorT,
                        event.body!!.radius!!,
                        GeoPoint(event.latitude!!, event.longitude!!)
                    )
                }
                // Builds a suffix such as "LBS •  21° •  12.4V •  R 500". Each part after the
                // point type appears only when present, and the radius is left out for GPS points
                // or a radius of 0.
                var str = "${event.body?.pointType() ?: ""}"
                if (event.internalTemp != null)
                    str += " •  %d°".format(event.internalTemp)
                if (event.voltage != null)
                    str += " •  %.1fV".format(event.voltage)
                if ((event.body?.radius ?: 0) > 0 && event.body?.pointType() != "GPS")
                    str += " •  R %d".format(event.body?.radius)
                // The suffix is added after two spaces to whatever title the text lookup above
                // produced.
                binding.eventName.text = "${binding.eventName.text}  $str"
            } else if (event is DeviceEvent && event.eventId1 == 220 && event.body != null) {
                // A tag number takes priority over a keychain number. If neither is present the
                // suffix is empty, and the title just gets two trailing spaces.
                val str: String = if (event.body?.tagNum != null) {
                    var tag =
                        "${fragment.requireContext().getString(StringResources.tag_label)} #${event.body?.tagNum}"
                    if (event.body?.tagVoltage != null) {
                        tag += " •  %.1fV".format(event.body?.tagVoltage)
                    }
                    tag
                } else if (event.body?.keychainNum != null) {
                    var keychain =
                        "${fragment.requireContext().getString(StringResources.keychain_label)} #${event.body?.keychainNum}"
                    if (event.body?.keychainVoltage != null) {
                        keychain += " • %.1fV".format(event.body?.keychainVoltage)
                    }
                    keychain
                } else {
                    ""
                }

                binding.eventName.text = "${binding.eventName.text}  $str"

                // The relay statuses are copied into a new ArrayList before being handed to the
                // relays adapter, which was emptied at the start.
                if (event.body != null && event.body?.relayStatuses != null) {
                    fragment.relaysAdapter.items = ArrayList(event.body?.relayStatuses!!)
                    fragment.relaysAdapter.notifyDataSetChanged()
                }
            } else if (event is DeviceEvent && event.body != null && event.body?.obdCodesFull != null) {
                // Each OBD pair becomes "HH:mm: value". The list is then sorted as strings, so
                // "09:15: …" comes before "23:40: …" by time of day only.
                val arrayAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    LayoutResources.simple_list_item_1,
                    android.R.id.text1,
                    event.body!!.obdCodesFull!!.map { (time, value) ->
                        "${formatTime(time, "HH:mm", true)}: $value"
                    }.sorted()
                )
                binding.obdListView?.adapter = arrayAdapter
                binding.obdListView.visibility = View.VISIBLE
            }
            // Without a usable position there is nothing more to show on the map
            binding.address.visibility = View.GONE
            // This catches the case where exactly one coordinate is null, which passes the first
            // check. Returning here also skips the address load and the type-14 title at the end.
            if (event.latitude == null || event.longitude == null || (event.latitude == 0.0 && event.longitude == 0.0)) return
            // The event point is registered under key 0. Geofence points below use key 100.
            map.addCoordinates(0, GeoPoint(event.latitude!!, event.longitude!!))
            val icon = event.iconResFor(fragment.requireContext())
            // The main marker always uses id 1, so it takes the place of any earlier id-1 marker.
            map.showMarker(
                1,
                fragment.requireContext().getDrawable(
                    if (icon <= 0) IconRes.event_unknown else icon
                ),
                GeoPoint(event.latitude!!, event.longitude!!),
                true,
                0,
                centerToMarker = true
            )
            if (event is DeviceEvent) {
                // For camper devices, additionalTelemetry is cast to CamperAdditionalTelemetry and
                // its dmsState goes to the sensors adapter.
                if (fragment.appViewModel.currentDevice?.isCamper == true) {
                    val additionalTel =
                        event.additionalTelemetry as CamperAdditionalTelemetry
                    fragment.dmsSensorsAdapter.submitTelemetry(additionalTel.dmsState)
                }
            }

            // Geofences are drawn only when they have at least one point. A type other than the
            // three strings below draws nothing.
            if (event is ServiceEvent && event.geofence != null && event.geofence!!.points != null && event.geofence!!.points!!.isNotEmpty()) {
                when (event.geofence!!.type) {
                    "circle" -> {
                        val color =
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                ColorIds.main_color
                            )
                        val colorT = ContextCompat.getColor(
                            fragment.requireContext(),
                            ColorIds.transparent_main_color
                        )
                        // A circle geofence is centred on its first point and uses its own radius
                        // with the main colours.
                        map.setCamera(
                            color,
                            colorT,
                            event.geofence!!.radius!!,
                            GeoPoint(
                                event.geofence!!.points!!.first().latitude,
                                event.geofence!!.points!!.first().longitude
                            )
                        )
                    }

                    "polyline" -> {
                        val points = event.geofence!!.points!!.map {
                            GeoPoint(it.latitude, it.longitude)
                        }
                        // The polyline is drawn in the main colour with width 5, and its points
                        // are also added under key 100.
                        map.showPoints(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                ColorIds.main_color
                            ), 5, points
                        )
                        val p1 = points.toTypedArray()
                        map.addCoordinates(100, *p1)

                    }

                    "polygon" -> {
                        val points = event.geofence!!.points!!.map {
                            GeoPoint(it.latitude, it.longitude)
                        }
                        val color =
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                ColorIds.main_color
                            )
                        val colorT = ContextCompat.getColor(
                            fragment.requireContext(),
                            ColorIds.transparent_main_color
                        )
                        // If mapImpl is null the polygon is not drawn, but its points are still
                        // added below.
                        map.mapImpl?.drawPolygon(color, colorT, ArrayList(points))
                        val p1 = points.toTypedArray()
                        map.addCoordinates(100, *p1)
                    }
                }
            }
        }
        binding.address.visibility = View.GONE
        // This check is stricter than the first one: both coordinates must be non-null and
        // nonzero. A track event at latitude 0.0 shows no address.
        if (event.latitude != null && event.longitude != null && event.latitude != 0.0 && event.longitude != 0.0) {
            // The address is looked up in the background. This method does not wait for the
            // result.
            fragment.lifecycleScope.launch { loadAddress(event, fragment, binding) }
            if (event is ServiceEvent) {
                val type = event.type
                val eventSub = event.metadata?.event
                // Type 14 titles come from a string resource named after the metadata event
                if (type == 14 && eventSub ?: 0 > 0) {
                    binding.eventName.text = "${formatTime(event.created, "HH:mm", true)} ${
                        fragment.context!!.getString(
                            fragment.context!!.getIdentifier(
                                "service_event_14_${eventSub}_title",
                                "string"
                            )
                        )
                    }"
                }
            }
        }
    }
}
