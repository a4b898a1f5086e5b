/*
 * Reacts to a tap on one item of the VIP screen, chosen by the position fixed at construction.
 * Positions 0 and 2 open single-choice dialogs whose selected index goes to
 * CallCenterChoiceListener or PhoneChoiceListener. Position 3 serializes the fragment's
 * paidBundleGroup to JSON and navigates to the description screen. Position 4 asks for
 * confirmation and then asks profileViewModel to pay for the bundle. Every other position shows a
 * description dialog from serviceDescriptions.
 */
package vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.concurrent.DateUtils
import app.concurrent.findNavController
import app.navigation.navigateWithOptions
import app.support.DefaultNavOptions
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.id as IdRes
import ru.melritra.connect.R.string as StringRes
import ru.melritra.feature.profile.ui.services.vip.VipFragment

class VipFragmentClickListener(private val fragment: VipFragment, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        // These constants are matched by value and only name the branches. The action tied to each
        // position is decided in the when below.
        val zeroPosition = 0
        val firstPosition = 1
        val secondPosition = 2
        val thirdPosition = 3
        val fourthPosition = 4
        val fifthPosition = 5
        val sixthPosition = 6
        val seventhPosition = 7
        val eighthPosition = 8
        val ninthPosition = 9

        fun showDescriptionDialog(message: String, title: String) =
                fragment.showDialog(title, message)

        // The item order does not follow the serviceDescriptions order. Position 1 reads index 6,
        // positions 5 to 9 read indexes 0 to 4, and any other position reads index 5. So
        // serviceDescriptions must hold at least seven entries.
        when (position) {

            zeroPosition -> {

                // The first item is preselected. CallCenterChoiceListener maps the selected index
                // 0 to a phone call and any other index to navigation.
                MaterialDialog(fragment.requireContext())
                        .negativeButton(android.R.string.cancel)
                        .positiveButton(text = "Позвонить")
                        .listItemsSingleChoice(items = listOf(
                                fragment.getString(StringRes.support_call_label),
                                fragment.getString(StringRes.request_call_label)),
                                initialSelection = 0,
                                selection = CallCenterChoiceListener(fragment))
                        .show()

            }

            firstPosition -> {

                showDescriptionDialog(fragment.serviceDescriptions[6], title = "КРУГЛОСУТОЧНО 7 ДНЕЙ В НЕДЕЛЮ")

            }

            secondPosition -> {

                // The three items line up with PhoneChoiceListener's indexes 0 to 2. An added item
                // would need a matching branch there.
                MaterialDialog(fragment.requireContext())
                        .negativeButton(android.R.string.cancel)
                        .positiveButton(text = "Позвонить")
                        .listItemsSingleChoice(items = listOf(
                                fragment.getString(StringRes.pat_label),
                                fragment.getString(StringRes.pamk_label),
                                fragment.getString(StringRes.all_evacuators_label)
                        ),
                                initialSelection = 0,
                                selection = PhoneChoiceListener(fragment))
                        .show()

            }

            thirdPosition -> {

                // The group travels as a JSON string under vip_info, so the destination must parse
                // it back into a matching type. A null group is written as the JSON literal null.
                val bundle = Bundle()
                bundle.putString("vip_info", Gson().toJson(fragment.paidBundleGroup))

                navigateWithOptions(
                        DefaultNavOptions,
                        false,
                        DateUtils.findNavController(fragment),
                        IdRes.action_vipFragment_to_vipDescFragment,
                        bundle)

            }

            fourthPosition -> {

                // Because the sheet is not cancelable, it stays open until one of its buttons is
                // pressed.
                DialogSheet(fragment.requireActivity()).apply {

                    setTitle("Acme Premium")
                    setMessage("Подключить услугу?")
                    setColoredNavigationBar(true)
                    setCancelable(false)
                    // paidBundleGroup is dereferenced with !!, so it must be non-null by the time
                    // OK is pressed.
                    setPositiveButton(android.R.string.ok) {
                        // Buys the yearly period; a missing device or period is sent as -1.
                        fragment.profileViewModel.payPaidBundles(
                            fragment.applicationViewModel.currentDevice?.id ?: -1,
                            fragment.paidBundleGroup!!.period?.get("year")?.id ?: -1
                        )
                    }
                    setNegativeButton(android.R.string.cancel) { }
                    setBackgroundColor(Color.WHITE)
                    setButtonsColorRes(ColorIds.main_dark_color)
                    show()
                }
            }

            fifthPosition -> {

                // Positions 5 through 9 read serviceDescriptions indexes 0 to 4, in order.
                showDescriptionDialog(fragment.serviceDescriptions[0], title = "ОПЛАТА УСЛУГ СВЯЗИ")

            }

            sixthPosition -> {

                showDescriptionDialog(fragment.serviceDescriptions[1], title = "ПОМОЩЬ НА ДОРОГЕ")

            }

            seventhPosition -> {

                showDescriptionDialog(fragment.serviceDescriptions[2], title = "ОНЛАЙН-ЗАКАЗ ЗВОНКА ")

            }

            eighthPosition -> {

                showDescriptionDialog(fragment.serviceDescriptions[3], title = "ИСТОРИЯ СОБЫТИЙ ")

            }

            ninthPosition -> {

                showDescriptionDialog(fragment.serviceDescriptions[4], title = "РАСШИРЕННЫЙ ДОСТУП")

            }

            else -> {

                // This fallback covers every unlisted position, including negative ones, and
                // always reads index 5.
                showDescriptionDialog(fragment.serviceDescriptions[5], title = "ПРИОРИТЕТ ОБСЛУЖИВАНИЯ")

            }

        }
    }
}
