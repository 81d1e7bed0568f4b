/*
 * Zero-argument callback whose id selects the behaviour. Id 0 navigates up through the hosting
 * AuthenActivity's nav controller, id 1 returns the view model factory, and any other id returns
 * the fragment.
 */
package app.auth.register

import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RegisterFragmentLambda(private val fragment: RegisterFragment, private val id: Int) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                fragment.registerNavigator // throws while the navigator is not injected
                (fragment.requireActivity() as? AuthenActivity)?.authenNavigator?.navController?.navigateUp()
                Unit
            }
            1 -> fragment.viewModelFactory
            else -> fragment
        }
    }
}
