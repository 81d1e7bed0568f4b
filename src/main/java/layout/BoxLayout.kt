// Invented names of androidx.compose.foundation.layout.BoxKt's measure policies, as layout.BoxPolicies runs them:
// boxMeasurePolicy(alignment, propagateMinConstraints) and the composable rememberBoxMeasurePolicy.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer, changed: Int): MeasurePolicy =
        BoxPolicies.measurePolicy(alignment, propagateMinConstraints, composer, changed)
}

/** The same policies under the name ComposeContentLambda gives them. */
typealias BoxKt = BoxLayout

/** BoxKt's maybeCachedBoxMeasurePolicy under the name app.flow.ContentLambda gives it (of). */
object BoxMeasurePolicy {
    @JvmStatic fun of(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}
