package app.concurrent

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import extensions.getResourceId

// The view helpers of DateUtils that the control screens call.

fun DateUtils.getResourceIdByName(context: Context, name: String, type: String): Int = context.getResourceId(name, type)

fun DateUtils.getDrawableById(id: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, id)

/** Tints the drawable in place and sets its opacity (0..1). */
fun DateUtils.tintDrawable(drawable: Drawable, color: Int, alpha: Float) {
    drawable.mutate().setTint(color)
    drawable.alpha = (alpha * 255).toInt()
}

fun DateUtils.vibrateFor(context: Context, milliseconds: Long) {
    context.getSystemService(Vibrator::class.java)
        ?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun DateUtils.vibratePattern(context: Context, pattern: LongArray) {
    context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createWaveform(pattern, -1))
}

/** Plays a raw sound once; its player is released when the sound ends. */
fun DateUtils.playSound(context: Context, soundResId: Int) {
    MediaPlayer.create(context, soundResId)?.apply {
        setOnCompletionListener { it.release() }
        start()
    }
}
