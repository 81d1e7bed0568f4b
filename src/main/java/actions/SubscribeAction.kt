package actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bootstrap.ResultDispatchLambda
import app.explore2.ExploreViewModel
import app.navigation.NavigationLambda
import app.place2.PlaceMeta
import app.screen.ActionResult
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import kotlinx.coroutines.launch

/**
 * Kind 8: the explore list's subscribe request ([status]) run on the view model, as the place details screen runs it
 * (SubscribeStateCallback); its result then sets the button (NavigationLambda 14: back to [previousStatus] on failure).
 */
class SubscribeAction(
    private val status: ActionResult,
    private val fragment: ExploreFragment,
    private val button: SubscribeButton,
    private val previousStatus: ActionResult,
    private val place: PlaceMeta,
    private val kind: Int,
) : (ExploreViewModel) -> Unit {
    override fun invoke(viewModel: ExploreViewModel) {
        val result = MutableLiveData<Any?>()
        viewModel.viewModelScope.launch { ResultDispatchLambda(status, false, viewModel, result)(this) }
        val onResult = NavigationLambda(14, button, previousStatus, place, fragment)
        result.observe(fragment.viewLifecycleOwner) { onResult(it) }
    }
}
