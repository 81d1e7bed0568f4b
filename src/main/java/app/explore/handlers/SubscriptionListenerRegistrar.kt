/*
 * Attaches a listener to the owner's subscribeUpdateManager while the lifecycle is started and
 * detaches it on stop. Kind 0 treats the owner as an ExploreFragment, and any other kind treats it
 * as a SubscriptionsActivity. Both branches otherwise do the same work.
 */
package app.explore.handlers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity

class SubscriptionListenerRegistrar(
    private val owner: Any,
    private val listener: ExploreActionRunnable,
    private val kind: Int
) : DefaultLifecycleObserver {
    override fun onStart(owners: LifecycleOwner) {
        when (kind) {
            0 -> {
                val concreteOwner = owner as ExploreFragment
                with(concreteOwner.subscribeUpdateManager) {
                    listeners.add(listener)
                    // If the manager's fired flag is set, the flag is cleared before the listener
                    // runs. The pending update is therefore handled once, at this start, and not
                    // again at the next one.
                    if (fired) {
                        fired = false
                        listener.run()
                    }
                }
            }

            else -> {
                val concreteOwner = owner as SubscriptionsActivity
                with(concreteOwner.subscribeUpdateManager) {
                    listeners.add(listener)
                    if (fired) {
                        fired = false
                        listener.run()
                    }
                }
            }
        }

    }

    override fun onStop(owner: LifecycleOwner) {
    when (kind) {
        0 -> {
            // This uses this.owner, the stored owner, because the parameter named owner shadows it
            // here.
            val concreteOwner = this.owner as ExploreFragment
            concreteOwner.subscribeUpdateManager.listeners.remove(listener)
        }

        else -> {
            val concreteOwner = this.owner as SubscriptionsActivity
            concreteOwner.subscribeUpdateManager.listeners.remove(listener)
        }
    }
    }
}
