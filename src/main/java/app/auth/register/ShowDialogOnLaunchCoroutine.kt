/*
 * Turns an ErrorEvent into a snack dialog. show unpacks the triple into a success flag and two
 * string resource ids, resolves the ids through the fragment, and launches the display on the
 * given scope.
 */
package app.auth.register

import app.notify.ui2.SnackViewModel
import app.ui.actions2.DialogRepository
import app.ui.actions2.show
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import coroutines.AppCoroutineScope
import kotlinx.coroutines.launch

class ShowDialogOnLaunchCoroutine(
    val triple:  ErrorEvent,
    val scope: AppCoroutineScope,
    val navigator: DialogRepository,
    val fragment: RegisterFragment
) {

     fun show() {
        val (isSuccess,mainMsg,optional) = triple.data
         scope.launch { navigator.show(SnackViewModel( fragment.getString(mainMsg),fragment.getString(optional), isSuccess,)) }
    }
}
