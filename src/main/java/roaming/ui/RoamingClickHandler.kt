/*
 * Dispatches roaming clicks by action code. Code 0 pays for the first bundle of the roaming period
 * over the chosen dates. Code 1 opens a date picker for the start date, and any other code opens
 * one for the end date. Each picker starts at the current date and hands its result to
 * RoamingDateSetListener, which checks it and updates the fragment.
 */
package roaming.ui

import android.app.DatePickerDialog
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment

class RoamingClickHandler(
  private val fragment: RoamingFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        // Format the chosen period
        val format = SimpleDateFormat("dd/MM/yyyy")
        val dateStart = format.format(fragment.calendarSince.time)
        val dateEnd = format.format(fragment.calendarTo.time)
        // Two dd/MM/yyyy dates joined by a hyphen with no spaces.
        val period = dateStart + "-" + dateEnd
        // Bundle period to pay for
        val bundle = fragment.roaming.period?.values?.firstOrNull()

        // With no bundle in the period, the click does nothing.
        bundle?.let {
          // Current device id, -1 if there is none
          val deviceId = fragment.applicationViewModel.currentDevice?.id ?: -1L
          // Pay for choosen period
          fragment.profileViewModel.payPaidBundles(
            deviceId, it.id!!, period
          )
        }
      }
      1 -> {
        fragment.apply {
          // Listener mode 1 takes the start-date branch; mode 0 below takes the end-date branch.
          val dialog = DatePickerDialog(
            requireContext(),
            RoamingDateSetListener(this, 1),
            calendarSince.get(Calendar.YEAR),
            calendarSince.get(Calendar.MONTH),
            calendarSince.get(Calendar.DAY_OF_MONTH)
          )

          dialog.show()
        }
      }

      else -> {
        fragment.apply {
          val dialog = DatePickerDialog(
            requireContext(),
            RoamingDateSetListener(this, 0),
            calendarTo.get(Calendar.YEAR),
            calendarTo.get(Calendar.MONTH),
            calendarTo.get(Calendar.DAY_OF_MONTH)
          )

          dialog.show()
        }
      }
    }
  }
}
