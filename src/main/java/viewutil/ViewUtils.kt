// Invented name of androidx.viewbinding.ViewBindings (the generated bindings' view lookup).
package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewUtils {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
