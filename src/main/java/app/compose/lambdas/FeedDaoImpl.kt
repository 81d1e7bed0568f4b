// Stands for Compose foundation's internal AbstractClickableNode (Modifier.clickable's node): the interaction source it
// reports to (listener), the hover enter it has emitted (selectionEvent), and its pointer input handler (collectInput).
package app.compose.lambdas

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

abstract class FeedDaoImpl(@JvmField var listener: MutableInteractionSource?) : Modifier.Node() {
    @JvmField var selectionEvent: HoverInteraction.Enter? = null

    fun coroutineScope(): CoroutineScope = coroutineScope

    abstract suspend fun collectInput(scope: PointerInputScope)
}
