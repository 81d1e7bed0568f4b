/*
 * Hides one feed message through the message repository and reports a failure as an error alert; a
 * successful hide emits no event.
 */
package app.lambdas

import errors.errorMessage
import app.feed.load.FeedMessageRepository
import kotlinx.coroutines.CoroutineScope
import message.Message as FeedMessage
import home.ui.Alert

class ErrorHandlingLambda(private val item: FeedMessage, private val owner: HomeViewModel) {
    suspend operator fun CoroutineScope.invoke() {

        (owner.messageRepository as FeedMessageRepository)
            .hideMessage(item.id)
            .let {
                val error = it.exceptionOrNull()
                // The alert text comes from errorMessage applied to the failure's exception.
                if (error != null)
                    owner.setEventState(
                        Alert(
                            true,
                            errorMessage(error),
                        )
                    )
            }
    }

}
