/*
 * Handles clicks on the main settings rows, with the option number given at construction choosing
 * the action. Language and theme open single-choice dialogs that write the pick to the fragment's
 * view model and apply it; the PIN options either delete the stored PIN or navigate to PIN
 * creation.
 */
package settings

import android.view.View
import app.support.ThemeUtils
import app.base.LanguageHost
import app.concurrent.getStringId
import app.concurrent.navControllerOf
import ru.melritra.connect.R.id as NavIds
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.beautycoder.pflockscreen.security.PFSecurityManager
import java.util.Locale
import androidx.core.os.ConfigurationCompat as ConfigurationLocales
import ru.melritra.common.base.AppTheme
import ru.melritra.common.base.Languages
import ru.melritra.connect.MainActivity

class SettingsClickListener(private val fragment: SettingsFragment2, private val option: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Options as wired by SettingsFragment2: 0 language, 1 PIN switch, 2 PIN reset, anything
        // else theme.
        when (option) {
            0 -> {
                fragment.run {
                    MaterialDialog(requireContext()).show {
                        listItemsSingleChoice(
                            items = Languages.values().map {
                                // Each label comes from a string resource named after the
                                // lowercased constant, so a constant named SYSTEM needs
                                // system_language_label.
                                getString(
                                    requireContext().getStringId(
                                        "${it.name.lowercase()}_language_label",
                                        "string"
                                    )
                                )
                            },
                            initialSelection = appViewModel.language.ordinal
                        ) { _, index, text ->
                            fragmentBinding.language.text = text
                            // Items follow Languages.values() order, so the index maps straight
                            // back to a constant.
                            appViewModel.language = Languages.values()[index]
                            requireActivity().let {
                                // The locale is only applied when the host activity is a
                                // LanguageHost.
                                if (it is LanguageHost) {
                                    (it as MainActivity).run {
                                        localizationDelegate.setLanguage(
                                            this,
                                            if (fragment.appViewModel.language == Languages.SYSTEM) {
                                                // For SYSTEM the locale is the first one in the
                                                // configuration of the android system package's
                                                // resources.
                                                ConfigurationLocales.getLocales(packageManager.getResourcesForApplication("android").configuration)[0]!!
                                            } else {
                                                // Other languages become a Locale from the
                                                // lowercased constant name, e.g. a constant named RU
                                                // gives Locale("ru").
                                                Locale(fragment.appViewModel.language.name.lowercase(Locale.getDefault()))
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                fragment.run {
                    with(fragmentBinding) {
                        // An unchecked switch means PIN is being turned off, so the stored PIN is
                        // deleted; checked leads to PIN creation.
                        if (!enablePin.isChecked) {
                            PFSecurityManager.getInstance().pinCodeHelper.delete { }
                        } else navControllerOf(fragment).navigate(NavIds.action_appSettingsFragment_to_createPinFragment, null, null)
                    }
                }
            }

            2 -> {
                // Reset reuses the creation screen to set a new PIN.
                navControllerOf(fragment).navigate(NavIds.action_appSettingsFragment_to_createPinFragment, null, null)
            }
            else -> {
                fragment.run {
                    MaterialDialog(requireContext()).show {
                        listItemsSingleChoice(
                            items = AppTheme.values().map {
                                getThemeLabel(it)
                            },
                            initialSelection = appViewModel.appTheme.ordinal
                        ) { _, index, text ->
                            fragmentBinding.theme.text = text
                            // The index maps back through AppTheme.values(), matching the order of
                            // the items.
                            appViewModel.appTheme = AppTheme.values()[index]
                            requireActivity()
                            // The night mode is applied at once.
                            ThemeUtils.applyNightMode(appViewModel.appTheme)
                        }
                    }
                }
            }
        }
    }

}
