package app.common

import app.auth2.LogoutRepository
import app.navigation.NavigationController
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The network layer's session-expired callback (RepositoryFactory hands it to Authenticator2 as kind 26): the
 * stored session goes and the user is sent back to the sign-in screen, as AppComponentImpl's endSession does.
 */
class IndexedCallback(val kind: Int, val logoutRepository: LogoutRepository, val navigationController: NavigationController) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            logoutRepository.deleteKDataStore("Session expired")
            navigationController.navigate(ToAuth())
        }
    }
}
