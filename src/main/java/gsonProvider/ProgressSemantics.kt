// Invented names of androidx.compose.ui.semantics' progress API: ProgressRange is ProgressBarRangeInfo,
// SemanticsPropertyKeys.progressRange is the key SemanticsProperties.ProgressBarRangeInfo (set(receiver, value) puts
// it on a semantics receiver), SemanticsProperties.properties the receiver's delegated progress properties.
package gsonProvider

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

typealias ProgressRange = ProgressBarRangeInfo

object SemanticsPropertyKeys {
    class Key<T>(private val key: SemanticsPropertyKey<T>) {
        fun set(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
    }

    @JvmField val progressRange = Key(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo)
}

object SemanticsProperties {
    @JvmField val properties: Array<KProperty<*>> =
        arrayOf(SemanticsPropertyReceiver::stateDescription, SemanticsPropertyReceiver::progressBarRangeInfo)
}
