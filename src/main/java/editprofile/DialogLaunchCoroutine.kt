/*
 * Shows an account alert as a snackbar. start unpacks the alert's cancelable flag and resource
 * ids, then, inside a coroutine on the given scope, resolves the strings through the fragment and
 * passes a SnackViewModel to the store's a method.
 */
package editprofile

import Me.c_2
import Y.E3_2
import app.account.Alert
import app.notify.ui2.SnackViewModel
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import kotlinx.coroutines.launch

class DialogLaunchCoroutine(
    private val alert: Alert,
    private val scope: c_2,
    private val store: E3_2,
    private val fragment: EditProfileFragment,
) {
    fun start() {
        val (isCancelable, titleRes, descriptionRes) = alert.data

        scope.launch {
            val title = fragment.getString(titleRes)
            val description =
                descriptionRes?.let { fragment.getString(it) } ?: ""

            store.a(
                SnackViewModel(
                    title,
                    description,
                    isCancelable,
                ),
            )
        }
    }
}
