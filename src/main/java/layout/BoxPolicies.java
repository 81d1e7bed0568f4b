// Invented name of androidx.compose.foundation.layout.BoxKt's measure policies: the two-argument forms are
// maybeCachedBoxMeasurePolicy, the composable one rememberBoxMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static Java entry points for Box's measure policy under three names, all returning the same
 * call's result.
 */
public final class BoxPolicies {
    private BoxPolicies() {}

    /**
     * This form takes no Composer, so it can run outside composition; policy and the two-argument
     * measurePolicy forward the same two arguments unchanged.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * This is the composable overload: composer and changed go straight through, so it must run
     * inside the caller's composition.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
