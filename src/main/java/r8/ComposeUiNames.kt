// The member names that the lowered Compose files call on Compose UI, foundation and material3 classes (R8 names
// and invented names), each mapped to the real API. Declared in a package r8 that its callers star-import, like ComposerNames.kt,
// so that every file sees them beside its import of the class's own name (Y.C3_2, app.ui.actions2.AlertDialogScope, ...).
@file:JvmName("ComposeUiNamesKt")

package r8

import Y.ModelVisuals
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import Y.ComposeValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

// SnackbarHostState (Y.E3_2)

/** showSnackbar(visuals) */
suspend fun SnackbarHostState.a(model: Any): SnackbarResult = showSnackbar(ModelVisuals.of(model))

// SnackbarData (Y.C3_2, app.ui.actions2.AlertDialogScope): its visuals, or the app's model they carry

val SnackbarData.a: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.payload: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.data: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.content: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.model: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.snack: Any get() = ModelVisuals.modelOf(visuals)
val SnackbarData.value: Any get() = ModelVisuals.modelOf(visuals)

// Typography (Y.A4_2): its fields in declaration order

val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

// ColorScheme (Y.a3_2): its fields in declaration order, as packed colours

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.e: Long get() = inversePrimary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.g: Long get() = onSecondary.value.toLong()
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.k: Long get() = onTertiary.value.toLong()
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.t: Long get() = surfaceTint.value.toLong()
val ColorScheme.u: Long get() = inverseSurface.value.toLong()
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
@get:JvmName("getColorA") val ColorScheme.A: Long get() = outline.value.toLong()
@get:JvmName("getColorB") val ColorScheme.B: Long get() = outlineVariant.value.toLong()
@get:JvmName("getColorC") val ColorScheme.C: Long get() = scrim.value.toLong()
@get:JvmName("getColorD") val ColorScheme.D: Long get() = surfaceBright.value.toLong()
@get:JvmName("getColorE") val ColorScheme.E: Long get() = surfaceDim.value.toLong()
@get:JvmName("getColorF") val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
@get:JvmName("getColorG") val ColorScheme.G: Long get() = surfaceContainerHigh.value.toLong()
@get:JvmName("getColorH") val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()
@get:JvmName("getColorI") val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
@get:JvmName("getColorJ") val ColorScheme.J: Long get() = surfaceContainerLowest.value.toLong()

// Shapes (Y.a3_2): its fields in declaration order

val Shapes.a: CornerBasedShape get() = extraSmall
val Shapes.b: CornerBasedShape get() = small
val Shapes.c: CornerBasedShape get() = medium
val Shapes.d: CornerBasedShape get() = large
val Shapes.e: CornerBasedShape get() = extraLarge

// TextStyle (text.TextStyleFactory): R8's outlined copy(style, color, fontSize, fontWeight, ..., mask); a set bit of
// the mask keeps the style's value. The lowered callers give only the first three.

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Long, a5: Int, a6: Long,
    a7: Any?, a8: Any?, default: Int,
): TextStyle = style.copy(
    color = if (default and 1 == 0) ComposeValues.color(color) else style.color,
    fontSize = if (default and 2 == 0) ComposeValues.textUnit(fontSize) else style.fontSize,
    fontWeight = if (default and 4 == 0) fontWeight else style.fontWeight,
)

/** The same outlined copy under the invented name create. */
fun TextStyle.Companion.create(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a3: Any?, a4: Long, a5: Int, a6: Long,
    a7: Any?, a8: Any?, default: Int,
): TextStyle = copy(style, color, fontSize, fontWeight, a3, a4, a5, a6, a7, a8, default)

// Color.Companion (t0.v_2): its colours as packed values

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.d: Long get() = White.value.toLong()
val Color.Companion.e: Long get() = Red.value.toLong()

// FontWeight.Companion (Z0.y_2): the weights the callers read

val FontWeight.Companion.e: FontWeight get() = Light
val FontWeight.Companion.f: FontWeight get() = Normal
val FontWeight.Companion.n: FontWeight get() = Bold

// FontWeight.Companion (font.FontWeight): the invented names

val FontWeight.Companion.medium: FontWeight get() = Medium
val FontWeight.Companion.EMPHASIZED: FontWeight get() = Bold
val FontWeight.Companion.DEFAULT: FontWeight get() = Normal

// Color (t0.v_2): its packed value

val Color.a: Long get() = value.toLong()

// Modifier (m0.p_2): p is then(other)

fun androidx.compose.ui.Modifier.p(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

// Pointer input (F0.K_2 AwaitPointerEventScope, F0.j_2 PointerEvent, F0.w_2 PointerInputChange)

/** awaitPointerEvent(pass) */
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.a(
    pass: androidx.compose.ui.input.pointer.PointerEventPass,
): androidx.compose.ui.input.pointer.PointerEvent = awaitPointerEvent(pass)

/** changes */
val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange> get() = changes

/** buttons, as MotionEvent's button state bits (primary 0x21, secondary 0x42, tertiary 4, back 8, forward 16) */
val androidx.compose.ui.input.pointer.PointerEvent.c: Int
    get() = (if (buttons.isPrimaryPressed) 0x21 else 0) or (if (buttons.isSecondaryPressed) 0x42 else 0) or
        (if (buttons.isTertiaryPressed) 4 else 0) or (if (buttons.isBackPressed) 8 else 0) or (if (buttons.isForwardPressed) 16 else 0)

/** isConsumed */
fun androidx.compose.ui.input.pointer.PointerInputChange.b(): Boolean = isConsumed

/** pressed */
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed

/** previousPressed */
val androidx.compose.ui.input.pointer.PointerInputChange.h: Boolean get() = previousPressed

// FocusManager (focus.FocusState): clear is clearFocus()

fun androidx.compose.ui.focus.FocusManager.clear() = clearFocus()

// Density (unit.Density): the lowered code calls its member extensions Dp.toPx() and Int.toDp() with the value as
// an argument (a Dp as its Float value, pixels as Int).

fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

fun androidx.compose.ui.unit.Density.toDp(px: Int): Float = px.toDp().value

// InfiniteTransition's TransitionAnimationState: valueState is the state holding its value, read as the state itself

val <T> androidx.compose.runtime.State<T>.valueState: androidx.compose.runtime.State<T> get() = this

// SnapshotMutableIntStateImpl.getIntValue, called on a state the lowered code types raw (runtime.IntValueState)

fun androidx.compose.runtime.State<*>.getIntValue(): Int = (this as androidx.compose.runtime.IntState).intValue

// EditProcessor (editing.ListMapper): map applies the input service's edit commands; TextInputSession
// (editing.ChangeListener): onChanged is updateState(old, new)

@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.text.input.EditProcessor.map(commands: List<*>): androidx.compose.ui.text.input.TextFieldValue =
    apply(commands as List<androidx.compose.ui.text.input.EditCommand>)

fun androidx.compose.ui.text.input.TextInputSession.onChanged(
    oldValue: androidx.compose.ui.text.input.TextFieldValue?, newValue: androidx.compose.ui.text.input.TextFieldValue,
): Boolean = updateState(oldValue, newValue)

/** SoftwareKeyboardController under its invented name platform.NavCallbacksImpl: dismiss hides the keyboard. */
fun androidx.compose.ui.platform.SoftwareKeyboardController.dismiss() = hide()

/** Color.Transparent (R8: g), as the packed colour. */
val Color.Companion.g: Long get() = Transparent.value.toLong()
