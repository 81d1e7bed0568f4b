// Invented name of androidx.compose.ui.platform.InspectableValueKt: NoInspectorInfo.
package platform

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object InspectableValues {
    @JvmField val noInspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo
}

/** The same value under the name ComposeUtils gives it. */
object InspectorInfos {
    @JvmField val NoInspectorInfo: InspectorInfo.() -> Unit = androidx.compose.ui.platform.NoInspectorInfo
}

/** The same value under the name CompositeLambda gives it (the tab indicator's composed modifier). */
object ButtonPlaceholder {
    @JvmField val EMPTY: InspectorInfo.() -> Unit = androidx.compose.ui.platform.NoInspectorInfo
}
