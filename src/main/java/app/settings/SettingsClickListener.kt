/*
 * Click handler for the main settings screen whose fixed type picks one action: a confirmation
 * sheet for support, pin generation, navigation, or a CALL_PHONE permission check. Navigation
 * types go through a0.o0_2.A with DefaultNavOptions and the result of o0_2.U0 for the fragment,
 * except type 2, which pops and reopens the devices graph as the Bluetooth listener does. Both
 * R.id aliases name the same class.
 */
package app.settings

import android.Manifest
import android.graphics.Color
import android.view.View
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import ru.melritra.connect.R.id as NavIds
import app.config.StringRes
import ru.melritra.connect.R.id as DevicesNavGraphIds
import app.support.DefaultNavOptions
import com.karumi.dexter.Dexter
import com.marcoscg.dialogsheet.DialogSheet
import androidx.navigation.NavOptions
import app.concurrent.o0_2
import ru.melritra.feature.settings.ui.SettingsFragment

class SettingsClickListener(
    val fragment: SettingsFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Shows a confirmation sheet; OK hands off to SupportDialogListener type 1, which
            // requests an appeal before opening the help desk chat, and cancel to type 2, which
            // opens the chat without one.
            0 -> {
                DialogSheet(fragment.requireActivity())
                    .setTitle(fragment.getString(StringResources.telegram_title))
                    .setMessage(StringRes.support_bot_confirm_message)
                    .setColoredNavigationBar(true)
                    .setPositiveButton (android.R.string.ok, SupportDialogListener(fragment, 1))
                    .setNegativeButton(android.R.string.cancel, SupportDialogListener(fragment, 2))
                    .setBackgroundColor(Color.WHITE)
                    .setButtonsColorRes(ColorIds.main_dark_color)
                    .show()
            }
            1 -> {
                // The loading label stays until pinCode is written again, for example by
                // PinCodeObserver showing the new pin.
                fragment.fragmentBinding.pinCode.text = fragment.getString(StringResources.loading_label)
                fragment.profileViewModel.generatePin()
            }
            2 -> {
                // Same steps as type 1 in SettingsBluetoothClickListener: popBackStack() first, then the
                // devices graph.
                o0_2.T0(fragment.requireActivity(), DevicesNavGraphIds.nav_host_fragment).popBackStack()
                // Single-top launch reuses the devices destination when it is already on top
                // rather than stacking a copy.
                o0_2.T0(fragment.requireActivity(), DevicesNavGraphIds.nav_host_fragment)
                    .navigate(
                        DevicesNavGraphIds.feature_devices_nav_graph,
                        null,
                        NavOptions.Builder().setLaunchSingleTop(true).build()
                    )
            }
            3 -> {
                // Opens the device editing screen, like type 2 of the Bluetooth listener.
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.editDeviceFragment,
                    null
                )
            }
            // Types 4 and 5 run the same CALL_PHONE check and differ only in the listener,
            // CallPhoneListener or CallPhoneDeniedListener, that receives its result.
            4 -> {
                Dexter.withContext(fragment.requireContext())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(CallPhoneListener(fragment)).check()
            }
            5 -> {
                Dexter.withContext(fragment.requireContext())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(CallPhoneDeniedListener(fragment)).check()
            }
            6 -> {
                // The comparison with true sends a null current device, or one where isNav is
                // false, to the device settings graph.
                if (fragment.appViewModel.currentDevice?.isNav == true) {
                    a0.o0_2.A(
                        DefaultNavOptions,
                        false,
                        o0_2.U0(fragment),
                        NavIds.feature_nav_settings_nav_graph,
                        null
                    )
                } else {
                    a0.o0_2.A(
                        DefaultNavOptions,
                        false,
                        o0_2.U0(fragment),
                        NavIds.feature_device_settings_nav_graph,
                        null
                    )
                }
            }
            // Types 7, 8 and 9 open the app settings, control buttons and Bluetooth settings
            // graphs; any type above 9 or below 0 falls to the help graph.
            7 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_app_settings_nav_graph,
                    null
                )
            }
            8 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_control_buttons_settings_nav_graph,
                    null
                )
            }
            9 -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_bluetooth_settings_nav_graph,
                    null
                )
            }
            else -> {
                a0.o0_2.A(
                    DefaultNavOptions,
                    false,
                    o0_2.U0(fragment),
                    NavIds.feature_help_nav_graph,
                    null
                )
            }
        }
    }
}
