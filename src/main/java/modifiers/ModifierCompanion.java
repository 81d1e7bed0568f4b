// Invented name of androidx.compose.ui.Modifier.Companion: empty is the empty Modifier.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier empty = Modifier.Companion;

    private ModifierCompanion() {}
}
