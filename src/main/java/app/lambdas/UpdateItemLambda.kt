/*
 * Runs the feed details action for one message's id on the IO dispatcher, suspending the caller
 * until that action finishes.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import message.Message as FeedMessage
import app.di.factory.FeedDetailsAction
import app.di.factory.FeedNavigator

class UpdateItemLambda(private val item : FeedMessage, private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Throws ClassCastException if the owner's navigation is not a FeedNavigator.
        withContext(Dispatchers.IO, FeedDetailsAction(owner.navigation as FeedNavigator, item.id))
    }
}
