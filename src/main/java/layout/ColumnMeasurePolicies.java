// Invented name of androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy, under the names the lowered
// callers use.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Three names for one call, so a caller using any of them gets the same column policy.
 */
public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {}

    /**
     * This is composable: composer and changed pass through unchanged, so it must run during the
     * caller's composition, with changed carrying the caller's flags for the arrangement and then
     * the alignment.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Same call as columnMeasurePolicy above.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
