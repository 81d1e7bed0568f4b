// Stands for androidx.viewbinding.ViewBindings (viewbinding): v = findChildViewById; c is a field R8 merged in (below).
package lf

import android.view.View
import androidx.viewbinding.ViewBindings

object i_2 {
    @JvmStatic fun v(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    /** R8 put the cached Icons.Filled.Add here (material-icons' `_add`), which the passkey screen builds once. */
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null
}
