// The member names that the lowered Compose code calls on the runtime's Composer (a0.m / a0.q_2, runtime.Composer,
// runtime.ComposerImpl, citySelectionInjector.Composer, ...): the R8 names of ComposerImpl and the invented names,
// each mapped to the public androidx.compose.runtime.Composer API. ComposerImpl's private end(isNode) maps to
// endNode/endReplaceableGroup and RecomposeScopeImpl.block to ScopeUpdateScope.updateScope. Declared here, in a
// package r8 that its callers star-import like the other R8 names of this folder, so that every lowered file sees them
// (not package kotlin: Robolectric loads kotlin.* outside its sandbox).
@file:JvmName("ComposerNamesKt")

package r8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope

// R8 names of ComposerImpl

/** skipping */
fun Composer.A(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.O() = skipToGroupEnd()

/** inserting */
val Composer.O: Boolean get() = inserting

/** changed(Object) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changedInstance(Object) */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** consume(CompositionLocal) */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.Y() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.h0() = useNode()

/** rememberedValue() */
fun Composer.J(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.e0(value: Any?) = updateRememberedValue(value)

/** end(isNode): endNode() for a node, else the end of the current group. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** startReplaceGroup(key) */
fun Composer.U(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup(key) */
fun Composer.V(key: Int) = startReplaceableGroup(key)

/** startRestartGroup(key) */
fun Composer.W(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** RecomposeScopeImpl.block: the lambda that recomposes the scope. */
var ScopeUpdateScope.d: Function2<Composer, Int, Unit>?
    get() = null
    set(block) = updateScope(block!!)

/** SnapshotMutableIntStateImpl.setIntValue */
fun MutableIntState.j(value: Int) {
    intValue = value
}

/** SnapshotMutableFloatStateImpl.getFloatValue */
fun MutableFloatState.i(): Float = floatValue

/** SnapshotMutableFloatStateImpl.setFloatValue */
fun MutableFloatState.j(value: Float) {
    floatValue = value
}

// Invented names

fun Composer.skipping(): Boolean = skipping

val Composer.isSkipping: Boolean get() = skipping

@JvmName("isSkippingCall")
fun Composer.isSkipping(): Boolean = skipping

fun Composer.canSkip(): Boolean = skipping

@OptIn(InternalComposeApi::class)
val Composer.compositeKeyHash: Int get() = compoundKeyHash

@OptIn(InternalComposeApi::class)
@JvmName("getCompositeKeyHashCall")
fun Composer.getCompositeKeyHash(): Int = compoundKeyHash

@OptIn(InternalComposeApi::class)
val Composer.currentCompositeKeyHash: Int get() = compoundKeyHash

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.getCurrentScope(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.getInserting(): Boolean = inserting

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.end(isNode: Boolean) = r(isNode)

fun Composer.endGroup(isNode: Boolean) = r(isNode)

fun Composer.endReplaceableGroup(isNode: Boolean) = r(isNode)

fun Composer.endReplaceGroup(isNode: Boolean) = r(isNode)

fun Composer.scope(): ScopeUpdateScope? = endRestartGroup()

/** State.value read through its Java getter name, as the decompiled callers call it */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** MutableState.value written through its Java setter name, as the decompiled callers call it */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

// Invented names that app.helper.CommonHelpers's outlined helpers call on the Composer (ui.FeedItemClickListener):
// register and start remember a value, setCallback applies a node setter, setFlag ends a group or node, setValue
// starts a replaceable group.

fun Composer.register(value: Any?) = updateRememberedValue(value)

fun Composer.start(value: Int) = updateRememberedValue(value)

@Suppress("UNCHECKED_CAST")
fun Composer.setCallback(value: Int, block: Function2<*, *, *>) = apply(value, block as Any?.(Int) -> Unit)

fun Composer.setFlag(isNode: Boolean) = r(isNode)

fun Composer.setValue(key: Int) = startReplaceableGroup(key)
