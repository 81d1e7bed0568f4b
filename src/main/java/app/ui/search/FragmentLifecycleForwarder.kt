/*
 * Passes each fragment attached under the watched FragmentManager to the host's onFragment; other
 * lifecycle events keep the base behavior.
 */
package app.ui.search

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.K_2
import android.content.Context

class FragmentLifecycleForwarder(
    val host: ActivityLifecycleCallbacks,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: K_2, context: Context) {
        host.onFragment(f)
    }
}
