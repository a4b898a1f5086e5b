/*
 * Opens a settings picker dialog when a view is clicked; the integer type given at construction
 * chooses which one. Type 0 is a color picker for the skin color. Types 1 to 5 and every other
 * value open single-choice list dialogs for coordinates source, outside temperature, fuel, bottom
 * panel, skin type and mileage. Each list takes its initial selection from the fragment's
 * appViewModel. On a pick it writes the enum back and copies the label into the matching binding
 * field, or hands off to a chooser object. Device flags (isCamper, isMoto, withoutGsm) remove some
 * options.
 */
package settings

import kotlin.jvm.internal.Ref
import android.content.Context
import android.graphics.Color
import android.view.View
import colorpicker.ColorPickerDialog
import colorpicker.PresetPickerSetup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import app.config.AppConfig
import app.config.StringRes
import app.dispatch.SwitchingCallback
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView
import pickers.PickerDescriptor
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.CoordsType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.OutTempType
import ru.melritra.connect.R.style as StyleRes
import app.support.ThemeUtils
import util.getResourceId

// type selects which picker dialog this listener opens
class PickerClickListener(val fragment: DisplaySettingsFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Each colorNames key is parsed as a color string, and Color.parseColor throws
                // IllegalArgumentException for a key it cannot parse.
                val colors = fragment.colorNames.keys.map {
                    Color.parseColor(it)
                }.toIntArray()
                ColorPickerDialog()
                    .apply {
                        color = Color.parseColor(fragment.appViewModel.skinColor)
                        alphaEnabled = false
                        title = fragment.requireContext().getString(StringRes.skin_color_label)
                        // Indexes 0 to 5 are read directly, so colorNames must hold at least six
                        // entries. Only the first six, in the map's iteration order, become
                        // presets.
                        presets = intArrayOf(
                            colors[0],
                            colors[1],
                            colors[2],
                            colors[3],
                            colors[4],
                            colors[5]
                        )
                        // Append a preset picker when none is registered yet
                        if (extraPickers.firstOrNull { it.javaClass.equals(PresetPickerView::class.java) } == null) {
                            val descriptor = PickerDescriptor.create(
                                PresetPickerView::class.java,
                                Context::class.java
                            )
                            // The setup is built with this dialog, so the preset picker it adds is
                            // tied to this dialog instance.
                            descriptor.setup = PresetPickerSetup(this)
                            extraPickers = extraPickers + descriptor
                        }
                        callback = SwitchingCallback(fragment, 24)
                        // The dark dialog style is set only in night mode. Otherwise the dialog
                        // keeps its default style.
                        if (ThemeUtils.isNightMode(fragment.requireContext())) {
                            setStyle(0, StyleRes.ColorPickerDialog_Dark)
                        }
                    }
                    .show(fragment.childFragmentManager, "colorPicker")
            }
            // The items are listed as Auto, GPS, LBS, and both initialSelection (ordinal) and the
            // callback (values()[index]) treat list position as enum position. The list must
            // therefore stay in the enum's declaration order.
            1 -> MaterialDialog(fragment.requireContext()).show {
                listItemsSingleChoice(
                    items = listOf(
                        CoordsType.Auto.toString(),
                        CoordsType.GPS.toString(),
                        CoordsType.LBS.toString()
                    ),
                    initialSelection = fragment.appViewModel.coordsType.ordinal
                ) { _, index: Int, text: CharSequence ->
                    fragment.fragmentBinding.coordinatesType.setText(text)
                    fragment.appViewModel.coordsType = CoordsType.values()[index]
                }
            }
            2 -> MaterialDialog(fragment.requireContext()).show {
                val types = mutableListOf(OutTempType.DISABLE, OutTempType.SENSOR, OutTempType.WEATHER)
                val labels = mutableListOf(
                    fragment.getString(StringRes.out_temp_disable_label),
                    fragment.getString(StringRes.out_temp_sensor_label),
                    fragment.getString(StringRes.out_temp_weather_label)
                )
                // For a camper, SENSOR at index 1 is removed from both lists together so they stay
                // aligned. The labels become [disable, weather], and picking index 1 then stores
                // WEATHER.
                if (fragment.appViewModel.currentDevice?.isCamper == true) {
                    types.removeAt(1)
                    labels.removeAt(1)
                }
                // initialSelection comes from indexOf rather than the ordinal because the list may
                // be shortened. A current value missing from types yields -1.
                listItemsSingleChoice(
                    items = labels,
                    initialSelection = types.indexOf(fragment.appViewModel.outTempType)
                ) { _, index: Int, text: CharSequence ->
                    fragment.fragmentBinding.outTemp.setText(text)
                    fragment.appViewModel.outTempType = types[index]
                }
            }
            3 -> MaterialDialog(fragment.requireContext()).show {
                // The label of each enum entry is looked up by resource name. An entry named X
                // resolves the string resource "fuel_x_label".
                val labels = FuelType.values().map {
                    fragment.getString(
                        getResourceId(
                            fragment.requireContext(), "fuel_${it.name.lowercase()}_label", "string"
                        )
                    )
                }
                listItemsSingleChoice(
                    items = labels,
                    initialSelection = fragment.appViewModel.fuelType.ordinal
                ) { _, index: Int, text: CharSequence ->
                    fragment.fragmentBinding.fuelLevel.setText(text)
                    fragment.appViewModel.fuelType = FuelType.values()[index]
                }
            }
            4 -> {
                MaterialDialog(fragment.requireContext()).show {
                    val withoutGsm = fragment.appViewModel.currentDevice?.withoutGsm == true
                    // MAP is dropped only when the current device is withoutGsm; a null device
                    // counts as not withoutGsm.
                    val types = ControlBottomPanelType.values().filter {
                        !(withoutGsm && it == ControlBottomPanelType.MAP)
                    }
                    val labels = types.map {
                        fragment.getString(
                            getResourceId(
                                fragment.requireContext(),
                                "control_bottom_panel_${it.name.lowercase()}_type_label",
                                "string"
                            )
                        )
                    }
                    // Handling of the chosen item is delegated to ControlBottomPanelTypeChooser
                    // rather than done inline.
                    listItemsSingleChoice(
                        items = labels,
                        initialSelection = if (withoutGsm) {
                            // When withoutGsm, one is subtracted from the ordinal whatever the
                            // current type is. This equals the position in the filtered list for
                            // types declared after MAP. For example, with MAP at ordinal 0,
                            // ordinal 2 becomes list index 1.
                            fragment.appViewModel.controlBottomPanelType.ordinal - 1
                        } else {
                            fragment.appViewModel.controlBottomPanelType.ordinal
                        }
                        , selection = ControlBottomPanelTypeChooser(fragment)
                    )
                }
            }
            5 -> {
                // Starts from the general skin list; device flags may replace it with a fixed
                // three-tag list.
                var tagArray = AppConfig.AVAILABLE_SKINS
                if (fragment.appViewModel.currentDevice?.isCamper == true) {
                    tagArray = arrayOf("camper", "multivan", "boat")
                }
                // This check runs after the camper check, so a device flagged both camper and moto
                // gets the moto list.
                if (fragment.appViewModel.currentDevice?.isMoto == true) {
                    tagArray = arrayOf("moto", "moto_sport", "boat")
                }
                MaterialDialog(fragment.requireContext()).show {
                    // The tag array is wrapped in a Ref.ObjectRef so SkinTypeChooser receives the
                    // same tags the dialog shows. The initial selection matches the lowercased
                    // skinType name against those tags and is -1 when no tag matches.
                    listItemsSingleChoice(
                        items = tagArray.map {
                            // Each tag is turned into a label via a resource name; the tag "boat"
                            // resolves "boat_skin_type_label".
                            fragment.getString(
                                getResourceId(
                                    fragment.requireContext(),
                                    "${it}_skin_type_label",
                                    "string"
                                )
                            )
                        },
                        initialSelection = tagArray.indexOf(fragment.appViewModel.skinType.name.lowercase())
                        , selection = SkinTypeChooser(fragment, Ref.ObjectRef<Array<String>>().apply { element = tagArray })
                    )
                }
            }
            else -> MaterialDialog(fragment.requireContext()).show {
                // Any type outside 0 to 5 lands here and opens the mileage picker.
                listItemsSingleChoice(
                    items = MileageType.values().map {
                        fragment.getString(
                            getResourceId(
                                fragment.requireContext(),
                                "mileage_${it.name.lowercase()}_label",
                                "string"
                            )
                        )
                    },
                    initialSelection = fragment.appViewModel.mileageType.ordinal
                ) { _, index: Int, text: CharSequence ->
                    fragment.fragmentBinding.mileage.setText(text)
                    fragment.appViewModel.mileageType = MileageType.values()[index]
                }
            }
        }
    }
}
