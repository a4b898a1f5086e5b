package tasks

import android.widget.SeekBar
import ru.melritra.connect.widget.ui.WidgetConfigActivity

/** Keeps the widget's background opacity (0 to 255) as the seek bar moves; the widget reads it when drawn. */
class TransparencySeekBarListener(private val activity: WidgetConfigActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.localDataSource.setIntValue("widget_${activity.appWidgetId}_transparent", progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
