package roaming.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment

class RoamingDateSetListener(
  private val fragment: RoamingFragment,
  private val action: Int
) : DatePickerDialog.OnDateSetListener {

  /**
   * action 0 handles the end date, and any other value handles the start date. A rejected pick
   * returns silently and leaves both dates unchanged.
   */
  override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
    when (action) {
      0 -> {
        val jus = Calendar.getInstance()
        jus.set(Calendar.YEAR, year)
        jus.set(Calendar.MONTH, month)
        jus.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val timeTo = jus.timeInMillis
        val timeBetweenSinceAndTo = timeTo - fragment.calendarSince.timeInMillis
        // toDays truncates, so 1 day 23 hours counts as 1 and is rejected.
        val daysBetweenSinceAndTo =
          TimeUnit.MILLISECONDS.toDays(timeBetweenSinceAndTo)

        // The trip lasts at least 3 days: the end date lies at least 2 days after the start date,
        // as in the default period and the end moved by a new start date.
        if (fragment.calendarSince.timeInMillis > jus.timeInMillis ||
          daysBetweenSinceAndTo < 2) {
          return
        }

        fragment.calendarTo = jus
        fragment.updateViews()
      }
      else -> {
        val tommorow = Calendar.getInstance()
        tommorow.set(Calendar.YEAR, year)
        tommorow.set(Calendar.MONTH, month)
        tommorow.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The picked day keeps the current time of day, so only whole 24-hour spans count.
        val timeSinceToToday = tommorow.timeInMillis -
          Calendar.getInstance().timeInMillis
        val daysBetweenSinceAndTo = TimeUnit.MILLISECONDS.toDays(timeSinceToToday)
        val timeBetweenSinceAndTo = fragment.calendarTo.timeInMillis -
          tommorow.timeInMillis
        val daysBetweenSinceAndToSmall = TimeUnit.MILLISECONDS.toDays(timeBetweenSinceAndTo)

        // The start date must lie in the future; a too close end date is moved 2 days after it
        if (daysBetweenSinceAndTo >= 1) {
          if (daysBetweenSinceAndToSmall < 2) {
            // The clone keeps the two dates in separate instances. The later add still changes
            // calendarTo, because it is the same object; a start on the 10th gives an end on the
            // 12th.
            val toCopy = (tommorow.clone() as Calendar)
            fragment.calendarTo = toCopy
            toCopy.add(Calendar.DAY_OF_MONTH, 2)
          }

          fragment.calendarSince = tommorow
          fragment.updateViews()
        }
      }
    }
  }
}
