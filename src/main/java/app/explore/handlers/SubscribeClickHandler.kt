/*
 * Handles a place's subscribe click in three modes chosen by id. Modes other than 0 take the
 * ExploreViewModel, get subscriptionStatus for the place id and register an adapter around a
 * follow-up handler with the view lifecycle owner. Mode 1 registers a new SubscribeClickHandler in
 * mode 0, and any other id registers a PlaceSubscriptionCallback. Mode 0 takes the nullable Int,
 * builds a state with the place and dispatches the click for the explore page.
 */
package app.explore.handlers

import app.explore2.ExploreViewModel
import app.flow.ContentLambda
import app.place2.PlaceMeta
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper
import app.main.ObserverFunctionAdapter
import androidx.lifecycle.e
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment

class SubscribeClickHandler(
    private val placeMeta: PlaceMeta,
    private val fragment: ExploreFragment,
    private val subscribeButton: SubscribeButton,
    private val id: Int
) : (Any?) -> Any? {
    /**
     * Builds the mode-0 handler that mode 1 registers; id is fixed at 0.
     */
    constructor(subscribeButton: SubscribeButton, fragment: ExploreFragment, placeMeta: PlaceMeta) : this(
        placeMeta = placeMeta,
        fragment = fragment,
        subscribeButton = subscribeButton,
        id = 0
    )

    override operator fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                // A null value goes on to createState unchanged.
                val articleCount = arg as Int?
                val state = SubscribeStateMapper.createState(placeMeta, articleCount)
                SubscribeStateMapper.dispatchClick(
                    state,
                    ScreenKind.EXPLORE_PAGE,
                    ContentLambda(4, subscribeButton, fragment, state, placeMeta)
                )
            }
            1 -> {
                val viewModel = arg as ExploreViewModel
                val articleCountLiveData = viewModel.subscriptionStatus(placeMeta.id)
                val lifecycleOwner = fragment.viewLifecycleOwner
                val handler = SubscribeClickHandler(subscribeButton, fragment, placeMeta)
                articleCountLiveData.e(lifecycleOwner, ObserverFunctionAdapter(12, handler))
            }
            else -> {
                val viewModel = arg as ExploreViewModel
                val articleCountLiveData = viewModel.subscriptionStatus(placeMeta.id)
                val lifecycleOwner = fragment.viewLifecycleOwner
                val handler = PlaceSubscriptionCallback(subscribeButton, fragment, placeMeta)
                articleCountLiveData.e(lifecycleOwner, ObserverFunctionAdapter(12, handler))
            }
        }
        // Every mode returns Unit.
        return Unit
    }
}
