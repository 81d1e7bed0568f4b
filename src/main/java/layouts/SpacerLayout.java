// Invented name of androidx.compose.foundation.layout.SpacerKt: Spacer(modifier), composer first.
package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerLayout {
    private SpacerLayout() {}

    /**
     * Composer-first wrapper over SpacerKt.Spacer; the changed mask of 0 gives no stability hints,
     * so Spacer compares the modifier each time it recomposes.
     */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
