// R8 name of androidx.compose.ui.semantics.SemanticsPropertiesKt as app.auth2.ActionHandler 4 calls it: e is the
// string setter, setContentDescription (the one the app's semantics blocks set, see gsonProvider/SemanticsSetters.kt).
package S0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object v_2 {
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
