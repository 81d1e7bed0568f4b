package navigator

import app.navigation4.ActivityNavigator
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth

/** The app's navigator as the screens outside the main flow use it. */
class AppNavigatorHolder(private val navigator: ActivityNavigator) {
    /** A user who is not allowed access any more goes back to the sign-in screen. */
    fun limitAccess() = navigator.navigate(ToAuth())
}
