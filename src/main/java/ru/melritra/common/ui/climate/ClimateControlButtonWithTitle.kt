/*
 * Draws a round icon button with a title and a divider below it, and runs a press-and-hold action.
 * Each press calls onPress at once. Holding for 1400 ms fills a circular ring and then calls
 * onAction, while releasing earlier cancels it. The gesture handler and a delayed coroutine share
 * borderProgress, whose target of 0 or 1 drives the animated ring. If isFeatureEnabled is false,
 * the button shows a dimmed icon and ignores touches.
 */
package ru.melritra.common.ui.climate

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ClimateControlButtonWithTitle(
    painter: Painter,
    title: String,
    size: Int = 45,
    isDark: Boolean,
    isFeatureEnabled: Boolean,
    isStateEnabled: Boolean,
    onPress: () -> Unit,
    onAction: () -> Unit
) {
    // When both flags are false nothing is emitted, so the button takes no space at all.
    if (!isStateEnabled && !isFeatureEnabled) return

    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // rememberUpdatedState lets the pointerInput block, which restarts only when isFeatureEnabled
    // changes, call the newest lambdas passed in by later recompositions.
    val currentOnPress = rememberUpdatedState(onPress)
    val currentOnAction = rememberUpdatedState(onAction)

    // Анимация обводки
    val borderProgress = remember { mutableStateOf(0f) }
    // The duration is read from the current target: rising to 1 takes 1400 ms linearly, matching
    // the delay below, so the ring closes just as onAction fires; falling to 0 uses 0 ms, so the
    // ring snaps back empty.
    val animatedBorder = animateFloatAsState(
        targetValue = borderProgress.value,
        animationSpec = tween(
            durationMillis = if (borderProgress.value > 0f) 1400 else 0,
            easing = LinearEasing
        )
    )

    Column(
        modifier = Modifier
            .padding(5.dp)
            .pointerInput(isFeatureEnabled) {
                // With the feature disabled the block returns without detecting gestures, so
                // presses do nothing.
                if (isFeatureEnabled) {
                    detectTapGestures(
                        onPress = {
                            currentOnPress.value()
                            val job = coroutineScope.launch {
                                delay(1400)
                                borderProgress.value = 0f
                                currentOnAction.value()
                            }
                            borderProgress.value = 1f

                            val press = PressInteraction.Press(it)
                            interactionSource.emit(press)
                            tryAwaitRelease()
                            interactionSource.emit(PressInteraction.Release(press))

                            borderProgress.value = 0f
                            job.cancel()
                        },
                    )
                }
            },
        verticalArrangement = Arrangement.Center,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Outer circle of size dp (45 by default) with a translucent white fill; the image and
            // the ring are stacked centred inside it.
            Box(
                modifier = Modifier
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.6f), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // The icon fills the circle less 8 dp of padding and is drawn at 30% opacity
                    // when the feature is disabled.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(8.dp),
                        alpha = if (isFeatureEnabled) 1f else 0.3f
                    )
                }

                if (isFeatureEnabled) {
                    // The ring has the same size as the circle, so its 5 dp stroke runs along the
                    // circle's edge; its progress follows animatedBorder between 0 and 1.
                    CircularProgressIndicator(
                        progress = animatedBorder.value,
                        modifier = Modifier.size(size.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 5.dp,
                    )
                } else {
                    // An empty box stands where the ring would be when the feature is disabled.
                    Box(
                        modifier = Modifier
                            .size((size + 10).dp),
                        contentAlignment = Alignment.BottomStart
                    ) {
                    }
                }
            }

            Spacer(modifier = Modifier.width(8.dp))
            // The title is black when isDark is true and white otherwise.
            Text(
                text = title,
                fontSize = 18.sp,
                color = if (isDark) Color.Black else Color.White
            )
        }

        // 10 dp gap, then a faint divider separating this row from whatever follows.
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(
            color = Color.Black.copy(alpha = 0.4f)
        )
    }
}
