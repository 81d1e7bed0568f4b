// Stands for androidx.viewbinding.ViewBindings (viewbinding): v = findChildViewById.
package lf

import android.view.View
import androidx.viewbinding.ViewBindings

object i_2 {
    @JvmStatic fun v(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
