// Invented name of androidx.compose.foundation.text.KeyboardActions, built as the lowered callers build it: the
// default mask first, then onDone (the other actions keep their defaults).
package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ImeActions(default: Int, onDone: Function1<*, *>?): KeyboardActions =
    KeyboardActions(onDone = onDone as (KeyboardActionScope.() -> Unit)?)
