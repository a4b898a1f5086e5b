/*
 * Shows a description screen for a paid bundle group, with seven tappable items and the group's
 * yearly price. The group arrives as a JSON string under the vip_info argument, and onViewCreated
 * parses it with Gson. Each item gets a VipDescriptionClickListener that carries its position.
 * showDialog opens a cancelable dialog sheet for a given title and message. The toolbar title and
 * navigation flags come from the BaseToolbarFragment overrides.
 */
package ru.melritra.feature.profile.ui.services.vip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import binding.HistoryBottomSheetFragment
import app.format.formatPrice
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.string as StringRes
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import vip.VipDescriptionClickListener
import ru.melritra.connect.R.color as ColorIds

class VipDescriptionFragment : BaseToolbarFragment() {

    companion object {

        const val INITIAL_ZERO = 0

    }

    override fun getTitleRes(): Int {
        return StringRes.description_label
    }

    var bundleGroup: PaidBundleGroup? = null

    lateinit var fragmentBinding: HistoryBottomSheetFragment

    override fun isBackNavigation(): Boolean = false
    override fun isHomeAsUp(): Boolean = false

    /**
     * Seven fixed Russian-language texts, the same count as the plusItem rows wired in
     * onViewCreated with indices 0 to 6.
     */
    val itemDescriptions = listOf(

            "Вам не нужно контролировать и беспокоиться о статусе и балансе SIM-карты, мы это сделаем за Вас. " +
                    "SIM-карта, предустановленная в вашей системе Sentrix будет оплачиваться нашей компанией",

            "В услугу входит:\r\n" +
                    "1. Эвакуация автомобиля при ДТП или поломке\r\n" +
                    "2. Техническая помощь на дороге:\r\n" +
                    "- замена колеса\r\n" +
                    "- подвоз топлива\r\n" +
                    "- подзарядка аккумулятора с целью запуска\r\n" +
                    "двигателя\r\n" +
                    "Покрытие более 400 городов России. Организация услуг",

            "В любое время дня и ночи Вы сможете заказать обратный звонок нашего специалиста, просто нажав кнопку в мобильном приложении",

            "Вам будет доступна история событий за все время эксплуатации системы Sentrix, с неограниченным сроком хранения",

            "Включено: 100 бесплатных SMS уведомлений с сервера, 100 отчетов, 100 Геозон, расписание в правилах",

            "При необходимости посещения официального сервисного центра Sentrix, наш специалист подберет для Вас ближайший сервисный центр в вашем городе и запишет Вас на прием в приоритетном порядке",

            "В любое время дня и ночи, Вы всегда сможете обратиться в службу технической поддержки по выделенной линии, " +
                    "где наши высоквалифицированые специалисты Вам  оперативно помогут"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = HistoryBottomSheetFragment.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The value is read through get(...).toString(), so whatever type was stored is turned
        // into a string before Gson parses it. When the key is absent, bundleGroup stays null.
        if (arguments?.containsKey("vip_info") == true)
            requireArguments().get("vip_info").toString().let {
                bundleGroup = Gson().fromJson(it, PaidBundleGroup::class.java)
            }

        // Indices 0 to 6 give each of the seven rows its own position for the shared listener
        // class.
        fragmentBinding.plusItem1.setOnClickListener(VipDescriptionClickListener(this, 0))
        fragmentBinding.plusItem2.setOnClickListener(VipDescriptionClickListener(this, 1))
        fragmentBinding.plusItem3.setOnClickListener(VipDescriptionClickListener(this, 2))
        fragmentBinding.plusItem4.setOnClickListener(VipDescriptionClickListener(this, 3))
        fragmentBinding.plusItem5.setOnClickListener(VipDescriptionClickListener(this, 4))
        fragmentBinding.plusItem6.setOnClickListener(VipDescriptionClickListener(this, 5))
        fragmentBinding.plusItem7.setOnClickListener(VipDescriptionClickListener(this, 6))
        // The !! requires vip_info to have been supplied; without it, this line throws
        // NullPointerException. The price falls back to "--" when period is null, when it has no
        // "year" entry, or when that entry has no price. For example, a period map holding only a
        // "month" key shows "--".
        fragmentBinding.costYear.text = bundleGroup!!.period?.get("year")?.price?.formatPrice() ?: "--"

    }

    /**
     * Builds the sheet on the host activity and shows it at once. requireActivity throws
     * IllegalStateException when the fragment is not attached, and setCancelable(true) lets the
     * user dismiss the sheet.
     */
    fun showDialog(title: String, message: String) {
        DialogSheet(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setColoredNavigationBar(true)
                .setCancelable(true)
                .setBackgroundColor(Color.WHITE)
                .setButtonsColorRes(ColorIds.main_dark_color)
                .show()
    }

}
