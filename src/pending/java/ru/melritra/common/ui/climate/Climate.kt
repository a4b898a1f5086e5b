/*
 * Wraps the climate view in a Material theme whose palette is picked by a dark flag. Climate keeps
 * no state of its own. It passes its state actor, settings actor and three callbacks straight
 * through to ClimateStateView, inside a Box that takes the caller's modifier.
 */
package ru.melritra.common.ui.climate

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import ru.melritra.common.ui.StateActor

/**
 * Colors for the light theme; any color not listed keeps the lightColors default.
 */
private val lightColorPalette =
    lightColors(
        primary = Color(0xFF005673),
        secondary = Color(0xFF2678A3),
        background = Color(0xFFF6F4F3),
        onBackground = Color(0xFFF6F4F3),
    )

/**
 * Colors used when isDark is true; it is also built with lightColors, so unlisted colors take
 * those defaults.
 */
private val darkColorPalette =
    lightColors(
        primary = Color(0xFF5EA3DE),
        secondary = Color(0xFF5EA3DE),
        background = Color(0xFF323235),
        error = Color(0xFFEE2B2F),
        onBackground = Color(0xFF323235),
    )

@Composable
fun Climate(
    modifier: Modifier = Modifier,
    stateActor: StateActor<ClimateState>,
    settingsActor: StateActor<ClimateStateControlSettings>,
    // Follows the system night mode unless given explicitly
    isDark: Boolean =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    onCommand: (ClimateCommand) -> Unit,
    onPress: () -> Unit,
    onSetTemperature: (Int) -> Unit,
) {
    Box(
        modifier = modifier,
    ) {
        // ClimateStateView takes its arguments by position, with onPress before onCommand, unlike
        // the order of this function's parameters.
        MaterialTheme(colors = if (!isDark) lightColorPalette else darkColorPalette) {
            ClimateStateView(
                modifier,
                isDark,
                stateActor,
                settingsActor,
                onPress,
                onCommand,
                onSetTemperature,
            )
        }
    }
}
