package loginui

import android.os.Bundle
import app.navigation4.ActivityNavigator
import cloud.fenvatia.notifyme.base.navigation.to.Main

/** Where the login screen goes once the user is signed in, through the app's activity navigator. */
class LoginNavigator(private val navigator: ActivityNavigator) {
    /** On to the main screen's home page, handing on the screen's arguments (the place or invitation the sign-in was for). */
    fun goToPrefPage(arguments: Bundle?) {
        navigator.navigate(Main(Main.Page.Home(arguments)))
    }

    /** The same after the sign-up's account details (the place id and invitation are in [arguments]). */
    fun navigateToHomePlaceIdAndInvitation(arguments: Bundle?) = goToPrefPage(arguments)
}
