/*
 * Shows one roaming bundle group that arrives in the fragment arguments under "roaming_info" as
 * JSON, which Gson parses into a PaidBundleGroup. onCreate gets the profile view model scoped to
 * the parent fragment and the application view model scoped to the activity. onViewCreated
 * registers the paid bundle observer and then branches: an active bundle shows its status and
 * period, and an inactive one gets a default date range starting tomorrow with click handlers.
 * updateViews renders that range and its cost, and can be called again after calendarSince or
 * calendarTo change.
 */
package ru.melritra.feature.profile.ui.services.roaming

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.base.BaseToolbarFragment
import com.google.gson.Gson
import app.ui.binding.RoamingBinding
import app.format.formatPrice
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.melritra.connect.R
import roaming.ui.RoamingClickHandler
import roaming.ui.RoamingStateObserver
import ru.melritra.common.domain.entity.bundles.PaidBundleGroup
import ru.melritra.common.viewModel.common.ApplicationViewModel
import ru.melritra.common.viewModel.profile.ProfileViewModel
import viewmodel.ViewModelLocator

class RoamingFragment : BaseToolbarFragment() {
    lateinit var fragmentBinding: RoamingBinding
    lateinit var profileViewModel: ProfileViewModel
    lateinit var applicationViewModel: ApplicationViewModel
    /**
     * Built with this fragment, added to the paid bundle state in onViewCreated and removed in
     * onDestroy.
     */
    val paidBundlesObserver = RoamingStateObserver(fragment = this)
    lateinit var roaming: PaidBundleGroup
    /**
     * updateViews reads df, calendarSince, calendarTo and roaming, and all four are set only on
     * the inactive branch of onViewCreated.
     */
    lateinit var df: DateFormat
    lateinit var calendarSince: Calendar
    lateinit var calendarTo: Calendar
    lateinit var progress: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireParentFragment throws if this fragment is not hosted inside another fragment, so
        // the profile view model is the one that parent holds.
        profileViewModel = ViewModelLocator.getFragmentViewModel(requireParentFragment(), ProfileViewModel::class.java)
        applicationViewModel = ViewModelLocator.getActivityViewModel(requireActivity(), ApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = RoamingBinding.inflate(inflater)
        return fragmentBinding.rootView
    }

    override fun getTitleRes() = R.string.roaming_label

    override fun isBackNavigation() = false

    override fun isHomeAsUp() = false

    override fun onDestroy() {
        super.onDestroy()
        profileViewModel.paidBundlesGroupStateLiveData.removeObserver(paidBundlesObserver)
        progress.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profileViewModel.paidBundlesGroupStateLiveData.addObserver(paidBundlesObserver)

        // Not shown here; setCancelable(false) means a user cannot dismiss it with back or an
        // outside tap.
        progress = ProgressDialog(requireContext()).apply {
            setMessage(getString(R.string.receiving_data_message))
            setCancelable(false)
        }

        // With no arguments or no key, an error is shown and the method returns before roaming and
        // df are assigned.
        if (arguments == null || !requireArguments().containsKey("roaming_info")) {
            showUnknownError()
            return
        }

        // The stored value is converted with toString before Gson parses it as JSON.
        roaming = Gson().fromJson(requireArguments().get("roaming_info").toString(), PaidBundleGroup::class.java)

        // isActive is compared with true, so null counts as inactive, and exactly one of the two
        // panels is visible.
        fragmentBinding.infoRoaming.visibility = if (roaming.isActive == true) VISIBLE else GONE
        fragmentBinding.infoPanel.visibility = if (roaming.isActive != true) VISIBLE else GONE

        df = DateFormat.getDateInstance(DateFormat.SHORT, resources.configuration.locale)

        if (roaming.isActive == true) {
            fragmentBinding.status.text = roaming.status

            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            // The match with "work" is case-sensitive, and a null state hides both period views.
            fragmentBinding.period.visibility = if (roaming.state.equals("work", ignoreCase = false)) VISIBLE else GONE
            fragmentBinding.periodLabel.visibility = if (roaming.state.equals("work", ignoreCase = false)) VISIBLE else GONE
            // If either date is null or not in yyyy-MM-dd form, parsing throws and the period text
            // is left as it was.
            try {
                fragmentBinding.period.text = "${getString(R.string.since_label)} " +
                        "${df.format(inputFormat.parse(roaming.from))} " +
                        "${getString(R.string.to_label)} " +
                        "${df.format(inputFormat.parse(roaming.to))} "
            } catch (e: Exception) {
                /* Ignore */
            }
        } else {
            fragmentBinding.add.setOnClickListener(RoamingClickHandler(this, 0))

            // Midnight at the start of tomorrow in the device's time zone.
            calendarSince = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, ZERO)
                set(Calendar.MINUTE, ZERO)
                set(Calendar.SECOND, ZERO)

                add(Calendar.DAY_OF_MONTH, 1)
            }
            // Cloning keeps calendarTo independent, so moving it never shifts calendarSince; the
            // default range is tomorrow plus two days.
            calendarTo = calendarSince.clone() as Calendar
            calendarTo.add(Calendar.DAY_OF_MONTH, 2)

            updateViews()

            fragmentBinding.since.setOnClickListener(RoamingClickHandler(this, 1))
            fragmentBinding.to.setOnClickListener(RoamingClickHandler(this, 2))
        }
    }

    fun updateViews() {
        fragmentBinding.since.text = df.format(calendarSince.time)
        fragmentBinding.to.text = df.format(calendarTo.time)

        // Длительность поездки
        val diff = (calendarTo.timeInMillis - calendarSince.timeInMillis)
        // Adding one counts both end days: since plus two days gives a two-day diff and days = 3.
        val days = TimeUnit.MILLISECONDS.toDays(diff) + 1

        // Only the first period value sets the price; if period or values is null or empty, the
        // cost text is not updated.
        roaming.period?.values?.firstOrNull()?.let { period ->
            val costText = "${getString(R.string.cost_label)} ${(period.price!! * days).formatPrice()} " +
                    "(${period.price?.formatPrice()}/день)\n" +
                    getString(R.string.count_days_label)

            // Russian plural form of "day" for the number of days
            val count = days.toInt()
            val dictionary = listOf("день", "дня", "дней")
            val dayWord: String
            if (dictionary.size != 3) {
                dayWord = "---"
            } else {
                // Up to 20: 2 to 4 take дня, 0 and 5 to 20 take дней, and 1 takes день.
                if (count in 0..20) {
                    dayWord = if (count == 2 || count == 3 || count == 4) {
                        dictionary[1]
                    } else if (count in 5..20 || count == 0) {
                        dictionary[2]
                    } else {
                        dictionary[0]
                    }
                } else {
                    // Above 20 only the last digit counts: 22 gives дня, 25 gives дней, 21 gives
                    // день.
                    val countText = count.toString()
                    val lastDigit = countText.substring(countText.length - 1, countText.length).toInt()
                    dayWord = if (lastDigit == 2 || lastDigit == 3 || lastDigit == 4) {
                        dictionary[1]
                    } else if (lastDigit in 5..9 || lastDigit == 0) {
                        dictionary[2]
                    } else {
                        dictionary[0]
                    }
                }
                println("{$count}->>$dayWord")
            }

            // For the default range, the cost line shows price times 3, then 3 and дня.
            fragmentBinding.cost.text = "$costText $days $dayWord"
        }
    }

    companion object {
        const val ZERO = 0
    }
}
