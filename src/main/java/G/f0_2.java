// R8 name of androidx.compose.foundation.layout.RowKt: a is rowMeasurePolicy.
package G;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds a single static forwarder; the private constructor prevents instances.
 */
public final class f0_2 {
    private f0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // changed is passed through unchanged, so the caller's Compose change bits reach
        // rowMeasurePolicy as they are.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
