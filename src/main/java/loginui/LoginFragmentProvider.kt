/*
 * Zero-argument callback bound to a LoginFragment whose result depends on switchId. Case 0
 * navigates up and returns Unit, case 1 returns the fragment's view model factory, and any other
 * value returns the fragment itself.
 */
package loginui

import androidx.fragment.app.FragmentActivity
import authnav.AuthNavigatorImpl
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment

class LoginFragmentProvider(
    private val fragment: LoginFragment,
    private val switchId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        val ret: Any = when (switchId) {
            0 -> {
                val fragment: LoginFragment = fragment
                val navigator = fragment.navigator()
                val activity: FragmentActivity = fragment.requireActivity()
                // This cast throws ClassCastException if the navigator is another type, before any
                // navigation happens.
                navigator as AuthNavigatorImpl
                // Navigation up happens only when the host activity is an AuthenActivity with a
                // non-null authenNavigator; otherwise nothing happens.
                val saveStateParameters = activity as? AuthenActivity
                val authenNavigator = saveStateParameters?.authenNavigator
                if (authenNavigator != null) {
                    authenNavigator.navController.navigateUp()
                }
                Unit
            }
            1 -> fragment.viewModelFactory
            else -> fragment
        }
        return ret
    }
}
