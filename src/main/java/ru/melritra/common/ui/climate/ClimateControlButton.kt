/*
 * Draws a round icon button whose action fires only after a press is held for 1400 ms, while a
 * ring around the icon fills over that time. When both flags are false nothing is drawn. Each
 * press calls onPress, sets a shared progress value to 1 and launches a delayed job in the
 * composition's scope. Releasing resets progress to 0 and cancels the job, so a short tap never
 * reaches onAction. With only isStateEnabled true, the icon is dimmed and ignores touches.
 */
package ru.melritra.common.ui.climate

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ClimateControlButton(
    painter: Painter,
    size: Int = 50,
    isDark: Boolean = LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES,
    isFeatureEnabled: Boolean,
    isStateEnabled: Boolean,
    onPress: () -> Unit,
    onAction: () -> Unit
) {
  // When both flags are false the function emits nothing, so the button takes no space in the
  // layout.
  if (isStateEnabled || isFeatureEnabled) {
    val coroutineScope = rememberCoroutineScope()

    val interactionSource = remember { MutableInteractionSource() }
    // The gesture coroutine outlives recompositions, so it reads these holders to call the newest
    // lambdas without restarting.
    val currentOnPress = rememberUpdatedState(onPress)
    val currentOnAction = rememberUpdatedState(onAction)

    // Holds the ring's target: 1 while held, 0 otherwise. The tween takes 1400 ms toward 1 and 0
    // ms toward 0, so on release the ring empties at once.
    val progress = remember { mutableStateOf(0f) }
    val sharedProgress by animateFloatAsState(
        targetValue = progress.value,
        animationSpec = tween(if (progress.value > 0f) 1400 else 0)
    )

    // Rebuilt when size or isFeatureEnabled change, and the gesture handler restarts with the
    // flag; it calls the latest onPress and onAction.
    val modifierWithCallback = remember(size, isFeatureEnabled) {
      Modifier
          .size(size.dp)
          .clip(CircleShape)
          .background(Color.Gray.copy(alpha = 0.3f), CircleShape)
          .pointerInput(isFeatureEnabled) {
            // With the flag false, the pointer block returns at once and all touches are ignored.
            if (isFeatureEnabled) {
              detectTapGestures(
                  onPress = { offset ->
                    currentOnPress.value()
                    // The action fires only if the press is held for the whole animation
                    val job = coroutineScope.launch {
                      delay(1400)
                      // Clearing progress before onAction empties the ring when the hold
                      // completes. The later release sets 0 again and cancels an already finished
                      // job, which changes nothing.
                      progress.value = 0f
                      currentOnAction.value()
                    }
                    progress.value = 1f

                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)

                    tryAwaitRelease()

                    interactionSource.emit(PressInteraction.Release(press))

                    progress.value = 0f
                    job.cancel()
                  }
              )
            }
          }
    }

    Box(contentAlignment = Alignment.Center) {
      Box(modifier = modifierWithCallback, contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(5.dp),
            alpha = if (isFeatureEnabled) 1f else 0.3f
        )
      }
      if (isFeatureEnabled) {
        // The ring is 20 dp wider than the button, 10 dp on each side; for size 50 it is 70 dp.
        CircularProgressIndicator(
            progress = sharedProgress,
            modifier = Modifier.size((size + 20).dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 5.dp
        )
      } else {
        // An empty box of the ring's size keeps the disabled button's footprint equal to the
        // enabled one.
        Box(modifier = Modifier.size((size + 20).dp)) {}
      }
    }
  }
}
