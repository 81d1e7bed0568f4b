/*
 * A zero-argument function over a fragment, chosen by type. Type 0 navigates up and returns Unit,
 * 1 returns the view model factory, and any other type returns the fragment itself.
 */
package app.talsavia

import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import kotlin.jvm.internal.Lambda

class TalsaViaLambda(
    val fragment: TalsaViaFragment,
    val type: Int
) : Lambda<Any>(0), Function0<Any> {
    public override fun invoke(): Any =
            when (type) {
                0 -> {
                    // Fails if the navigator was never injected; navigation goes through the hosting AuthenActivity.
                    fragment.navigator
                    // When the host is not an AuthenActivity, or its navigator or controller is
                    // null, navigation silently does nothing.
                    val activity = fragment.requireActivity() as? AuthenActivity
                    activity?.authenNavigator?.navController?.navigateUp()
                    Unit
                }
                1 -> fragment.viewModelFactory
                else -> fragment
            }
}
