/*
 * Checks that typing into a phone row of the notification list writes straight back into the
 * AlarmSettings object the adapter was built with. A RecyclerView with NotificationPhonesAdapter
 * over five numbered items is measured and laid out so its rows get bound. The test then edits the
 * second row's input and reads the same settings list to see the change land there and nowhere
 * else.
 */
package app.ui.notifications

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.melritra.common.domain.entity.settings.AlarmSettings
import ru.melritra.common.domain.entity.settings.NotificationPhoneItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPhonesAdapterTest {
    @Test
    fun anEditedNumberReachesTheSettingsThatAreSaved() {
        // The rows are inflated through this wrapper, so they get a Material Components light
        // theme on top of the bare Application.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        // The items are "+70000000000" to "+70000000004", because the index is appended to the
        // same prefix.
        val settings = AlarmSettings(phoneNotifications = List(5) { NotificationPhoneItem(phoneNumber = "+7000000000$it") })
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NotificationPhonesAdapter(context, settings)
            // Without a measure and layout pass the RecyclerView binds no rows, and
            // findViewHolderForAdapterPosition would return null.
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 4000)
        }
        val second = list.findViewHolderForAdapterPosition(1) as PhoneViewHolder
        assertEquals("+70000000001", second.phoneInput.text.toString())

        // setText alone has to reach the settings, with no save or focus change in between.
        second.phoneInput.setText("+79990001122")

        assertEquals("+79990001122", settings.phoneNotifications!![1].phoneNumber)
        // Index 0 is unchanged, so the edit went only to the item at the edited row's position.
        assertEquals("+70000000000", settings.phoneNotifications!![0].phoneNumber)
    }
}
