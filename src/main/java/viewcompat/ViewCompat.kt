// Invented names of androidx.core.view.ViewCompat's parts that inlined library code reads: the view property animator
// table (unused by the callers) and ViewCompat.Api21Impl.getElevation.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object ViewCompatState {
    @JvmField val viewPropertyAnimators: WeakHashMap<View, ViewPropertyAnimatorCompat>? = null
}

object ViewCompatApi21 {
    @JvmStatic fun getElevation(view: View): Float = ViewCompat.getElevation(view)
}
