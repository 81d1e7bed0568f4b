// Invented name of the material3 button composables as the lowered callers call them, with their JVM arguments,
// the caller's composer and the default mask (a set bit: the parameter's default): button (Button), textButton and
// its 10-argument form (TextButton), iconButton / Button / 6-argument textButton (IconButton), divider
// (HorizontalDivider), snackbarHost / messageHost (SnackbarHost).
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Each function turns a default mask into real arguments for one material3 composable and calls it
 * through ComposeValues.call with the caller's composer; the changed argument is never read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ButtonComposable {
    /**
     * True when the caller supplied the parameter at position bit, since set bits in the mask mark
     * defaulted parameters; infix and binds tighter than ==, so this is (default and mask) == 0.
     * Example: default 6 sets bits 1 and 2, so modifier and enabled fall back while bit 3's shape
     * is taken as given.
     */
    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        fun g(bit: Int) = given(default, bit)
        // Bits follow Button's parameter order, with onClick at bit 0, which is never checked. A
        // supplied but null modifier, shape, colors or padding still falls back to its default,
        // whereas a supplied null elevation is passed on as null; border and interactionSource
        // become null when defaulted.
        Button(
            onClick as () -> Unit, if (g(1) && modifier != null) modifier else Modifier, if (g(2)) enabled else true,
            if (g(3) && shape != null) shape else ButtonDefaults.shape, if (g(4) && colors != null) colors else ButtonDefaults.buttonColors(),
            if (g(5)) elevation else ButtonDefaults.buttonElevation(), border.takeIf { g(6) },
            if (g(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            interactionSource.takeIf { g(8) }, content as @Composable RowScope.() -> Unit,
        )
    }

    /**
     * Same mask handling as button; told apart from the other textButton by its ButtonColors and
     * three-parameter content.
     */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        fun g(bit: Int) = given(default, bit)
        // Elevation, border and interactionSource are null when defaulted; shape, colors and
        // padding fall back to the text-button defaults.
        TextButton(
            onClick as () -> Unit, if (g(1) && modifier != null) modifier else Modifier, if (g(2)) enabled else true,
            if (g(3) && shape != null) shape else ButtonDefaults.textShape, if (g(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            elevation.takeIf { g(5) }, border.takeIf { g(6) },
            if (g(7) && contentPadding != null) contentPadding else ButtonDefaults.TextButtonContentPadding,
            interactionSource.takeIf { g(8) }, content as @Composable RowScope.() -> Unit,
        )
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ComposeValues.call(composer) {
        fun g(bit: Int) = given(default, bit)
        IconButton(
            onClick as () -> Unit, if (g(1) && modifier != null) modifier else Modifier, if (g(2)) enabled else true,
            if (g(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(), interactionSource.takeIf { g(4) },
            content as @Composable () -> Unit,
        )
    }

    /**
     * This overload takes IconButton's parameters and forwards them unchanged to iconButton, so
     * bits 1 to 4 mean modifier, enabled, colors and interactionSource as they do there.
     */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /**
     * Another name for iconButton with the same arguments and mask.
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        ComposeValues.call(composer) {
            fun g(bit: Int) = given(default, bit)
            // Here modifier is bit 0, thickness bit 1 (a Float turned into dp) and color bit 2 (a
            // Long read through ComposeValues.color).
            HorizontalDivider(
                if (g(0) && modifier != null) modifier else Modifier, if (g(1)) thickness.dp else DividerDefaults.Thickness,
                if (g(2)) ComposeValues.color(color) else DividerDefaults.color,
            )
        }

    /** SnackbarHost(hostState, modifier, snackbar) */
    @JvmStatic
    fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        ComposeValues.call(composer) {
            // No default mask here: only a null modifier falls back to Modifier, and snackbar is
            // always the caller's lambda.
            SnackbarHost(hostState, modifier ?: Modifier, snackbar as @Composable (SnackbarData) -> Unit)
        }

    /**
     * Another name for snackbarHost with the same arguments.
     */
    @JvmStatic
    fun messageHost(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        snackbarHost(hostState, modifier, snackbar, composer, changed)
}
