/*
 * Runs the activity's logout repository call and collects the returned flow into a
 * UiEventCollector bound to the activity; the call suspends while collecting.
 */
package app.auth.ui

import app.main.UiEventCollector
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity

class LogoutStateCollector(private val activity: NotAllowAccessActivity) {

    suspend fun collectLogoutState() {
        val stateFlow = activity.logoutRepository.logout()
        stateFlow.collect(
            UiEventCollector(
                activity,
                11
            )
        )
    }
}
