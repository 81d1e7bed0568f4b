// Invented name of Play Core's com.google.android.play.core.listener.StateUpdatedListener, as the app update's
// InstallStateUpdatedListener: onStateUpdated = onStateUpdate; InstallState.a = installStatus() (R8 field of its only
// implementation, com.google.android.play.core.install.zza).
package updatestate

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

interface StateUpdatedListener<StateT : InstallState> : InstallStateUpdatedListener {
    fun onStateUpdated(state: StateT)

    @Suppress("UNCHECKED_CAST")
    override fun onStateUpdate(state: InstallState) = onStateUpdated(state as StateT)

    val InstallState.a: Int get() = installStatus()
}
