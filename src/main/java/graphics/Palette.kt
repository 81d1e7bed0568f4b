// The conversation list's search bar colours, packed: its text (dark), its field and indicator (transparent) and the
// bar it sits on (surface).
package graphics

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField val dark: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val surface: Long = Color.White.value.toLong()
}
