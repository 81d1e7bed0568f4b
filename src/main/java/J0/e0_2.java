// R8 name of androidx.compose.ui.layout.LayoutKt: k is materializerOf(modifier), the lowered layouts' modifier
// materializer (published API of compose-ui, internal to Kotlin callers, so called from Java).
package J0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class e0_2 {
    private e0_2() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> k(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
