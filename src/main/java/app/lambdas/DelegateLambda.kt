package app.lambdas

import android.widget.EditText
import app.feed.dao.AppComponents
import device.connectivity.PermissionService
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One of R8's merged lambda classes: [id] selects the role, [receiver] is what it captured.
 * 19: a search field's clear action (FocusChangeListener hands it to TouchClearListener): empties the EditText.
 * 21: the beacon manager's permission check (AppComponents, at its start and each time the app comes to the
 * foreground): whether the nearby permissions are granted.
 */
class DelegateLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            19 -> (receiver as EditText).setText("")
            21 -> with(receiver as AppComponents) {
                @Suppress("UNCHECKED_CAST")
                (signalFlow as MutableSharedFlow<Any>).tryEmit((permissionService as PermissionService).hasAllPermissions())
            }
        }
        return Unit
    }
}
