package app.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [action] each time its owner comes to the foreground. AppComponents (kind 3) registers it on the process
 * lifecycle with the job that checks the nearby permissions again.
 */
class GarreVio(private val action: () -> Any?, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        action()
    }
}
