// Invented name of material3's Button and Divider composables as ComposeContentLambda calls them (button, shapedButton,
// divider), run by app.ui.actions2.ButtonComposable with the caller's composer and the default mask.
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
 * Holds no state: each method hands its arguments to ButtonComposable, so that object decides how
 * buttons and dividers are drawn.
 */
object ListPanel {
    /**
     * Passes all thirteen arguments unchanged, including composer, changed and the default mask,
     * to ButtonComposable.button, so no default is filled in here; any mask handling happens
     * there.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = ButtonComposable.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default,
    )

    /**
     * Differs from button only in name: it calls button with the same arguments, so shape is
     * treated like every other parameter and a change to button also changes this.
     */
    @JvmStatic
    fun shapedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /**
     * Forwards thickness as a Float and color as a Long to ButtonComposable.divider with the same
     * composer and masks, without converting or checking either value.
     */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        ButtonComposable.divider(modifier, thickness, color, composer, changed, default)
}
