// Invented stand-in for androidx.compose.foundation.layout.SizeKt as the lowered callers call it (Kotlin can't name a
// file facade): the size modifiers with sizes in dp, and FillWholeMaxSize (fillMaxSize()).
package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java-callable statics for the size modifiers; each one chains its modifier onto the one passed
 * in and returns the longer chain.
 */
object SizeKt {
    /**
     * Built once when the object loads and shared by every caller; with the default fraction 1f it
     * fills all of the incoming maximum width and height.
     */
    @JvmField val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * The Float overloads read the number as dp, so height(m, 48f) equals m.height(48.dp); the Dp
     * overloads pass the value as is.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    @JvmStatic fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)
    /**
     * fraction is the share of the maximum width taken, e.g. 0.5f on a 400 dp maximum gives 200
     * dp.
     */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
    /**
     * Lets the content measure at its own height, centred vertically by default.
     */
    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
