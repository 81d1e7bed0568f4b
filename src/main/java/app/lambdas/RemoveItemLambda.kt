/*
 * Runs the feed navigation action for one message's id on the IO dispatcher, suspending the caller
 * until that action finishes.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import message.Message as FeedMessage
import app.di.factory.FeedNavigationAction
import app.di.factory.FeedNavigator

class RemoveItemLambda(private val item : FeedMessage, private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // Requires the owner's navigation to be a FeedNavigator, otherwise the cast throws.
        withContext(Dispatchers.IO, FeedNavigationAction(owner.navigation as
        FeedNavigator, item.id))
    }
}
