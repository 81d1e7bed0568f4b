// R8 name of androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy.
package G;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds a single static forwarder; the private constructor prevents instances.
 */
public final class x_2 {
    private x_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Passes the caller's composer and change bits through unchanged, so the column's policy
        // is remembered like the one for rows.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
