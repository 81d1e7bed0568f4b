// Invented name of androidx.compose.ui.ComposedModifierKt: materialize(composer, modifier) is
// Composer.materializeModifier(modifier), composed(modifier, inspectorInfo, factory) Modifier.composed.
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static forwarders to ComposedModifierKt, and the private constructor keeps it from
 * being created.
 */
public final class ModifierFactory {
    private ModifierFactory() {}

    /**
     * materialize and materializeModifier make the same call: each expands the composed elements
     * of modifier within composer's composition.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings("unchecked")
    public static Modifier composed(Modifier modifier, Function1<?, ?> inspectorInfo, Function3<?, ?, ?, ?> factory) {
        // The raw casts pass the wildcard-typed lambdas to composed as they are, so their argument
        // types are no longer checked here.
        return ComposedModifierKt.composed(modifier, (Function1) inspectorInfo, (Function3) factory);
    }
}
