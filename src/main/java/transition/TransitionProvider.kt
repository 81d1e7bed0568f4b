package transition

import android.content.Context
import com.google.android.material.transition.MaterialSharedAxis

/** The city list's enter and exit transition: Material's horizontal shared-axis slide. */
class TransitionProvider(private val context: Context) {
    fun createTransition(): Any = MaterialSharedAxis(MaterialSharedAxis.X, true)
}
