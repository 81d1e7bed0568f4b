/*
 * Calls e_2.d again with the captured field arguments, including the optional trailingIcon, in
 * their fixed order. The composer comes after these arguments and is followed by three flag words.
 */
package app.notify.ui2

import app.compose.TextFieldConfig
import app.compose.TextFieldStyle
import runtime.ComposeHelpers
import runtime.Composer
import text.VisualTransformation

class StyledFieldLambda(
    val title: String,
    val leadingIcon: VisualTransformation,
    val description: String,
    val enabled: Boolean,
    val containerColor: Long,
    val strokeWidth: Float,
    val colors: TextFieldConfig,
    val shape: TextFieldStyle,
    val content: Function2<Composer?, Int, Unit>,
    val isError: Boolean,
    val trailingIcon: Function1<Function0<Unit>, Unit>?,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Only the first flag word gets bit 0 set; changedFlags2 goes through updateChangedFlags
        // as it is, and defaultFlags skips both steps.
        val i = ComposeHelpers.updateChangedFlags(changedFlags or 1)
        val i1 = ComposeHelpers.updateChangedFlags(changedFlags2)
        com.bumptech.glide.e_2.d(title, leadingIcon, description, enabled, containerColor, strokeWidth, colors, shape, content, isError,
            trailingIcon, composer, i, i1, defaultFlags)
    }
}
