/*
 * A Function0 whose result depends on type: 0 navigates back through otpNavigator and returns
 * Unit, 1 returns viewModelFactory, and any other value returns the fragment itself.
 */
package auth.otp

import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment

public class OtpFragmentLambda(private val fragment: OtpFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val navigator = fragment.otpNavigator
                // requireActivity throws if the fragment is not attached to an activity.
                navigator.goBack(fragment.requireActivity())
                Unit
            }
            1 -> {
                fragment.viewModelFactory
            }
            else -> {
                fragment
            }
        }
    }
}
