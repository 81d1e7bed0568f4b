// Invented name of the material3 composables the lowered callers call by name, with their JVM arguments, the
// caller's composer and the default mask: Button, HorizontalDivider and Divider (HorizontalDivider); see
// app.ui.actions2.ButtonComposable.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.actions2.ButtonComposable

/**
 * Behaves as ListPanel does: Button calls ButtonComposable.button directly, and both divider
 * methods go to ButtonComposable.divider, so the same arguments give the same result through
 * either object.
 */
object MaterialComponents {
    /**
     * Forwards every argument unchanged; null modifier, shape or colors reach
     * ButtonComposable.button as null, and the default mask alone decides which defaults apply.
     */
    @JvmStatic
    fun Button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ButtonComposable.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default,
    )

    /**
     * HorizontalDivider and Divider below have identical bodies, so a change to how one forwards
     * its arguments should be made to both to keep them in step.
     */
    @JvmStatic
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        ButtonComposable.divider(modifier, thickness, color, composer, changed, default)

    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        ButtonComposable.divider(modifier, thickness, color, composer, changed, default)
}
