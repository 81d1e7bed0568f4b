package app.backhandler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import e.C_2
import e.D_2

/** Back-press owner that takes its lifecycle from another owner and hands out the same dispatcher on every request. */
class BackPressedOwnerAdapter(@JvmField val innerOwner: LifecycleOwner) : D_2 {
    override val lifecycle: Lifecycle get() = innerOwner.lifecycle
    override val onBackPressedDispatcher: C_2 = C_2(null)
}
