// Invented name of androidx.compose.ui.Modifier.Companion, the empty Modifier that modifier chains start from.
package modifier;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier instance = Modifier.Companion;

    private ModifierCompanion() {}
}
