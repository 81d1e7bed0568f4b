// R8 name of androidx.compose.ui.ComposedModifierKt: d is Composer.materializeModifier(modifier), b is
// Modifier.composed(inspectorInfo, factory).
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Gives the same two forwarders as ModifierFactory under short names: d materializes a modifier,
 * and b wraps one with a composed factory.
 */
public final class a_2 {
    private a_2() {}

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier modifier, Function1<?, ?> inspectorInfo, Function3<?, ?, ?, ?> factory) {
        // inspectorInfo feeds inspection data, and factory builds the modifier when it is
        // materialized, as d does.
        return ComposedModifierKt.composed(modifier, (Function1) inspectorInfo, (Function3) factory);
    }
}
