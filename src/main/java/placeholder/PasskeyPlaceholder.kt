package placeholder

import androidx.compose.runtime.Composer
import passkeylist.PasskeyListScreen

/** The passkey screen's empty state (no passkey yet: the create button and a "learn more"). */
object PasskeyPlaceholder {
    @JvmStatic
    fun passkeyPlaceholder(isCreating: Boolean, onCreate: () -> Unit, onInfo: () -> Unit, composer: Composer, changed: Int) =
        PasskeyListScreen.placeholder(isCreating, onCreate, onInfo, composer, changed)
}
