/*
 * Gathers stateless helpers that callers use in place of short, repeated sequences of calls. Most
 * build strings by appending their arguments in order to a StringBuilder, and a null String
 * argument passed to append becomes the text "null". Others check parameters for null, look up
 * views and hand them to a callback, throw ClassCastException, navigate, read a binder from a
 * parcel, tag a field descriptor, or open a composition group. No method keeps state between
 * calls.
 */
package app.format

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.support.DefaultNavOptions
import cast.CastTarget
import com.baidu.platform.comjni.map.basemap.NABaseMap
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.Intrinsics
import lambda.ComposableLambda
import navigation.NavController
import runtime.ComposerImpl
import runtime.SkippableUpdater

object Utils {
    fun dispatchBoolean(
        receiver: DefaultNavOptions,
        flag: Boolean,
        navController: NavController,
        destId: Int,
        args: Bundle?
    ) {
        // The receiver is ignored; only flag shapes the navigation options sent along with destId
        // and args.
        navController.navigate(destId, DefaultNavOptions.buildNavOptions(flag), args)
    }

    fun throwIfNonNull(value: Any?) {
        // The method returns normally only when the input is null.
        if (value != null) throw ClassCastException()
    }

    fun appendAll(
        receiver: StringBuilder,
        prefix: String?,
        middle: String?,
        separator: String?,
        suffix: String?
    ) {
        receiver.append(prefix).append(middle).append(separator).append(suffix)
    }

    fun throwClassCast(message: Any?) {
        // The message is ignored, and the thrown exception carries no text.
        throw ClassCastException()
    }

    /**
     * A null prefix counts as the four characters of "null", so lengthPlus(null, 3) returns 7.
     */
    fun lengthPlus(prefix: String?, length: Int): Int = prefix.toString().length + length

    fun getFragmentView(
        receiver: Fragment?,
        prefix: String?,
        flags: IntArray?,
        name: String?,
        buildString: ((View?, String?) -> Unit)?,
        suffix: String?
    ): View? {
        // Each check throws if its first argument is null and uses the second argument as the
        // reported name, so receiver is non-null by the return.
        Intrinsics.checkNotNullParameter(receiver, prefix)
        Intrinsics.checkNotNullParameter(flags, name)
        Intrinsics.checkNotNullParameter(buildString, suffix)
        return receiver!!.view
    }

    fun readWrapper(parcel: Parcel): IObjectWrapper? {
        val binder = parcel.readStrongBinder()
        val invoke = IObjectWrapper.Stub.asInterface(binder)
        // The parcel is recycled before returning, so callers must not read from it afterwards.
        parcel.recycle()
        return invoke
    }

    fun withTag(
        receiver: Int,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        // The resulting descriptor carries a protobuf tag equal to receiver.
        val build = builder.withProperty(AtProtobuf.builder().tag(receiver).build())
        return build.build()
    }

    fun concatIntString(receiver: Int, text: String?): String {
        return receiver.toString() + text
    }

    fun buildWithInt(capacity: Int, p1: String?, p2: Int): String {
        // Capacity only sets the size of the initial buffer and never limits the result.
        return StringBuilder(capacity).append(p1).append(p2).toString()
    }

    fun buildTwo(capacity: Int, p1: String?, p2: String?): String {
        return StringBuilder(capacity).append(p1).append(p2).toString()
    }

    fun buildThree(capacity: Int, a: String?, b: String?, c: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).toString()
    }

    fun buildFour(capacity: Int, a: String?, b: String?, c: String?, d: String?): String {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()
    }

    fun appendExceptionLabel(state: RecyclerView, receiver: StringBuilder): String {
        val label = state.exceptionLabel()
        val append = receiver.append(label)
        // The receiver keeps the appended label, and the returned text includes anything it
        // already held.
        return append.toString()
    }

    fun concatWithInt(capacity: String?, number: Int): String {
        // Here capacity is the starting text, not a size: concatWithInt("id", 5) returns "id5",
        // and the String constructor of StringBuilder throws NullPointerException for null.
        return StringBuilder(capacity).append(number).toString()
    }

    fun concatWithLong(p0: String?, p1: Long): String {
        return StringBuilder(p0).append(p1).toString()
    }

    fun concatWithFragment(p0: String?, p1: androidx.fragment.app.Fragment?, p2: String?): String {
        return StringBuilder(p0).append(p1).append(p2).toString()
    }

    fun concatTwoStrings(a: String?, b: String?): String {
        return StringBuilder(a).append(b).toString()
    }

    fun concatThreeStrings(p0: String?, p1: String?, p2: String?): String {
        return p0 + p1 + p2
    }

    fun appendFloatChar(
        receiver: StringBuilder,
        flag: Float,
        separator: Char
    ): String {
        // The receiver is changed in place: "x" with 1.5f and ',' gives "x1.5,", and any earlier
        // text is kept.
        receiver.append(flag)
        receiver.append(separator)
        return receiver.toString()
    }

    fun appendIntChar(
        receiver: StringBuilder,
        destId: Int,
        separator: Char
    ): String {
        return receiver.append(destId).append(separator).toString()
    }

    fun formatArgs(args: Array<*>, size: Int, p1: String, p2: String): String {
        // The args array is cut or padded with nulls to size, and p1 is used as the pattern; with
        // three args and a size of 2, only the first two args are passed to format.
        return p1.format(*args.copyOf(size))
    }

    fun newBuilderFour(capacity: Int, a: String?, b: String?, c: String?, d: String?): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
    }

    fun newBuilderThree(a: String?, b: String?, c: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    fun invokeContent(content: Int, set: ComposableLambda, p0: SkippableUpdater, p1: ComposerImpl, p2: Int) {
        // The group opened after the lambda runs stays open, so the caller must end it, as
        // ComposableContent does.
        set.invoke(p0, p1, content)
        p1.startReplaceableGroup(p2)
    }

    fun applyToView(
        receiver: Activity,
        id: Int,
        prefix: String?,
        suffix: (View?, String?) -> Unit,
        flag: String?
    ) {
        val findViewById: View? = receiver.findViewById(id)
        // A missing view throws here, with prefix naming the expression, so the callback is
        // reached only with a found view.
        Intrinsics.checkNotNullExpressionValue(findViewById, prefix)
        suffix.invoke(findViewById, flag)
    }

    fun checkActivityParams(
        activity: Activity?,
        prefix: String?,
        flags: IntArray?,
        name: String?,
        identifier: ((View?, String?) -> Unit)?,
        suffix: String?
    ) {
        // This method only validates its input: each of the three pairs throws if its first value
        // is null.
        Intrinsics.checkNotNullParameter(activity, prefix)
        Intrinsics.checkNotNullParameter(flags, name)
        Intrinsics.checkNotNullParameter(identifier, suffix)
    }

    fun applyToChildView(
        receiver: View,
        id: Int,
        prefix: String?,
        middle: (View?, String?) -> Unit,
        flag: String?
    ) {
        val findViewById: View? = receiver.findViewById(id)
        Intrinsics.checkNotNullExpressionValue(findViewById, prefix)
        middle.invoke(findViewById, flag)
    }

    fun unlockReadLock(model: NABaseMap) {
        // Releases a read lock on the object obtained for model; this method does not acquire it.
        val set = NABaseMap.a(model)
        val readLock = set.readLock()
        readLock.unlock()
    }

    fun throwUnsupported(receiver: CastTarget?) {
        // Throws ClassCastException for every input, null included; receiver is never read.
        throw ClassCastException()
    }

}
