// Invented name of androidx.compose.ui.node.ComposeUiNode.Companion (@PublishedApi internal, so read from Java): the node
// factory and the setters that the inlined Layout calls apply through Updater.set, under the names its callers use.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the library's node factory and setters in static finals, each read once when the class
 * initializes; several fields read the same ComposeUiNode.Companion getter, so callers get the
 * same setter under either name.
 */
public final class ComposeNodeCallbacks {
    public static final Function0<?> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * Reads getSetCompositeKeyHash like setCompositeKeyHash, so applying setKeyHash sets the
     * node's composite key hash.
     */
    public static final Function2<?, ?, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * This field, setLocals and SetCompositionLocalMap all read the getter that
     * setCompositionLocals reads; each applies the resolved composition locals to the node.
     */
    public static final Function2<?, ?, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The capitalized fields read the same getters as the lower-case ones above; Constructor and
     * nodeFactory both come from getConstructor.
     */
    public static final Function0<?> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, Unit> SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * Private, so the class only serves its static fields.
     */
    private ComposeNodeCallbacks() {}
}
