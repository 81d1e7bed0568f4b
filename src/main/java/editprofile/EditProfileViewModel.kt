/*
 * Wraps a ProfileUpdateViewModel for the edit-profile screen. It exposes the form state and routes
 * every event through sendEvent into one ActionStore built on this view model's scope.
 */
package editprofile

import androidx.lifecycle.q0_2
import androidx.lifecycle.x0_2
import app.account.EditProfileState
import app.account.ProfileEvent
import app.account.ProfileUpdateViewModel
import io.sentry.clientreport.d_2
import store.ActionStore

class EditProfileViewModel(
    stateStore: ProfileUpdateViewModel,
) : x0_2() {
    /**
     * The same scope value goes both into the d_2 wrapper and straight into ActionStore.
     */
    val store: ActionStore =
        q0_2.l(this).let { scope ->
            ActionStore(
                d_2(8, stateStore, scope),
                scope,
            )
        }

    /**
     * Read once, when the view model is constructed.
     */
    val state: EditProfileState = stateStore.formState

    fun sendEvent(event: ProfileEvent) {
        store.dispatch(event)
    }
}
