/*
 * Builds the display settings screen by filling each switch and picker row from
 * ApplicationViewModel and hiding rows that the current device or AppConfig does not support.
 * Switches get a SwitchCheckListener and picker rows a PickerClickListener, each built from this
 * fragment and a numeric key. Those listeners and the chooser callbacks write back through the
 * public fragmentBinding and appViewModel fields. Both fields must therefore be set, in onCreate
 * and onCreateView, before any of them runs.
 */
package settings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.ui.binding2.AppControlSettingsBinding
import viewmodel.ViewModelLocator
import java.util.Locale
import ru.melritra.connect.R.string as StringResources
import utils.getResourceId
import ru.melritra.common.viewModel.common.ApplicationViewModel

class DisplaySettingsFragment : Fragment() {
    /**
     * Keys are exact lowercase hex strings, so a stored skin color gets its display name only if
     * it matches in case.
     */
    val colorNames = mapOf(
        Pair("#e53935", "Красный"),
        Pair("#1976d2", "Синий"),
        Pair("#fdd835", "Желтый"),
        Pair("#388e3c", "Зеленый"),
        Pair("#fafafa", "Белый"),
        Pair("#212121",  "Черный"))

    /**
     * Set in onCreateView for each new view, and also read by resolveColorName and the chooser
     * classes.
     */
    lateinit var fragmentBinding: AppControlSettingsBinding
    lateinit var appViewModel: ApplicationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelLocator.getViewModel(
            requireActivity(),
            ApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = AppControlSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!AppConfig.IS_SKIN_COLORIZED) {
            fragmentBinding.skinColorPanel.visibility = View.GONE
        }

        // Only nav devices whose isNav12 is false lose this row, and a null currentDevice skips
        // every device check below.
        if (appViewModel.currentDevice?.isNav == true && appViewModel.currentDevice?.isNav12 == false) {
            fragmentBinding.controlViewPanel.visibility = View.GONE
        }

        if (appViewModel.currentDevice?.isNav == true) {
            fragmentBinding.sensorsViewPanel.visibility = View.GONE
            fragmentBinding.controlBottomPanelTypePanel.visibility = View.GONE
        }

        // Each switch gets its stored value before its listener is attached, so this first
        // setChecked is not reported back. Each of the keys 0 to 6 is used by exactly one switch.
        fragmentBinding.enableSound.isChecked = appViewModel.controlSoundEnabled
        fragmentBinding.enableSound.setOnCheckedChangeListener(SwitchCheckListener(this, 0))

        fragmentBinding.enableRpms.isChecked = appViewModel.showEngineRpm
        fragmentBinding.enableRpms.setOnCheckedChangeListener(SwitchCheckListener(this, 3))

        fragmentBinding.enableTmpsSensors.isChecked = appViewModel.tpmsEnabled
        fragmentBinding.enableTmpsSensors.setOnCheckedChangeListener(SwitchCheckListener(this, 4))

        fragmentBinding.engineTempEnabled.isChecked = appViewModel.engineTempEnabled
        fragmentBinding.engineTempEnabled.setOnCheckedChangeListener(SwitchCheckListener(this, 5))

        fragmentBinding.internalTempEnabled.isChecked = appViewModel.internalTempEnabled
        fragmentBinding.internalTempEnabled.setOnCheckedChangeListener(SwitchCheckListener(this, 6))

        fragmentBinding.outTempPanel.visibility = if (AppConfig.IS_OUT_TEMP_ENABLED) View.VISIBLE else View.GONE
        // The resource name is built from the lowercased enum name, so a constant FOO resolves
        // out_temp_foo_label. Picker keys 0 to 6 are likewise each used once.
        fragmentBinding.outTemp.text = getString(
            requireContext().getResourceId("out_temp_${appViewModel.outTempType.name.lowercase()}_label", "string")
        )
        fragmentBinding.outTempPanel.setOnClickListener(PickerClickListener(this, 2))

        fragmentBinding.fuelLevel.text = getString(requireContext().getResourceId("fuel_${appViewModel.fuelType.name.lowercase()}_label", "string"))
        fragmentBinding.fuelLevelPanel.setOnClickListener(PickerClickListener(this, 3))

        // This label is filled even when the row was hidden above for nav devices.
        fragmentBinding.controlBottomPanelType.text = getString(requireContext().getResourceId("control_bottom_panel_${appViewModel.controlBottomPanelType.name.lowercase()}_type_label", "string"))
        fragmentBinding.controlBottomPanelTypePanel.setOnClickListener(PickerClickListener(this, 4))

        // With no skins configured the picker row is hidden, but its label is still resolved
        // below.
        if (AppConfig.AVAILABLE_SKINS.isEmpty()) {
            fragmentBinding.skinViewTypePanel.visibility = View.GONE
        }

        // Unlike the other labels, this lowercase uses the default locale before the
        // _skin_type_label suffix is appended.
        fragmentBinding.skinViewType.text = getString(
            requireContext().getResourceId("${appViewModel.skinType.name.lowercase(Locale.getDefault())}_skin_type_label","string")
        )
        fragmentBinding.skinViewTypePanel.setOnClickListener(PickerClickListener(this, 5))

        fragmentBinding.mileage.text = getString(requireContext().getResourceId("mileage_${appViewModel.mileageType.name.lowercase()}_label", "string"))
        fragmentBinding.mileagePanel.setOnClickListener(PickerClickListener(this, 6))

        // resolveColorName also tints tvSkinColor, so it needs the inflated binding.
        fragmentBinding.tvSkinColor.text = resolveColorName(appViewModel.skinColor)
        fragmentBinding.skinColorPanel.setOnClickListener(PickerClickListener(this, 0))

        fragmentBinding.batteryTemp.isChecked = appViewModel.evBatteryTempEnabled
        fragmentBinding.batteryTemp.setOnCheckedChangeListener(SwitchCheckListener(this, 1))

        fragmentBinding.balanceVisible.isChecked = appViewModel.balanceVisible
        fragmentBinding.balanceVisible.setOnCheckedChangeListener(SwitchCheckListener(this, 2))

        // Campers lose the skin color row even when IS_SKIN_COLORIZED is true.
        if (appViewModel.currentDevice?.isCamper == true) {
            fragmentBinding.skinColorPanel.visibility = View.GONE
        }

        // Shown as the raw enum name, not a localized string resource.
        fragmentBinding.coordinatesType.text = appViewModel.coordsType.name
        fragmentBinding.coordinatesTypePanel.setOnClickListener(PickerClickListener(this, 1))
    }

    /**
     * Returns the label for a stored color string and tints tvSkinColor with it, except for the
     * default gray. For example, "#1976d2" gives its map name with that tint, and "#BEBEBE" gives
     * default_label with no tint. "#E53935" misses the lowercase key, so it gives custom with that
     * tint. Color.parseColor throws IllegalArgumentException on text it cannot parse.
     */
    fun resolveColorName(color: String): String {
        return when {
            colorNames.containsKey(color) -> {
                fragmentBinding.tvSkinColor.setTextColor(Color.parseColor(color))
                colorNames[color] ?: ""
            }
            color == "#BEBEBE" -> {
                requireContext().getString(StringResources.default_label)
            }
            else -> {
                fragmentBinding.tvSkinColor.setTextColor(Color.parseColor(color))
                requireContext().getString(StringResources.custom)
            }
        }
    }
}
