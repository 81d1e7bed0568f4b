package theme

import androidx.compose.ui.graphics.Color

/**
 * Theme values that the bottom sheets share (the rating and report sheets). The app's own values are not part of the
 * sources: the padding is the sheets' usual bottom inset and the divider takes material3's baseline outlineVariant.
 */
object DefaultColor {
    /** Bottom padding of a sheet's content, in dp. */
    const val sheetBottomPadding: Float = 24f

    /** The sheets' divider colour, as a packed Color. */
    @JvmField val dividerColor: Long = Color(0xFFCAC4D0).value.toLong()
}
