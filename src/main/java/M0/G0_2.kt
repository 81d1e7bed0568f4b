// R8 name of androidx.compose.ui.platform.InspectableValueKt: a is NoInspectorInfo.
package M0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object G0_2 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo
}
