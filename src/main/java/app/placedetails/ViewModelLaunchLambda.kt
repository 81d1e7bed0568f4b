/*
 * Given the view model, starts SubscribeAndHandleBlock in the fragment's lifecycle scope, and
 * launchWhenStarted suspends that work while the fragment is below STARTED.
 */
package app.placedetails

import androidx.lifecycle.lifecycleScope
import app.flows.PlaceDetailViewModel

class ViewModelLaunchLambda(
    private val fragment: PlaceDetailsFragment3,
    private val position: Int,
    private val checked: Boolean,
    private val index: Int
) : (PlaceDetailViewModel) -> Unit {

    override fun invoke(viewModel: PlaceDetailViewModel) {
        fragment.lifecycleScope.launchWhenStarted {
            SubscribeAndHandleBlock(viewModel, position, checked, fragment, index)()
        }
    }
}
