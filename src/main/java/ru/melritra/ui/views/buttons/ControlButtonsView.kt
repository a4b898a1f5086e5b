/*
 * A FrameLayout that inflates a row of three main buttons plus a top and a bottom option row, all
 * TimeoutImageButtons, and picks each button's icon by building a drawable name from the integer
 * command assigned to its slot. initViews must run before any update method, since it fills every
 * lateinit field; each constructor calls it once. The companion functions take the view and pass
 * presses, long presses, releases and panel toggles to the ButtonCallback only while the view is
 * enabled, with vibration feedback. panelsHidden is shared by refreshIcons, showButtonPanels and
 * toggleButtonPanels and must match the rows' real offset and alpha.
 */
package ru.melritra.ui.views.buttons

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.VibrationPatterns
import ru.melritra.connect.R.color as ColorIds
import controls.BottomLeftButtonListener
import controls.BottomRightButtonListener
import controls.ButtonCallback
import controls.ButtonEvent
import controls.CenterButtonListener
import controls.LeftButtonListener
import controls.RightButtonListener
import controls.TopLeftButtonListener
import controls.TopRightButtonListener
import app.flags.BuildConfig
import ru.melritra.connect.R.drawable as DrawableIds
import ru.melritra.connect.R.layout as LayoutIds
import ru.melritra.connect.R.styleable as StyleableIds
import ru.melritra.connect.R.id as ViewIds
import app.concurrent.DateUtils
import app.concurrent.getDrawableById
import app.concurrent.getResourceIdByName
import app.concurrent.tintDrawable
import app.concurrent.vibrateFor
import app.concurrent.vibratePattern
import androidx.core.content.ContextCompat

open class ControlButtonsView : FrameLayout {
    lateinit var topButtons: LinearLayout
    lateinit var bottomButtons: LinearLayout
    lateinit var mainLeftButton: TimeoutImageButton
    lateinit var mainCenterButton: TimeoutImageButton
    lateinit var mainRightButton: TimeoutImageButton
    lateinit var topLeftButton: TimeoutImageButton
    lateinit var topRightButton: TimeoutImageButton
    lateinit var bottomLeftButton: TimeoutImageButton
    lateinit var bottomRightButton: TimeoutImageButton
    /**
     * Set in initViews to 45 dp in pixels; a hidden top row sits this far below its place and a
     * hidden bottom row this far above it.
     */
    var slideDistance: Float = 0f
    /**
     * Only updateCenterIcon reads this, so a change shows after the next updateCenterIcon or
     * refreshIcons call.
     */
    var electricCar = false
    internal var callback: ButtonCallback? = null

    /**
     * Keeps updateCenterIcon from restarting the animated icon on every call while command 22
     * stays selected.
     */
    private var animationRunning = false
    /**
     * Starts true to match the offset, transparent rows that initViews sets up.
     */
    private var panelsHidden = true
    /**
     * Each command is used to build a drawable name, so changing one needs the matching update
     * call: main slots use "cmd_N_icon_white", option slots "btn_option_cmd_N".
     */
    var centerCommand: Int = 4
    var topLeftCommand: Int = BuildConfig.DEFAULT_TOP_LEFT_COMMAND
    var topRightCommand: Int = BuildConfig.DEFAULT_TOP_RIGHT_COMMAND
    var bottomLeftCommand: Int = BuildConfig.DEFAULT_BOTTOM_LEFT_COMMAND
    var bottomRightCommand: Int = BuildConfig.DEFAULT_BOTTOM_RIGHT_COMMAND
    var rightCommand: Int = 1
    var leftCommand: Int = 2
    var enableToggle: Boolean = true
    var enableLongPress: Boolean = true
    /**
     * Read from the hideOptionButtons attribute (default false) in the attribute constructors
     * before initViews uses it; the context-only constructor leaves it true.
     */
    private var hideOptionButtons: Boolean = true

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        // The attribute must be read before initViews, which decides visibility and listeners from
        // hideOptionButtons.
        val typedArray: TypedArray =
            context!!.obtainStyledAttributes(attrs, StyleableIds.ControlButtons)
        hideOptionButtons =
            typedArray.getBoolean(StyleableIds.ControlButtons_hideOptionButtons, false)
        typedArray.recycle()

        this.initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        val typedArray: TypedArray =
            context!!.obtainStyledAttributes(attrs, StyleableIds.ControlButtons)
        hideOptionButtons =
            typedArray.getBoolean(StyleableIds.ControlButtons_hideOptionButtons, false)
        typedArray.recycle()

        this.initViews()
    }

    /**
     * With no attributes hideOptionButtons keeps true, so both option rows are GONE and get no
     * listeners.
     */
    constructor(context: Context?) : super(context!!) {
        this.initViews()
    }

    open fun setCallback(callback: ButtonCallback) {
        this.callback = callback
    }

    fun initViews() {
        // E.g. a density of 2.0 gives a slide distance of 90 px.
        val dp = resources.displayMetrics.density
        slideDistance = 45 * dp

        // Inflated with no parent; the tree only joins this view through the addView call at the
        // end.
        val binding: View = inflate(context, LayoutIds.view_control_buttons, null)
        topButtons = binding.findViewById(ViewIds.topButtons)
        bottomButtons = binding.findViewById(ViewIds.bottomButtons)
        mainLeftButton = binding.findViewById(ViewIds.mainLeftButton)
        mainCenterButton = binding.findViewById(ViewIds.mainCenterButton)
        mainRightButton = binding.findViewById(ViewIds.mainRightButton)
        topLeftButton = binding.findViewById(ViewIds.topLeftButton)
        topRightButton = binding.findViewById(ViewIds.topRightButton)
        bottomLeftButton = binding.findViewById(ViewIds.bottomLeftButton)
        bottomRightButton = binding.findViewById(ViewIds.bottomRightButton)

        // Opposite signs move both rows toward the main row while hidden, and alpha 0 hides them;
        // this matches panelsHidden = true.
        topButtons.translationY = slideDistance
        bottomButtons.translationY = -slideDistance
        topButtons.alpha = 0f
        bottomButtons.alpha = 0f
        topButtons.visibility = if (hideOptionButtons) GONE else VISIBLE
        bottomButtons.visibility = if (hideOptionButtons) GONE else VISIBLE


        mainLeftButton.setListener(LeftButtonListener(this))
        mainCenterButton.setListener(CenterButtonListener(this))
        updateCenterIcon()

        mainRightButton.setListener(RightButtonListener(this))
        updateRightIcon()

        // When the rows are hidden the option buttons get no listener; refreshIcons still sets
        // their icons.
        if (!hideOptionButtons) {
            bottomLeftButton.setListener(BottomLeftButtonListener(this))
            updateBottomLeftIcon()

            bottomRightButton.setListener(BottomRightButtonListener(this))
            updateBottomRightIcon()

            topRightButton.setListener(TopRightButtonListener(this))
            updateTopRightIcon()

            topLeftButton.setListener(TopLeftButtonListener(this))
            updateTopLeftIcon()
        }

        addView(binding)
    }

    fun updateCenterIcon() {
        // On an electric car command 22 shows the animated heating icon
        if (electricCar && centerCommand == 22) {
            if (!animationRunning) {
                mainCenterButton.setImageResource(DrawableIds.heat_start_animation)
                // The cast relies on heat_start_animation giving an Animatable drawable.
                val rocketAnimation = mainCenterButton.drawable as Animatable
                rocketAnimation.start()
                animationRunning = true
            }
        } else {
            // Stopping here ends the heating animation when the command or car type changes;
            // animationRunning is then cleared so a later switch back to command 22 starts it
            // again.
            try {
                (mainCenterButton.drawable as Animatable).stop()
            } catch (e: Exception) {
                // the current icon is not animated
            }
            animationRunning = false

            // E.g. centerCommand 4 looks up "cmd_4_icon_white"; a result of 0 or less leaves the
            // current image as it is.
            var iconId = DateUtils.getResourceIdByName(context, "cmd_${centerCommand}_icon_white", "drawable")

            // While disabled the phone icon replaces the command icon whatever the command is.
            if (!isEnabled) {
                iconId = DateUtils.getResourceIdByName(context, "ic_phone", "drawable")
            }

            if (iconId > 0) {
                mainCenterButton.setImageResource(iconId)
            }
        }
    }

    /**
     * Same naming as the center icon, but without the disabled override or animation.
     */
    fun updateRightIcon() {
        val iconId = DateUtils.getResourceIdByName(context, "cmd_${rightCommand}_icon_white", "drawable")

        if (iconId > 0) {
            mainRightButton.setImageResource(iconId)
        }
    }

    fun updateBottomRightIcon() {
        // E.g. command 7 looks up "btn_option_cmd_7". The drawable is tinted with the sub-button
        // colour at full strength before it is set.
        val iconId = DateUtils.getResourceIdByName(context, "btn_option_cmd_${bottomRightCommand}", "drawable")
        if (iconId > 0) {
            // The !! asserts that a drawable exists for a found id; the same tint step repeats for
            // all four option buttons.
            val sourceDrawable = DateUtils.getDrawableById(iconId, context)!!
            DateUtils.tintDrawable(sourceDrawable, ContextCompat.getColor(context, ColorIds.icon_sub_button_color), 1.0f)
            bottomRightButton.setImageDrawable(sourceDrawable)
        }
    }

    fun updateBottomLeftIcon() {
        val iconId = DateUtils.getResourceIdByName(context, "btn_option_cmd_${bottomLeftCommand}", "drawable")
        if (iconId > 0) {
            val sourceDrawable = DateUtils.getDrawableById(iconId, context)!!
            DateUtils.tintDrawable(sourceDrawable, ContextCompat.getColor(context, ColorIds.icon_sub_button_color), 1.0f)
            bottomLeftButton.setImageDrawable(sourceDrawable)
        }
    }

    fun updateTopLeftIcon() {
        val iconId = DateUtils.getResourceIdByName(context, "btn_option_cmd_${topLeftCommand}", "drawable")
        if (iconId > 0) {
            val sourceDrawable = DateUtils.getDrawableById(iconId, context)!!
            DateUtils.tintDrawable(sourceDrawable, ContextCompat.getColor(context, ColorIds.icon_sub_button_color), 1.0f)
            topLeftButton.setImageDrawable(sourceDrawable)
        }
    }

    fun updateTopRightIcon() {
        val iconId = DateUtils.getResourceIdByName(context, "btn_option_cmd_${topRightCommand}", "drawable")
        if (iconId > 0) {
            val sourceDrawable = DateUtils.getDrawableById(iconId, context)!!
            DateUtils.tintDrawable(sourceDrawable, ContextCompat.getColor(context, ColorIds.icon_sub_button_color), 1.0f)
            topRightButton.setImageDrawable(sourceDrawable)
        }
    }

    /**
     * The main left icon is only set here, not in initViews.
     */
    fun refreshIcons() {
        val leftIconId = DateUtils.getResourceIdByName(context, "cmd_${leftCommand}_icon_white", "drawable")

        if (leftIconId > 0) {
            mainLeftButton.setImageResource(leftIconId)
        }

        updateRightIcon()
        updateCenterIcon()

        updateBottomLeftIcon()
        updateBottomRightIcon()

        updateTopLeftIcon()
        updateTopRightIcon()

        // Dimming to 0.3 when disabled is only applied while the panels are shown, so it does not
        // undo the hidden rows' alpha of 0.
        if (!panelsHidden) {
            topButtons.alpha = if (isEnabled) 1.0f else 0.3f
            bottomButtons.alpha = if (isEnabled) 1.0f else 0.3f

            mainLeftButton.alpha = if (isEnabled) 1.0f else 0.3f
            mainRightButton.alpha = if (isEnabled) 1.0f else 0.3f

            topLeftButton.alpha = if (isEnabled) 1.0f else 0.3f
            topRightButton.alpha = if (isEnabled) 1.0f else 0.3f
            bottomLeftButton.alpha = if (isEnabled) 1.0f else 0.3f
            bottomRightButton.alpha = if (isEnabled) 1.0f else 0.3f
        }
    }

    /**
     * Jumps to the shown state without animation; visibility is not touched, so rows that are GONE
     * stay GONE. Setting panelsHidden false makes the next toggle hide them.
     */
    fun showButtonPanels() {
        topButtons.translationY = 0f
        bottomButtons.translationY = 0f
        topButtons.alpha = 1f
        bottomButtons.alpha = 1f
        panelsHidden = false
    }

    companion object {
        @JvmStatic
        fun dispatchPress(
            view: ControlButtonsView,
            event: ButtonEvent
        ) {
            // Presses are dropped while disabled and give no vibration.
            if (view.isEnabled) {
                view.callback?.onPress(event)
            }
        }

        @JvmStatic
        fun dispatchLongPress(
            view: ControlButtonsView,
            command: Int,
            event: ButtonEvent
        ) {
            // A long press needs both the view enabled and enableLongPress; the vibration follows
            // the callback.
            if (view.isEnabled) {
                if (view.enableLongPress) {
                    view.callback?.onLongPress(command, event)
                    DateUtils.vibrateFor(view.context, VibrationPatterns.LONG_DELAY)
                }
            }
        }

        @JvmStatic
        fun dispatchMainRelease(
            view: ControlButtonsView,
            command: Int,
            event: ButtonEvent
        ) {
            // Every button is reset before the callback runs, clearing timers, flags and
            // animations; the callback then gets onPress followed by onRelease for the same event.
            if (view.isEnabled) {
                // Выключаем анимации
                view.mainLeftButton.resetState()
                view.mainCenterButton.resetState()
                view.mainRightButton.resetState()

                view.topRightButton.resetState()
                view.topLeftButton.resetState()
                view.bottomLeftButton.resetState()
                view.bottomRightButton.resetState()

                view.callback?.onPress(event)
                view.callback?.onRelease(command, event)
                DateUtils.vibratePattern(view.context, VibrationPatterns.CLICK_PATTERN)
            }
        }

        @JvmStatic
        fun toggleButtonPanels(view: ControlButtonsView) {
            // The short vibration happens even while the view is disabled, as long as toggling is
            // allowed.
            if (view.enableToggle) {
                DateUtils.vibrateFor(view.context, VibrationPatterns.SHORT_DELAY)

                if (view.isEnabled) {
                    // The callback gets the state before the flip, so true means the panels are
                    // about to open.
                    view.callback?.onPanelToggle(view.panelsHidden)
                    // Открыть/скрыть панель
                    view.topButtons.animate()
                        .translationY(if (view.panelsHidden) 0f else view.slideDistance)
                        .alpha(if (view.panelsHidden) 1f else 0f)
                        .setDuration(200)
                    view.bottomButtons.animate()
                        .translationY(if (view.panelsHidden) 0f else -view.slideDistance)
                        .alpha(if (view.panelsHidden) 1f else 0f)
                        .setDuration(200)
                    // The flag flips as soon as the animations start, so it holds the target state
                    // during the 200 ms.
                    view.panelsHidden = !view.panelsHidden
                }
            }
        }
    }
}
