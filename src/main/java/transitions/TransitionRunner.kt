package transitions

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Stands for androidx.transition.TransitionManager. R8 inlined its endTransitions(root) into the callers, which read
 * the manager's package-private statics and Transition.forceToEnd: [pendingTransitions], [runningTransitions] and
 * [forceToEnd] reach those by reflection.
 */
object TransitionRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val pendingTransitions: ArrayList<ViewGroup>
        get() = TransitionManager::class.java.getDeclaredField("sPendingTransitions")
            .apply { isAccessible = true }.get(null) as ArrayList<ViewGroup>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runningTransitions(): Map<ViewGroup, ArrayList<Transition>> =
        TransitionManager::class.java.getDeclaredMethod("getRunningTransitions")
            .apply { isAccessible = true }.invoke(null) as Map<ViewGroup, ArrayList<Transition>>

    @JvmStatic
    fun beginDelayedTransition(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)

    @JvmStatic
    fun forceToEnd(transition: Transition, root: ViewGroup) {
        Transition::class.java.getDeclaredMethod("forceToEnd", ViewGroup::class.java)
            .apply { isAccessible = true }.invoke(transition, root)
    }
}
