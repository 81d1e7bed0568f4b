// Invented name of material3's Icon composables, called with their JVM arguments, the caller's composer and the
// default mask (a set bit: the parameter's default): Icon(painter | imageVector, contentDescription, modifier, tint).
package app.ui.actions2

import Y.ComposeValues
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Every entry point ends in one of the two icon bodies. Each body uses the default mask to choose
 * between the caller's modifier and Modifier, and between the given tint and the current content
 * colour. It then hands Icon to ComposeValues.call with the caller's composer. The other names
 * only forward their arguments unchanged.
 */
@Suppress("UNUSED_PARAMETER")
object IconButtonLabel {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        ComposeValues.call(composer) {
            // Bit 4 of default selects the plain Modifier and bit 8 selects
            // LocalContentColor.current. With default 4 the icon uses the passed tint and no
            // modifier; with default 12 it uses neither. With default 0 and a null modifier, it
            // still falls back to Modifier.
            Icon(
                painter, contentDescription, if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) ComposeValues.color(tint) else LocalContentColor.current,
            )
        }

    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        ComposeValues.call(composer) {
            // Same mask rules as the painter body, applied to a vector image.
            Icon(
                imageVector, contentDescription, if (default and 4 == 0 && modifier != null) modifier else Modifier,
                if (default and 8 == 0) ComposeValues.color(tint) else LocalContentColor.current,
            )
        }

    /**
     * Capitalised alias of the painter icon, so any change to the painter body reaches it without
     * edits here.
     */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, default)

    /**
     * Capitalised alias of the vector icon, which follows the vector body in the same way.
     */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** icon(painter, ...) with the tint as a Color (a colour scheme's colour) */
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)

    /** Icon(painter, ...) with the tint as a Color (a colour scheme's colour) */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)

    /**
     * Same as icon, but the painter body is fixed by the name rather than by overload resolution.
     */
    @JvmStatic
    fun iconPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(painter, contentDescription, modifier, tint, composer, changed, default)

    /**
     * Same as icon, but the vector body is fixed by the name rather than by overload resolution.
     */
    @JvmStatic
    fun iconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
