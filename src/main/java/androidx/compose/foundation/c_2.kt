// R8 name of androidx.compose.foundation.ClickableKt, with the default masks of its calls (a set bit: the
// parameter's default): c (also as clickable) is clickable(enabled, onClickLabel, role, onClick), b clickable(interactionSource,
// indication, enabled, onClickLabel, role, onClick), d combinedClickable(interactionSource, onLongClick, onClick) with no
// indication (the callers' long click performs their haptic feedback).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic
    fun c(default: Int, onClickLabel: String?, onClick: Function0<*>, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
            onClick = onClick as () -> Unit,
        )

    @JvmStatic
    fun clickable(default: Int, onClickLabel: String?, onClick: Function0<*>, modifier: Modifier, enabled: Boolean): Modifier =
        c(default, onClickLabel, onClick, modifier, enabled)

    @JvmStatic
    fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, default: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (default and 4 != 0) true else enabled,
        if (default and 8 != 0) null else onClickLabel, null as Role?, onClick as () -> Unit,
    )

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, onLongClick: Function0<*>?, onClick: Function0<*>, default: Int): Modifier =
        modifier.combinedClickable(interactionSource, null, onLongClick = onLongClick as (() -> Unit)?, onClick = onClick as () -> Unit)
}
