// R8 name of androidx.compose.ui.semantics.SemanticsProperties_androidKt; a is its one setter as the app calls it,
// testTagsAsResourceId = true (R8 folded the constant argument).
package S0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

object w_2 {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
