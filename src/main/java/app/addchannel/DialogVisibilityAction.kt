/*
 * Two navigation actions chosen by actionType: 0 raises the add-channel loading flag and then
 * navigates to the add route, and any other value clears the flag and pops the back stack.
 */
package app.addchannel

import app.navigation.NavController
import kotlin.Function0

class DialogVisibilityAction(
    private val fragment: AddChannelFragment,
    private val navController: NavController,
    private val actionType: Int
) : Function0<Unit> {

    override fun invoke() {
        when (actionType) {
            0 -> {
                fragment.addChannelStateStore.vm.isLoading.value = true
                navController.navigate(ChannelRoute.ADD.value, NavOptionsSetter.popUpInclusive)
            }
            else -> {
                fragment.addChannelStateStore.vm.isLoading.value = false
                navController.popBackStack()
            }
        }
    }
}
