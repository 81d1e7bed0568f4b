package app.ui.search

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.K_2
import androidx.fragment.app.o0_2

class FragmentLifecycleForwarder(
    val host: ActivityLifecycleCallbacks,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun a(fm: o0_2, f: K_2) {
        host.handleFragment(f)
    }
}
