// R8 name of androidx.compose.material3.ShapesKt: a is LocalShapes.
package Y;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c3_2 {
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private c3_2() {}
}
