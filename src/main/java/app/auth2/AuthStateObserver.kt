package app.auth2

import android.app.Activity
import app.beacon.NavigationHelper
import auth.AuthStore
import cloud.fenvatia.notifyme.base.navigation.to.Main
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sign-in screen's check on resume: once the store holds a session that the server allows (the test EntryViewModel
 * makes at start), the user goes on to the main screen and the sign-in screen closes.
 */
suspend fun observeAuthState(activity: Activity) {
    val store = AuthStore(activity.applicationContext)
    val signedIn = withContext(Dispatchers.IO) { store.isLoggedIn() && store.accessState.value.enabled }
    if (signedIn) NavigationHelper.navigate(Main(Main.Page.Home()), activity)
}
