// Invented name of androidx.compose.ui.Modifier.Companion: INSTANCE is the empty Modifier.
package ui;

import androidx.compose.ui.Modifier;

public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private BaseModifier() {}
}
