// The factory that foundation's Modifier.selectable(selected, enabled, role, onClick) hands to composed { }:
// it builds the real selectable modifier.
package selectable

import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectableFactory(val selected: Boolean, val enabled: Boolean, val role: Role?, val onClick: () -> Unit) :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(Modifier.selectable(selected, enabled, role, onClick))
}
