/*
 * Zero-argument callback on a ForgotPasswordFragment, chosen by property: 0 navigates up through
 * the hosting AuthenActivity's navigator, 1 returns the view model factory, and any other value
 * returns the fragment itself.
 */
package forgotpassword

import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment

class ForgotPasswordProvider(private val property: Int, private val parent: ForgotPasswordFragment) :
    () -> Any? {
    override fun invoke(): Any? {
        return when(property){
            0-> {
                // fails when the navigator was never injected
                parent.appNavigator
                // Outside an AuthenActivity nothing is navigated and Unit is returned.
                val authenActivity = (parent.requireActivity() as? AuthenActivity)?: return Unit
                authenActivity.authenNavigator?.navController?.navigateUp()
                Unit
            }
            1-> parent.viewModelFactory
            else-> parent
        }
    }
}
