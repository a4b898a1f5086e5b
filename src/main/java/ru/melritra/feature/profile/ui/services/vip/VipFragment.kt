/*
 * Shows a VIP service screen that decodes the paid bundle group passed as JSON in the "vip_info"
 * argument and fills one of two panels. An active bundle shows its status, days left and SMS left
 * with three action buttons, while an inactive one shows the yearly price, a buy button and seven
 * benefit rows that each open a text sheet. The view models are resolved in onCreate, and the
 * bundle-state observer is added in onViewCreated and removed in onDestroyView. All button actions
 * go through VipFragmentClickListener with a numeric code.
 */
package ru.melritra.feature.profile.ui.services.vip

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import app.format.formatPrice
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.string as StringResources
import app.ui.binding.PandoraVipBinding
import viewmodel.ViewModelLocator
import com.google.gson.Gson
import com.marcoscg.dialogsheet.DialogSheet
import ru.melritra.connect.R.string as StringRes
import vip.VipFragmentClickListener
import vip.VipStateObserver
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import ru.melritra.common.viewModel.profile.getPaidBundlesGroupStateLiveData

class VipFragment : BaseToolbarFragment() {

    /**
     * Filled only from the "vip_info" argument, so it stays null when that argument is missing.
     */
    var paidBundleGroup: PaidBundleGroup? = null
    /**
     * Indexed by position: plusItem1 to plusItem7 show entries 0 to 6, so the list needs at least
     * seven entries.
     */
    val serviceDescriptions = listOf(
        "Вам не нужно контролировать и беспокоиться о статусе и балансе SIM-карты, мы это сделаем за Вас. SIM-карта, предустановленная в вашей системе Sentrix будет оплачиваться нашей компанией",
        "В услугу входит:\r\n1. Эвакуация автомобиля при ДТП или поломке\r\n2. Техническая помощь на дороге:\r\n- замена колеса\r\n- подвоз топлива\r\n- подзарядка аккумулятора с целью запуска\r\nдвигателя\r\nПокрытие более 400 городов России. Организация услуг",
        "В любое время дня и ночи Вы сможете заказать обратный звонок нашего специалиста, просто нажав кнопку в мобильном приложении",
        "Вам будет доступна история событий за все время эксплуатации системы Sentrix, с неограниченным сроком хранения",
        "Включено: 100 бесплатных SMS уведомлений с сервера, 100 отчетов, 100 Геозон, расписание в правилах",
        "При необходимости посещения официального сервисного центра Sentrix, наш специалист подберет для Вас ближайший сервисный центр в вашем городе и запишет Вас на прием в приоритетном порядке",
        "В любое время дня и ночи, Вы всегда сможете обратиться в службу технической поддержки по выделенной линии, где наши высоквалифицированые специалисты Вам  оперативно помогут",
    )
    /**
     * The same instance is added and later removed, so a removal in onDestroyView matches the
     * earlier add.
     */
    private val paidBundlesObserver = VipStateObserver(this)

    /**
     * These are set in lifecycle callbacks and read before any check, so accessing them earlier
     * throws.
     */
    lateinit var profileViewModel: ProfileViewModel
    lateinit var applicationViewModel: ApplicationViewModel
    lateinit var fragmentBinding: PandoraVipBinding
    lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment is not nested, so it must be hosted inside
        // another fragment.
        profileViewModel = ViewModelLocator.ofFragment(
            requireParentFragment(),
            ProfileViewModel::class.java
        )
        applicationViewModel = ViewModelLocator.ofActivity(
            requireActivity(),
            ApplicationViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBinding = PandoraVipBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    /**
     * Relies on onViewCreated having set progress, otherwise this lateinit read throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        profileViewModel.getPaidBundlesGroupStateLiveData().removeObserver(paidBundlesObserver)
        progress.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is paired with the removal in onDestroyView, so it stays attached only
        // while a view exists.
        profileViewModel.getPaidBundlesGroupStateLiveData().addObserver(paidBundlesObserver)
        progress = ProgressDialog(requireContext())
        progress.setMessage(getString(StringRes.receiving_data_message))
        progress.setCancelable(false)

        if (arguments?.containsKey("vip_info") == true) {
            // get returns Any?, so a stored null becomes the text "null", which Gson parses to
            // null and leads to the error branch below.
            val vip_info = requireArguments().get("vip_info").toString()
            paidBundleGroup = Gson().fromJson(vip_info, PaidBundleGroup::class.java)

            // After the error is shown, setup ends and no panel or listener is configured.
            if (paidBundleGroup == null) {
                showUnknownError()
                return
            }
            // Exactly one of the two panels is shown: for an active bundle, infoVip is visible and
            // infoPanel is gone, and the reverse otherwise.
            fragmentBinding.infoPanel.visibility =
                if (paidBundleGroup?.isActive == true) View.GONE else View.VISIBLE
            fragmentBinding.infoVip.visibility =
                if (paidBundleGroup?.isActive == true) View.VISIBLE else View.GONE

            if (paidBundleGroup?.isActive == true) {
                // For daysLeft = 30, this gives "30 " followed by the days label text. A null
                // count shows the unresolved label instead.
                fragmentBinding.period.text = paidBundleGroup?.daysLeft?.let {
                    it.toString() + " " + getText(StringResources.days_label)
                } ?: getString(StringResources.not_resolved_label)
                fragmentBinding.smsLeft.text = paidBundleGroup?.smsLeft?.let {
                    it.toString()
                } ?: getString(StringResources.not_resolved_label)

                fragmentBinding.status.text = paidBundleGroup?.status ?: "---"
                // equals is called on a nullable String, so a null state gives false. Any state
                // other than "work" hides the period and SMS rows.
                fragmentBinding.period.visibility =
                    if (paidBundleGroup?.state.equals("work")) View.VISIBLE else View.GONE
                fragmentBinding.periodLabel.visibility =
                    if (paidBundleGroup?.state.equals("work")) View.VISIBLE else View.GONE
                fragmentBinding.smsLeft.visibility =
                    if (paidBundleGroup?.state.equals("work")) View.VISIBLE else View.GONE
                fragmentBinding.smsLeftLabel.visibility =
                    if (paidBundleGroup?.state.equals("work")) View.VISIBLE else View.GONE

                // Only the active panel gets these listeners. Each one forwards the clicked view
                // with its own code.
                fragmentBinding.support.setOnClickListener {
                    openHotline(it)
                }
                fragmentBinding.pandoraAssistance.setOnClickListener {
                    openPandoraAssistance(it)
                }
                fragmentBinding.description.setOnClickListener {
                    openDescription(it)
                }
            } else {
                // Reads the "year" entry of the period map. If the entry or its price is missing,
                // "--" is shown, and otherwise the price goes through formatPrice.
                fragmentBinding.costYear.text =
                    paidBundleGroup?.period?.get("year")?.price?.let { formatPrice(it) } ?: "--"

                fragmentBinding.addYear.setOnClickListener {
                    // Asks to confirm, then buys the yearly period.
                    VipFragmentClickListener(this, 4).onClick(it)
                }
                // Each benefit row opens a sheet with an empty title and the matching description.
                fragmentBinding.plusItem1.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[0]
                    )
                }
                fragmentBinding.plusItem2.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[1]
                    )
                }
                fragmentBinding.plusItem3.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[2]
                    )
                }
                fragmentBinding.plusItem4.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[3]
                    )
                }
                fragmentBinding.plusItem5.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[4]
                    )
                }
                fragmentBinding.plusItem6.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[5]
                    )
                }
                fragmentBinding.plusItem7.setOnClickListener {
                    showDialog(
                        "",
                        serviceDescriptions[6]
                    )
                }

            }

        } else {
            // Reached when the arguments are null or lack "vip_info".
            showUnknownError()
        }
    }

    /**
     * Delegates with code 3. openHotline and openPandoraAssistance below use codes 0 and 2.
     */
    private fun openDescription(view: View) {
        VipFragmentClickListener(this, 3).onClick(view)
    }

    private fun openHotline(view: View) {
        VipFragmentClickListener(this, 0).onClick(view)
    }

    private fun openPandoraAssistance(view: View) {
        VipFragmentClickListener(this, 2).onClick(view)
    }

    /**
     * Title shown by the base toolbar fragment.
     */
    override fun getTitleRes(): Int = StringRes.vip_label

    /**
     * Together with the next override, this tells the base class not to show up or back
     * navigation.
     */
    override fun isHomeAsUp(): Boolean = false

    override fun isBackNavigation(): Boolean = false

    /**
     * The sheet can be dismissed by the user and is built again on every call.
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
