package keyboard

import androidx.compose.foundation.text.KeyboardActionScope
import platform.SoftwareKeyboard

/** The keyboard's done action of the edit-profile phone page's field (ComposeScreenLambda): the keyboard closes. */
class KeyboardActionLambda(private val keyboard: SoftwareKeyboard?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboard?.hide()
    }
}
