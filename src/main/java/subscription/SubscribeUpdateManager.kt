package subscription

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the screens that list subscriptions (explore, subscriptions) that a place's subscription changed,
 * so that they reload. A change while no screen listens is kept and delivered to the next one that starts.
 */
@Singleton
class SubscribeUpdateManager @Inject constructor() {
    val listeners = mutableListOf<Runnable>()
    var fired = false

    fun notifyChanged() {
        if (listeners.isEmpty()) fired = true else listeners.toList().forEach { it.run() }
    }
}
