// R8 name of the click lambdas of the home filter's buttons and of the report dialog's send button (MultiCaseLambda
// 9, 10 and 11); [kind] is the one R8 gave each.
package T

import app.lambdas.HomeFilterHandler
import message.MessageFilter
import review.ReviewController

class W_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // 22 (apply) and 23 (clear): the button's handler gets the filter
            22, 23 -> (second as HomeFilterHandler)(first as MessageFilter)
            // 27: the picked reason (its value and text) is sent
            else -> ((first as androidx.compose.runtime.State<*>).value as Pair<*, *>?)?.let {
                (second as ReviewController)((it.first as Number).toInt(), it.second as String)
            }
        }
    }
}
