package app.widgets

import model.BaseSlot

// Property forms of WidgetBackground's getters, as the widget reads them.

internal val WidgetBackground.theme: BaseSlot get() = getTheme()

internal val WidgetBackground.backgroundColor: Int get() = getBackgroundColor()
