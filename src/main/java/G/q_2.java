// R8 name of androidx.compose.foundation.layout.BoxKt: e is maybeCachedBoxMeasurePolicy, f rememberBoxMeasurePolicy,
// a the content-less Box(modifier).
package G;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds static forwarders with no state; the private constructor prevents instances.
 */
public final class q_2 {
    private q_2() {}

    /**
     * Needs no Composer, so unlike f it can be called outside composition.
     */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy f(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        // Takes the composer and the change bits, so the policy is remembered across
        // recompositions instead of being looked up on each call.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        // A Box with no content lambda, used when only the modifier's drawing and size matter.
        BoxKt.Box(modifier, composer, changed);
    }
}
