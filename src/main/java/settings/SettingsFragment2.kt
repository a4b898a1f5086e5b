/*
 * Builds the main settings screen from the ApplicationViewModel and hands its rows to
 * SettingsClickListener and MapTypeSelectedCallback, which read the fragment's public appViewModel
 * and fragmentBinding. The view model is set in onCreate and the binding in onCreateView, so both
 * exist before onViewCreated wires the rows and before any click reaches the listeners.
 */
package settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.concurrent.getStringId
import app.config.AppConfig
import app.ui.binding2.AppMainSettingsBinding
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import ru.melritra.common.base.AppTheme
import ru.melritra.common.base.MapType
import ru.melritra.common.viewModel.common.ApplicationViewModel
import viewmodel.ViewModelLocator

class SettingsFragment2 : Fragment() {

    /**
     * Public so the click listeners and callbacks can read and write settings through them.
     */
    lateinit var appViewModel: ApplicationViewModel
    lateinit var fragmentBinding: AppMainSettingsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelLocator.getViewModel(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBinding = AppMainSettingsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        fragmentBinding.run {
            // The PIN switch starts unchecked and is then set from the key-existence check's
            // result, so it reflects whether a PIN key exists each time the screen resumes.
            enablePin?.isChecked = false
            PFSecurityManager.getInstance().pinCodeHelper.isPinCodeEncryptionKeyExist {
                fragmentBinding.enablePin?.isChecked = it.result
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.run {
            // When a PIN is required, only the reset row shows; otherwise only the on/off switch
            // shows, so a required PIN can't be turned off here.
            resetPinCode.visibility =
                if (AppConfig.IS_PIN_REQUIRED) View.VISIBLE else View.GONE
            enablePin.visibility = if (!AppConfig.IS_PIN_REQUIRED)
                View.VISIBLE else View.GONE
            // Yandex and Pandora are always offered; Google and Baidu depend on the checks below.
            val mapTypes = ArrayList<MapType>()
            mapTypes.add(MapType.Yandex)
            mapTypes.add(MapType.Pandora)
            requireContext().let {
                val googleApi = GoogleApiAvailability.getInstance()
                // Google maps is offered when Play services are present, even if they need an
                // update.
                if (googleApi.isGooglePlayServicesAvailable(
                        it
                    ) == ConnectionResult.SUCCESS || googleApi.isGooglePlayServicesAvailable(
                        it
                    ) == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                ) {
                    mapTypes.add(MapType.Google)
                }
            }
            requireContext()
            if (AppConfig.IS_BAIDU_ENABLED) {
                mapTypes.add(MapType.Baidu)
            }
            mapTypePanel.visibility =
                if ("YOUR_MAP_API_KEY".isNotEmpty()) View.VISIBLE else View.GONE

            mapType.text = appViewModel.mapType.name
            // Offers the map types found above; the pick goes to MapTypeSelectedCallback.
            mapTypePanel.setOnClickListener {
                MaterialDialog(requireContext()).show {
                    listItemsSingleChoice(
                        items = mapTypes.map { it.name },
                        initialSelection = mapTypes.indexOf(appViewModel.mapType),
                        selection = MapTypeSelectedCallback(this@SettingsFragment2)
                    )
                }
            }
            language.text =
                getString(
                    requireContext().getStringId(
                        "${appViewModel.language.name.lowercase()}_language_label",
                        "string"
                    )
                )
            // Option numbers must match the branches in SettingsClickListener: 0 language, 1 PIN
            // switch, 2 reset, 3 theme through its else branch.
            languagePanel.setOnClickListener(SettingsClickListener(this@SettingsFragment2, 0))
            enablePin?.setOnClickListener(SettingsClickListener(this@SettingsFragment2, 1))
            resetPinCode?.setOnClickListener(SettingsClickListener(this@SettingsFragment2, 2))
            theme.text = getThemeLabel(appViewModel.appTheme)
            themePanel.setOnClickListener(SettingsClickListener(this@SettingsFragment2, 3))
        }
    }

    /**
     * Looks up the theme's label from a string resource named after the lowercased constant, e.g.
     * a constant named DARK needs dark_theme_label.
     */
    fun getThemeLabel(theme: AppTheme): String {
        return getString(
            requireContext().getStringId(
                "${theme.name.lowercase()}_theme_label",
                "string"
            )
        )
    }
}
