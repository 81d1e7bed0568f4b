// Invented name of androidx.compose.ui.node.ComposeUiNode.Companion (@PublishedApi internal, so read from Java): the node
// factory and the setters that the inlined Layout calls apply through Updater.set, under the Kotlin names (see NodeSetters).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNodeFunctions {
    public static final Function0<?> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<?, ?, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private ComposeUiNodeFunctions() {}
}
