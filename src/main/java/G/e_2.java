// R8 name of androidx.compose.foundation.layout.SpacerKt: b(composer, modifier) is Spacer(modifier); merged by R8 with
// BoxWithConstraintsKt (a: BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, ..., mask)).
package G;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds static forwarders into Compose foundation-layout; the private constructor prevents
 * instances.
 */
public final class e_2 {
    private e_2() {}

    public static void b(Composer composer, Modifier modifier) {
        // Passes 0 as the changed flags whatever the caller knows, so Spacer compares its modifier
        // itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3<?, ?, ?, ?> content,
            Composer composer, int changed, int mask) {
        // The raw cast only satisfies Java's generics. Nothing checks the lambda's types here, so
        // content of another shape fails only when Compose invokes it. changed and mask pass
        // through unchanged.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, (Function3) content, composer, changed, mask);
    }
}
