/*
 * Gathers small stateless helpers. They cover null-checked writes to a BookmarkFailureHandler,
 * integer arithmetic that mixes in hash codes, and builders that append strings and numbers in a
 * fixed order. Others register new listeners on a FeedItemClickListener or batch several calls on
 * one target. None keeps state of its own, and each runs its calls in the order written.
 */
package app.helper

import r8.*
import androidx.recyclerview.widget.RecyclerView
import bookmark.BookmarkFailureHandler
import callback.AudioCallback
import callback.BookmarkUpdateContinuation
import click.IndexedClickListener
import client.ApiClient
import color.ColorInt
import composable.ComposeHandler
import cursor.CursorUtil
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import layout.ComposeLayoutKey
import coroutines.AppCoroutineScope
import state.StateListener
import text.TextStyleFactory
import ui.ConfirmListener
import ui.ContentScope
import ui.FeedItemClickListener

object CommonHelpers {
    /**
     * Throws ClassCastException for any non-null argument; returns normally only for null.
     */
    fun throwIfNotNull(o: Any?) {
        if (o != null) {
            throw ClassCastException()
        }
    }

    fun writeThreeStrings(handler: BookmarkFailureHandler?, paramName: String, first: String, second: String, third: String) {
        // This throws when handler is null and names paramName in the message, so the !! below
        // never fails.
        Intrinsics.checkNotNullParameter(handler, paramName)
        handler!!.write(first)
        handler.write(second)
        handler.write(third)
    }

    /**
     * The sum is scaled before rounding: a=1, b=0.5, c=3 gives 4.5, which Math.round takes to 5.
     */
    fun roundScaledSum(a: Float, b: Float, c: Float): Int {
        return Math.round((a + b) * c)
    }

    /**
     * An Int's hashCode is its own value, so this is (a + b) * c. For example, a=2, b=3, c=4 gives
     * 20, and overflow wraps.
     */
    fun hashMix(a: Int, b: Int, c: Int): Int {
        return (a.hashCode() + b) * c
    }

    /**
     * For example, a=10, b=4, c=3, d=1 gives (10 - 4) * 3 + 1 = 19.
     */
    fun scaledOffset(a: Int, b: Int, c: Int, d: Int): Int {
        return (a - b) * c + d
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so a small non-negative l gives (l + a) * b.
     */
    fun hashLongMix(a: Int, b: Int, l: Long): Int {
        return (l.hashCode() + a) * b
    }

    fun hashStringMix(a: Int, b: Int, s: String): Int {
        return (s.hashCode() + a) * b
    }

    fun hashObjectMix(textStyle: TextStyleFactory, a: Int, b: Int): Int {
        return (textStyle.hashCode() + a) * b
    }

    /**
     * Both creators build a new listener, register it on client and return it. createWithContext
     * also hands scope to ConfirmListener.
     */
    fun createAndRegister(client: FeedItemClickListener): StateListener {
        val listener = StateListener()
        client.register(listener)
        return listener
    }

    fun createWithContext(scope: AppCoroutineScope, client: FeedItemClickListener): ConfirmListener {
        val listener = ConfirmListener(scope)
        client.register(listener)
        return listener
    }

    /**
     * Both checks throw when violated: a null client names paramName, and a null result names
     * expressionText. A returned value is therefore never null.
     */
    fun getChecked(client: ApiClient?, paramName: String, c: Class<*>, expressionText: String): Any? {
        Intrinsics.checkNotNullParameter(client, paramName)
        val o = client!!.get(c)
        Intrinsics.checkNotNullExpressionValue(o, expressionText)
        return o
    }

    /**
     * Drops count chars from the end and start chars from the front: (2, 1, "abcdef") returns
     * "bcd". It throws when count exceeds the length or start exceeds length - count.
     */
    fun trimSuffix(count: Int, start: Int, s: String): String {
        val endIndex = s.length - count
        return s.substring(start, endIndex)
    }

    /**
     * The output order differs from the parameter order: (1, "x=", 2, ",") gives "x=1,2".
     */
    fun joinWithSeparators(a: Int, s: String, b: Int, s1: String): String {
        val sb = StringBuilder(s)
        sb.append(a)
        sb.append(s1)
        sb.append(b)
        return sb.toString()
    }

    /**
     * The caller's builder is changed in place, and the returned string keeps any text it already
     * held.
     */
    fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.C())
        return builder.toString()
    }

    /**
     * For example, ("(", 3, 4, ",", ")") gives "(3,4)".
     */
    fun concatFields(s: String, a: Int, b: Int, s1: String, s2: String): String {
        val sb = StringBuilder(s)
        sb.append(a)
        sb.append(s1)
        sb.append(b)
        sb.append(s2)
        return sb.toString()
    }

    /**
     * Each callback is appended through its toString.
     */
    fun concatWithObjects(s: String, e: AudioCallback, s1: String, e1: AudioCallback): String {
        val sb = StringBuilder(s)
        sb.append(e)
        sb.append(s1)
        sb.append(e1)
        return sb.toString()
    }

    fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String {
        val sb = StringBuilder(s)
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
        return sb.toString()
    }

    /**
     * Same order as concatFields, but it returns the builder so the caller can keep appending.
     */
    fun buildStringBuilder(s: String, i: Int, i1: Int, s1: String, s2: String): StringBuilder {
        val sb = StringBuilder(s)
        sb.append(i)
        sb.append(s1)
        sb.append(i1)
        sb.append(s2)
        return sb
    }

    /**
     * Replaces any earlier continuation stored under s. The returned set starts empty, with
     * initial capacity i, and is not linked to the map.
     */
    fun putAndNewSet(
        map: HashMap<String, BookmarkUpdateContinuation>,
        s: String,
        continuation: BookmarkUpdateContinuation,
        i: Int
    ): HashSet<BookmarkUpdateContinuation> {
        map[s] = continuation
        return HashSet(i)
    }

    /**
     * Builds a reflective reference from class c, property name s, signature s1 and flags i.
     */
    fun mutablePropertyOf(c: Class<*>, s: String, s1: String, i: Int): KMutableProperty1<*, *> {
        val refl = MutablePropertyReference1Impl(c, s, s1, i)
        return Reflection.mutableProperty1(refl)
    }

    /**
     * The values are checked in order; if one validate call throws, the later values go unchecked.
     */
    fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
        CursorUtil.validate(a)
        CursorUtil.validate(b)
        CursorUtil.validate(c)
        CursorUtil.validate(d)
        CursorUtil.validate(e)
    }

    fun emitWithCallback(i: Int, client: FeedItemClickListener, i1: Int, layoutKey: ComposeLayoutKey) {
        client.start(i)
        client.setCallback(i1, layoutKey)
    }

    /**
     * The handler runs before either flag is set, and z is set before z1.
     */
    fun invokeWithFlags(i: Int, handler: ComposeHandler, client: FeedItemClickListener, z: Boolean, z1: Boolean) {
        handler.invoke(client, i)
        client.setFlag(z)
        client.setFlag(z1)
    }

    fun invokeAndSetValue(i: Int, handler: ComposeHandler, contentScope: ContentScope, client: FeedItemClickListener, i1: Int) {
        handler.invoke(contentScope, client, i)
        client.setValue(i1)
    }

    /**
     * Appends ColorInt's formatting of l and then s to the caller's builder in place; nothing is
     * returned.
     */
    fun appendFormatted(l: Long, s: String, builder: StringBuilder) {
        builder.append(ColorInt.format(l))
        builder.append(s)
    }

    /**
     * The state is reset before l is selected, so the reset cannot clear the new selection.
     */
    fun resetAndSet(d: IndexedClickListener, l: Long) {
        d.state().reset()
        d.select(l)
    }

    fun setFlags(client: FeedItemClickListener, z: Boolean, z1: Boolean, z2: Boolean, z3: Boolean) {
        client.setFlag(z)
        client.setFlag(z1)
        client.setFlag(z2)
        client.setFlag(z3)
    }

    /**
     * Unlike writeThreeStrings, handler is not checked here because its type is non-null.
     */
    fun writeFourStrings(handler: BookmarkFailureHandler, first: String, second: String, third: String, fourth: String) {
        handler.write(first)
        handler.write(second)
        handler.write(third)
        handler.write(fourth)
    }
}
