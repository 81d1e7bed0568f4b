// R8 name of androidx.compose.ui.node.ComposeUiNode.Companion (@PublishedApi internal, so read from Java): the node
// factory and the setters that the inlined Layout calls apply through Updater.set.
package L0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    public static final Function0<?> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, Unit> c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<?, ?, Unit> d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<?, ?, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, Unit> g = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<?, ?, Unit> h = ComposeUiNode.Companion.getSetViewConfiguration();
    public static final Function2<?, ?, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {}
}
