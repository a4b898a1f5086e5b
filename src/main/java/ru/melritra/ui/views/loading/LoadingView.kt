/*
 * Shows a circular progress indicator with a command icon over its content, and hides it again.
 * Each constructor inflates the same layout, and that layout starts hidden. showCommand and
 * showProgress each stop any running animation, cancel a pending hide, make the panel visible,
 * animate the indicator and set the icon. hide runs either when called directly or from the
 * delayed task that only showCommand posts on the handler.
 */
package ru.melritra.ui.views.loading

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.melritra.connect.R.color as ColorIds
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.id as ViewIds
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import extensions.getResourceId

class LoadingView : FrameLayout {

    private lateinit var rootView: ConstraintLayout
    private lateinit var commandIcon: ImageView
    private lateinit var indicator: CircularProgressBar

    /**
     * A Handler built with no looper is bound to the looper of the thread that creates the view,
     * so hideTask runs on that thread.
     */
    private val handler = Handler()
    /**
     * One shared Runnable instance lets removeCallbacks cancel exactly the hide that showCommand
     * posted.
     */
    private val hideTask = Runnable { hide() }

    companion object {
        const val defaultState = 0
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context!!, attrs, defStyle) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context!!, attrs) {
        inflateLayout()
    }

    constructor(context: Context?)
            : super(context!!) {
        inflateLayout()
    }

    fun inflateLayout() {
        // The layout is inflated with no parent and then added as the only child. Showing and
        // hiding toggles rootView inside it, not this FrameLayout.
        val view = View.inflate(context, LayoutIds.view_loading, null)
        commandIcon = view.findViewById(ViewIds.commandIcon)
        indicator = view.findViewById(ViewIds.indicator)
        rootView = view.findViewById(ViewIds.rootView)
        rootView.visibility = GONE
        rootView.visibility = GONE
        addView(view)
    }

    // Runs the indicator down from full and hides the view shortly after it ends
    fun showCommand(commandId: Int, duration: Int) {
        indicator.clearAnimation()
        // Cancels a hide left over from an earlier showCommand so that it cannot cut this run
        // short.
        handler.removeCallbacks(hideTask)
        rootView.visibility = VISIBLE

        indicator.progress = 100f
        indicator.progressBarColor = ContextCompat.getColor(context, ColorIds.execution_indicator_color)
        // The animation ends 150 ms before duration and the hide fires at duration minus 100. For
        // example, duration 2000 gives an 1850 ms animation and a hide at 1900 ms, 50 ms after the
        // bar empties.
        indicator.setProgressWithAnimation(0f, (duration - 150).toLong())
        handler.postDelayed(hideTask, duration.toLong() - 100)

        // The icon is looked up by name: commandId 5 gives drawable "cmd_5_icon_white". It is
        // replaced only for a positive id; otherwise the previous icon stays.
        val iconRes = context.getResourceId(
            "cmd_${commandId}_icon_white",
            "drawable"
        )
        if (iconRes > 0) {
            commandIcon.setImageResource(iconRes)
        }
    }

    // Fills the indicator up from empty; the view stays visible until hidden
    fun showProgress(commandId: Int, duration: Int) {
        indicator.clearAnimation()
        // No hide is posted here, so the panel stays until hide() is called.
        handler.removeCallbacks(hideTask)
        rootView.visibility = VISIBLE
        indicator.progress = 0f
        indicator.progressBarColor = Color.WHITE
        indicator.setProgressWithAnimation(100f, (duration - 150).toLong())

        val iconRes = context.getResourceId(
            "cmd_${commandId}_icon_white",
            "drawable"
        )
        if (iconRes > 0) {
            commandIcon.setImageResource(iconRes)
        }
    }

    fun hide() {
        indicator.clearAnimation()
        rootView.visibility = GONE
    }

}
