/*
 * Draws a Compose climate screen with two parts: a car body picture with overlay images, control
 * buttons and a temperature slider, and a bottom sheet with more mode buttons. The screen and the
 * sheet read the same two StateActor flows, one for the reported ClimateState and one for which
 * controls are allowed, and both recompose whenever either flow emits. The slider is the only part
 * that keeps local state. Each button sends a Long command id to onCommand, and most ids are
 * derived from the current state. The slider reports its final value through onSetTemperature. The
 * sheet opens from the arrow under the main content, and closes from its own arrow or from a tap
 * on the main area.
 */
package ru.melritra.common.ui.climate

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.compose.stringResource
import kotlinx.coroutines.launch
import ru.melritra.common.CommonRes
import ru.melritra.common.ui.StateActor
import app.format.t1_2
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Wires the bottom sheet state to both parts of the screen. With sheetPeekHeight at 0, a collapsed
 * sheet is fully out of view, so the extra mode buttons can only be reached after an expand. The
 * scope from rememberCoroutineScope lives as long as this composition. It runs the suspend
 * collapse and expand calls, which can't be made directly from click or tap callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClimateStateView(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    stateActor: StateActor<ClimateState>,
    settingsActor: StateActor<ClimateStateControlSettings>,
    onPress: () -> Unit,
    onCommand: (Long) -> Unit,
    onSetTemperature: (Int) -> Unit,
) {
    // Starts collapsed, so the first frame shows only the main content. The state is remembered
    // across recompositions.
    val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    val coroutineScope = rememberCoroutineScope()

    BottomSheetScaffold(
        sheetContent = {
            BottomSheetContent(
                stateActor = stateActor,
                settingsActor = settingsActor,
                isDark = isDark,
                onCloseMenu = {
                    coroutineScope.launch { bottomSheetState.collapse() }
                },
                onPress = onPress,
                onCommand = { onCommand(it) }
            )
        },
        scaffoldState = scaffoldState,
        sheetBackgroundColor = MaterialTheme.colors.background,
        sheetPeekHeight = 0.dp,
    ) {
        // pointerInput is keyed on Unit, so the tap detector is set up once and not restarted on
        // recomposition. This works because the scope and sheet state it captures are both
        // remembered and stay the same objects.
        Content(
            modifier = Modifier
                .pointerInput(Unit) {
                    // Tapping the main area hides the menu
                    detectTapGestures {
                        coroutineScope.launch { bottomSheetState.collapse() }
                    }
                },
            stateActor = stateActor,
            settingsActor = settingsActor,
            isDark = isDark,
            onPress = onPress,
            onCommand = onCommand,
            onOpenMenu = {
                coroutineScope.launch { bottomSheetState.expand() }
            },
            onSetTemperature = onSetTemperature
        )
    }
}

/**
 * The sheet body: a close arrow and three titled buttons for AC, comfort mode and vent mode. The
 * AC button takes its image, title and command from the current state through the get helpers.
 * Each button's isEnabled comes from the matching settings flag.
 */
@Composable
private fun BottomSheetContent(
    stateActor: StateActor<ClimateState>,
    settingsActor: StateActor<ClimateStateControlSettings>,
    isDark: Boolean,
    onCloseMenu: () -> Unit,
    onPress: () -> Unit,
    onCommand: (Long) -> Unit
) {
    // collectAsState subscribes to each actor's flow and recomposes this sheet on every new value,
    // which is read through .value.
    val state = stateActor.state.collectAsState()
    val settings = settingsActor.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        // Full width, so the arrow sits centered across the sheet. The click only asks for the
        // collapse, which runs in the caller's scope.
        IconButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                onCloseMenu.invoke()
            },
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp),
                tint = if (isDark) Color.White else Color.Black
            )
        }

        // isActive falls back to false while the AC state is null.
        ClimateControlButtonWithTitle(
            image = painterResource(getACImage(state.value, isDark)),
            title = stringResource(getACCTitle(state.value)),
            isDark = isDark,
            isEnabled = settings.value.isACEnabled,
            isActive = state.value.isAcEnabled ?: false,
            onPress = onPress,
            onClick = {
                onCommand.invoke(getACCommand(state.value))
            },
        )

        // Sends a fixed id rather than one derived from state, so the same command goes out
        // whether the mode is on or off.
        ClimateControlButtonWithTitle(
            image = painterResource(getComfortModeImage(state.value, isDark)),
            title = stringResource(CommonRes.strings.command_58639_title),
            isDark = isDark,
            isEnabled = settings.value.isComfortModeEnabled,
            isActive = settings.value.isComfortModeEnabled,
            onPress = onPress,
            onClick = {
                onCommand.invoke(58639L)
            },
        )

        // Same pattern as comfort mode, with its own fixed id.
        ClimateControlButtonWithTitle(
            image = painterResource(getVentModeImage(state.value, isDark)),
            title = stringResource(CommonRes.strings.command_58640_title),
            isDark = isDark,
            isEnabled = settings.value.isVentModeEnabled,
            isActive = settings.value.isVentModeEnabled,
            onPress = onPress,
            onClick = {
                onCommand.invoke(58640L)
            },
        )
    }
}

/**
 * The main screen stacks three things top to bottom: a Box of layers over the body image, a row
 * with the climate button and the temperature slider, and the arrow that opens the sheet. Layers
 * in the Box are drawn in declaration order, so later overlays and buttons sit on top of earlier
 * images.
 */
@Composable
private fun Content(
    modifier: Modifier,
    stateActor: StateActor<ClimateState>,
    settingsActor: StateActor<ClimateStateControlSettings>,
    isDark: Boolean,
    onPress: () -> Unit,
    onCommand: (Long) -> Unit,
    onOpenMenu: () -> Unit,
    onSetTemperature: (Int) -> Unit
) {
    // Created on every composition, but animateFloat is only attached below while the climate is
    // enabled.
    val infiniteTransition = rememberInfiniteTransition()

    val state = stateActor.state.collectAsState()
    val settings = settingsActor.state.collectAsState()

    // Starts as the theme's onSurface color and is only overridden for warm set points.
    var textColor = MaterialTheme.colors.onSurface

    val temperature = state.value.temperature
    val internalTemperature = state.value.internalTemperature

    // Keyed on the reported temperature. When a new value arrives, the slider snaps back to it and
    // drops any drag that wasn't sent. Between arrivals, drags move it freely. A null temperature
    // falls back to 15, the bottom of the slider range.
    var sliderPosition by remember(state.value.temperature) {
        mutableStateOf(temperature ?: 15)
    }

    // Warm set points are highlighted, hot ones in red
    if (sliderPosition >= 21) {
        // Example: 20 keeps onSurface, 25 gets the fixed ARGB color, and 30 gets red. The color
        // follows the dragged value, not the reported one, and it also tints the slider.
        textColor = if (sliderPosition > 29) {
            Color.Red
        } else {
            Color(0xFFFFB400)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        // weight(1f) gives this picture area all the height left after the slider row and the open
        // arrow.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .align(Alignment.CenterHorizontally)
        ) {
            // The base layer. Each overlay below also fills the Box, so the images line up with
            // it.
            Image(
                painter = painterResource(getBodyImage(state.value, isDark)),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
            )

            // Comparing with == true treats null as off.
            if (state.value.isGlassHeatEnabled == true) {
                Image(
                    painter = painterResource(CommonRes.images.state_glass_heat_on),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            // A null isEnabled counts as off, so no pulse and no mode image is drawn. The alpha
            // runs from 0 to 1 in 700 ms and back again, linearly, for as long as the block stays
            // composed.
            if (state.value.isEnabled == true) {
                // Pulsing overlay while the climate system is running
                val alpha by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(700, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )

                // Both temperatures must be known. If either is missing, no mode image is drawn
                // even though the climate is on.
                if (temperature != null && internalTemperature != null) {
                    // A band of 2 degrees either side of the set point picks the image. Example
                    // with a set point of 22: a cabin at 19 is below 20, so heating shows; a cabin
                    // at 25 is above 24, so cooling shows; 20 through 24 shows venting.
                    if (internalTemperature < temperature - 2) {
                        Image(
                            painter = painterResource(CommonRes.images.state_climate_heating),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(alpha)
                        )
                    } else if (internalTemperature > temperature + 2) {
                        Image(
                            painter = painterResource(CommonRes.images.state_climate_cooling),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(alpha)
                        )
                    } else {
                        Image(
                            painter = painterResource(CommonRes.images.state_climate_venting),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .alpha(alpha)
                        )
                    }
                }
            }

            // Works whether or not the climate is on. A cabin below -1, for example -2, shows
            // freezing, and one above 31 shows heating. Values from -1 through 31 add nothing.
            if (internalTemperature != null) {
                if (internalTemperature < -1) {
                    Image(
                        painter = painterResource(CommonRes.images.state_cabin_freezing),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                } else if (internalTemperature > 31) {
                    Image(
                        painter = painterResource(CommonRes.images.state_cabin_heating),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }

            // The heat level wins when both levels are reported, so the vent view shows only when
            // the heat level is null. A level of 0 still shows the view.
            if (state.value.seatHeatLevel != null) {
                SeatHeatView(state.value.seatHeatLevel ?: 0)
            } else if (state.value.seatVentLevel != null) {
                SeatVentView(state.value.seatVentLevel ?: 0)
            }

            // Seat heat and seat vent buttons side by side, vertically centered and lifted by the
            // 40 dp bottom padding.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Active means a level above 0. A null level counts as 0, so it is inactive.
                ClimateControlButton(
                    image = painterResource(getSeatHeatImage(state.value, isDark)),
                    isEnabled = settings.value.isSeatingHeatEnabled,
                    isActive = (state.value.seatHeatLevel ?: 0) > 0,
                    onPress = onPress,
                    onClick = {
                        onCommand.invoke(getSeatHeatCommand(state.value))
                    },
                )

                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )

                ClimateControlButton(
                    image = painterResource(getSeatVentImage(state.value, isDark)),
                    isEnabled = settings.value.isSeatingVentEnabled,
                    isActive = (state.value.seatVentLevel ?: 0) > 0,
                    onPress = onPress,
                    onClick = {
                        onCommand.invoke(getSeatVentCommand(state.value))
                    },
                )
            }

            // Steering, defroster and EVB buttons are staggered by their top offsets: 85, 35 and 5
            // dp, each counting the row's own 5 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
            ) {
                Box(
                    modifier = Modifier
                        .padding(top = 80.dp)
                ) {
                    ClimateControlButton(
                        image = painterResource(getSteeringHeatImage(state.value, isDark)),
                        isEnabled = settings.value.isSteeringHeatEnabled,
                        isActive = state.value.isSteeringHeatEnabled ?: false,
                        onPress = onPress,
                        onClick = {
                            onCommand.invoke(getSteeringHeatCommand(state.value))
                        },
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(top = 30.dp)
                ) {
                    ClimateControlButton(
                        image = painterResource(getDefrosterImage(state.value, isDark)),
                        isEnabled = settings.value.isDefrosterEnabled,
                        isActive = state.value.isDefrosterEnabled ?: false,
                        onPress = onPress,
                        onClick = {
                            onCommand.invoke(getDefrosterCommand(state.value))
                        },
                    )
                }

                ClimateControlButton(
                    image = painterResource(getEvbImage(state.value, isDark)),
                    isEnabled = settings.value.isEVBEnabled,
                    isActive = state.value.isEvbHeatEnabled ?: false,
                    onPress = onPress,
                    onClick = {
                        onCommand.invoke(getEvbCommand(state.value))
                    },
                )
            }

            // The glass heat button, centered in the Box and raised by the 40 dp bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ClimateControlButton(
                    image = painterResource(getGlassHeatImage(state.value, isDark)),
                    isEnabled = settings.value.isGlassHeatEnabled,
                    isActive = state.value.isGlassHeatEnabled ?: false,
                    onPress = onPress,
                    onClick = {
                        onCommand.invoke(getGlassHeatCommand(state.value))
                    },
                )
            }

            // The cabin temperature readout, centered higher up by 130 dp of bottom padding. It is
            // white whatever isDark is, and hidden while the value is null.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 130.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (internalTemperature != null) {
                    Text(
                        text = "$internalTemperature°",
                        color = Color.White,
                        fontSize = 30.sp
                    )
                }
            }
        }

        // Only this button passes size 60; the other buttons use ClimateControlButton's default.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClimateControlButton(
                image = painterResource(getClimateImage(state.value, isDark)),
                size = 60,
                isEnabled = settings.value.isClimateEnabled,
                isActive = state.value.isEnabled ?: false,
                onPress = onPress,
                onClick = {
                    onCommand.invoke(getClimateCommand(state.value))
                },
            )

            Spacer(
                modifier = Modifier
                    .width(16.dp)
            )

            // The text and slider appear only when a target temperature is reported. The text
            // shows sliderPosition, so it follows a drag before any command is sent.
            temperature?.let {
                Text(
                    text = "$sliderPosition°",
                    color = textColor,
                    fontSize = 36.sp
                )

                // A drag only updates local state. toInt truncates, so 22.7 becomes 22.
                // onSetTemperature fires once when the drag ends, with the truncated value. The
                // slider is disabled unless the setting allows it and isEnabled is exactly true.
                Slider(
                    value = sliderPosition.toFloat(),
                    onValueChange = {
                        sliderPosition = it.toInt()
                    },
                    enabled = settings.value.isSetTemperatureEnabled && state.value.isEnabled == true,
                    valueRange = 15f..33f,
                    onValueChangeFinished = {
                        onSetTemperature.invoke(sliderPosition)
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = textColor,
                        activeTrackColor = textColor
                    ),
                )
            }
        }

        // A full-width arrow under the slider row that expands the sheet.
        IconButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                onOpenMenu.invoke()
            },
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp),
                tint = if (isDark) Color.White else Color.Black
            )
        }
    }
}

/**
 * Runs a tap detector that, on each tap, launches b on the given t1_2 object in coroutineScope. It
 * suspends for as long as the pointer input block is active.
 */
private suspend fun PointerInputScope.handleTaps(
    coroutineScope: CoroutineScope,
    bottomSheetState: t1_2
) {
    detectTapGestures(onTap = {
        coroutineScope.launch {
            bottomSheetState.b()
        }
    })
}
