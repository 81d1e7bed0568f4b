package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** A filter badge's count text (BadgeContentLambda 1: priorities, 3: categories, kinds 8 and 9): read out as the count. */
class CountSemantics(val count: Int, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentDescription = count.toString()
    }
}
