// Invented name of androidx.compose.foundation.layout.RowKt's rowMeasurePolicy, under the names its callers use.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Both names forward to RowKt.rowMeasurePolicy, as the column wrappers do for columns.
 */
public final class RowPolicies {
    private RowPolicies() {}

    /**
     * This is composable, and composer and changed go through untouched, so call it only while the
     * caller is composing, with the horizontal arrangement first and the vertical alignment
     * second.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
