/*
 * Click listener whose integer action picks where a profile screen item leads. Several actions
 * read group objects from fragment.pendingMap, which BundlesStateObserver fills. These groups are
 * serialized with Gson into Bundle strings for the target screen. When a needed entry is missing,
 * a fixed error toast appears instead of navigating. Every navigation goes through
 * navigateWithOptions with DefaultNavOptions and false.
 */
package app.profile.callbacks

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import app.navigation.navigateWithOptions as safeNavigate
import app.support.DefaultNavOptions
import extensions.showToast as showErrorToast
import ru.melritra.connect.R.id as IdRes
import ru.melritra.feature.profile.ui.ProfileFragment

class ProfileClickListener(val fragment: ProfileFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 opens SIM payment with no arguments.
            0 -> safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                IdRes.action_profileFragment_to_simPaymentFragment, null)
            // Action 1 shows a non-cancelable logout confirmation whose OK button is handled by
            // LogoutConfirmListener and whose cancel handler is empty.
            1 -> DialogSheet(fragment.requireActivity())
                .setTitle(StringResources.logout_label)
                .setMessage(StringResources.logout_confirm_message)
                .setColoredNavigationBar(true)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, LogoutConfirmListener(fragment))
                .setNegativeButton(android.R.string.cancel) { }
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorIds.main_dark_color)
                .show()
            2 -> {
                // Before any groups are loaded pendingMap is null, so both lookups give null and
                // the toast branch runs.
                val sputnik = fragment.pendingMap?.get("sputnik")
                val sputnikVip = fragment.pendingMap?.get("sputnik-vip")

                if (sputnik != null && sputnikVip != null) {
                    when {
                        // isActive == true counts null as inactive; for example, with sputnik
                        // active and the vip group's flag null, only sputnik_info is put and the
                        // active-subscription screen opens.
                        sputnik.isActive == true || sputnikVip.isActive == true -> {
                            val bundle = Bundle()

                            if (sputnik.isActive == true) {
                                bundle.putString("sputnik_info", Gson().toJson(sputnik))
                            }

                            if (sputnikVip.isActive == true) {
                                bundle.putString("sputnik_vip_info", Gson().toJson(sputnikVip))
                            }

                            safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                                IdRes.action_profileFragment_to_activeSubscribedFragment, bundle)
                        }
                        else -> {
                            // When neither group is active, both are serialized and the satellite
                            // offer screen opens.
                            val bundle = Bundle()

                            bundle.putString("sputnik_info", Gson().toJson(sputnik))
                            bundle.putString("sputnik_vip_info", Gson().toJson(sputnikVip))

                            safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                                IdRes.action_profileFragment_to_pandoraSatelliteFragment, bundle)
                        }
                    }
                } else {
                    showErrorToast(fragment, "Не удалось загрузить информацию о статусе пандора-SPUTNIK", false)
                }
            }
            3 -> {
                val bundle = Bundle()
                // Action 3 needs both nav and nav-smart, and either one missing shows the toast
                // and returns before any navigation.
                val nav = fragment.pendingMap?.get("nav")

                if (nav != null) {
                    bundle.putString("nav_info", Gson().toJson(nav))
                } else {
                    showErrorToast(fragment, "Не удалось загрузить информацию о тарифах", false)
                    return
                }

                val navSmart = fragment.pendingMap?.get("nav-smart")

                if (navSmart != null) {
                    bundle.putString("nav_smart_info", Gson().toJson(navSmart))
                } else {
                    showErrorToast(fragment, "Не удалось загрузить информацию о тарифах", false)
                    return
                }

                // Only nav's flag picks the target; nav-smart's flag is not checked, and the
                // balance is added as a float only for the tariffs screen.
                if (nav.isActive == true) {
                    safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                        IdRes.action_profileFragment_to_nav08ActiveSubscribeFragment, bundle)
                } else {
                    bundle.putFloat("balance", fragment.balance)
                    safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                        IdRes.action_profileFragment_to_nav08TariffsFragment, bundle)
                }
            }
            // Action 4 opens document upload with no arguments.
            4 -> safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                IdRes.action_profileFragment_to_uploadDocsFragment, null)
            5 -> {
                val bundle = Bundle()
                // Action 5 works like action 6: a single key, serialized when present, otherwise a
                // toast.
                val vip = fragment.pendingMap?.get("vip")

                if (vip != null) {
                    bundle.putString("vip_info", Gson().toJson(vip))
                    safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                        IdRes.action_profileFragment_to_vipFragment, bundle)
                } else {
                    showErrorToast(fragment, "Не удалось загрузить информацию о vip статусе", false)
                }
            }
            6 -> {
                val bundle = Bundle()
                val roaming = fragment.pendingMap?.get("roaming")

                if (roaming != null) {
                    bundle.putString("roaming_info", Gson().toJson(roaming))
                    safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                        IdRes.action_profileFragment_to_roamingFragment, bundle)
                } else {
                    showErrorToast(fragment, "Не удалось загрузить информацию о роуминге", false)
                }
            }
            // Action 7 opens the add-system screen, and any other value, including negatives,
            // opens the balance screen.
            7 -> safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                IdRes.action_profileFragment_to_addSystemFragment, null)
            else -> safeNavigate(DefaultNavOptions, false, fragment.findNavController(),
                IdRes.action_profileFragment_to_balanceFragment, null)
        }
    }
}
