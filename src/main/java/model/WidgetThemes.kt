package model

import android.graphics.Color

/** The widgets' light theme: white background, dark text. */
class LightTheme : BaseSlot(ThemeMode.Light, ThemeMode.Light.ordinal, ThemeMode.Light.ordinal) {
    override val backgroundColor: Int = Color.WHITE
    override val textColor: Int = Color.rgb(33, 33, 33)
}

/** The widgets' dark theme: grey background, white text. */
class DarkTheme : BaseSlot(ThemeMode.Dark, ThemeMode.Dark.ordinal, ThemeMode.Dark.ordinal) {
    override val backgroundColor: Int = Color.rgb(96, 96, 96)
    override val textColor: Int = Color.WHITE
}
