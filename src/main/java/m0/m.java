// R8 name of androidx.compose.ui.Modifier.Companion: a is the companion itself, the empty Modifier.
package m0;

import androidx.compose.ui.Modifier;

public final class m {
    public static final Modifier a = Modifier.Companion;

    private m() {}
}
