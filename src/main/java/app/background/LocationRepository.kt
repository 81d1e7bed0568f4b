package app.background

import Y.ComposeValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState

/**
 * R8 merged several statics of the app and its libraries into this one class; its users each call their own member.
 * Written so far: loadStateFooter, the events list's paging footer; offset(x, y), Compose's Offset(x, y) as its packed JVM value (x high, y low 32 bits as float bits).
 */
object LocationRepository {
    @JvmStatic
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** A progress indicator under the list while its next page loads. */
    @JvmStatic
    fun loadStateFooter(items: J2.b_2, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        if (items.items.loadState.append is LoadState.Loading) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
