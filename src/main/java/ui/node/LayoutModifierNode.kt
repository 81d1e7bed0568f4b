// Invented name of androidx.compose.ui.node.ObserverModifierNode, its callback under the name its implementers use.
package ui.node

import androidx.compose.ui.node.ObserverModifierNode

interface LayoutModifierNode : ObserverModifierNode {
    fun onReadsChanged()

    override fun onObservedReadsChanged() = onReadsChanged()
}
