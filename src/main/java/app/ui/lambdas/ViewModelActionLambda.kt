/*
 * Turns one action on a message into work on its HomeViewModel, chosen by case. Cases 0 to 5
 * launch a coroutine through CoroutineLauncher on the scope obtained from the view model; each
 * runs one item lambda or view-model coroutine with the message. Case 4 also records the message
 * id in the UI state. It keeps its job so that a newer load cancels an older one. Any other case
 * navigates at once to PlaceDetails for the message's placeId.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

import coroutines.CoroutineLauncher

import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails

import app.lambdas.AddItemLambda
import app.lambdas.CheckResultLambda
import app.lambdas.HomeViewModel
import app.lambdas.loadAndPublishCoroutine
import app.lambdas.RemoveItemLambda
import app.lambdas.toggleStatusCoroutine
import app.lambdas.UpdateItemLambda

import app.lambdas.HomeViewModel as ActionItem

import home.ui.HomeUIState
import home.ui.MessageItemState

import message.Message as Message2

import app.di.factory.FeedNavigator

class ViewModelActionLambda(
    @JvmField val viewModel: ActionItem,
    @JvmField val message: Message2,
    @JvmField val case: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Cases 0, 1, 2 and 5 build a fresh item lambda on every call and run it inside the
        // launched coroutine. Case 3 calls toggleStatusCoroutine directly.
        when (case) {
            0 -> {
                val homeViewModel = viewModel as HomeViewModel
                CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { AddItemLambda(message, homeViewModel).run { invoke() } }, 3)
            }
            1 -> {
                val homeViewModel = viewModel as HomeViewModel
                CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { CheckResultLambda(message, homeViewModel).run { invoke() } }, 3)
            }
            2 -> {
                val homeViewModel = viewModel as HomeViewModel
                CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { RemoveItemLambda(message, homeViewModel).run { invoke() } }, 3)
            }
            3 -> {
                val homeViewModel = viewModel as HomeViewModel
                CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { homeViewModel.toggleStatusCoroutine(message) }, 3)
            }
            4 -> {
                val homeViewModel = viewModel as HomeViewModel
                // The state update happens before the load is launched, so the UI already holds
                // the new messageItemState with this message id while the old load is cancelled.
                val state = homeViewModel.currentState()
                val id = message.id
                homeViewModel.updateState(state.copy(messageItemState = MessageItemState(id)))
                // Only one load runs at a time; the previous one is cancelled
                val job = homeViewModel.loadJob
                if (job != null) {
                    job.cancel(null)
                }
                // The job is stored so the next case-4 invocation finds and cancels it. A null
                // loadJob only means there is no earlier load.
                homeViewModel.loadJob = CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { homeViewModel.loadAndPublishCoroutine(message) }, 3)
            }
            5 -> {
                val homeViewModel = viewModel as HomeViewModel
                CoroutineLauncher.launch(androidx.lifecycle.q0_2.l(homeViewModel), null, null, { UpdateItemLambda(message, homeViewModel).run { invoke() } }, 3)
            }
            else -> {
                // Navigation runs on the calling thread without a coroutine. The cast throws
                // ClassCastException if navigator is not a FeedNavigator.
                val placeId = message.placeId
                val navigator = (viewModel as HomeViewModel).navigator as FeedNavigator
                val details = PlaceDetails(placeId)
                navigator.navController.navigate(details)
            }
        }
    }
}
