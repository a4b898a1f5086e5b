/*
 * Gathers static helpers in one object. First come enum entry lists and a serial descriptor, each
 * marked @JvmStatic for Java callers; then come Android helpers, most of which forward to a
 * framework, AndroidX or extensions call. Several entry points reach the same target: the message
 * and dialog names share one implementation, and the two error-code names share another. No helper
 * keeps state between calls.
 */
package app.concurrent

import app.collections.EnumEntriesList
import app.collections.ExtendedList
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** The app's merged static helpers; each member is the one its callers name. */
object DateUtils {

    /** The read-only list of an enum's constants, as each enum's getEntries() hands out. */
    @JvmStatic
    fun <T : Enum<T>> toExtendedList(values: Array<T>): ExtendedList<T> = EnumEntriesList(values)

    /**
     * Gives the same result as toExtendedList, under the name that some callers use.
     */
    @JvmStatic
    fun <T : Enum<T>> entriesOf(values: Array<T>): ExtendedList<T> = toExtendedList(values)

    @JvmStatic
    fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, kind)

    /**
     * The colour is resolved through ContextCompat, so the context's theme applies to themed
     * colour resources.
     */
    fun resolveColor(context: android.content.Context, colorId: Int): Int = androidx.core.content.ContextCompat.getColor(context, colorId)

    fun showMessageDialog(fragment: androidx.fragment.app.Fragment, title: String, message: String) =
        extensions.showSimpleMessageDialog(fragment, title, message)

    fun findNavController(fragment: androidx.fragment.app.Fragment) = o0_2.U0(fragment)

    fun showErrorCode(fragment: androidx.fragment.app.Fragment, code: Int?) = extensions.showErrorCode(fragment, code)

    /**
     * The same call as showErrorCode; a null code is passed on unchanged.
     */
    fun handleFailureCode(fragment: androidx.fragment.app.Fragment, code: Int?) = extensions.showErrorCode(fragment, code)

    fun showInfoDialog(fragment: androidx.fragment.app.Fragment, title: String, message: String) =
        extensions.showSimpleMessageDialog(fragment, title, message)

    fun showDialog(fragment: androidx.fragment.app.Fragment, title: String, message: String) =
        extensions.showSimpleMessageDialog(fragment, title, message)

    fun showMessage(fragment: androidx.fragment.app.Fragment, title: String, message: String) =
        extensions.showSimpleMessageDialog(fragment, title, message)

    fun hasTelephony(context: android.content.Context): Boolean =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY)

    /** Screens of 600dp and wider count as tablets. */
    fun isTablet(context: android.content.Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    fun loadImage(imageView: android.widget.ImageView, url: String) = app.extensions.loadImage(imageView, url)

    /** [time] (ms) written with [pattern], in the device's time zone when [local], else in UTC. */
    fun formatDate(time: Long, pattern: String, local: Boolean): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).apply {
            // A new formatter is built on each call, so no SimpleDateFormat is shared between
            // threads. For example, time 0 with pattern "HH:mm" and local false gives "00:00";
            // with local true on a UTC+3 device, it gives "03:00".
            if (!local) timeZone = java.util.TimeZone.getTimeZone("UTC")
        }.format(java.util.Date(time))
}
