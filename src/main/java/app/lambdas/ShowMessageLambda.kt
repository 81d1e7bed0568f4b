/*
 * Reports one message, together with a page number and text, to the metric repository, then shows
 * an error alert on failure or a muted confirmation on success.
 */
package app.lambdas

import errors.errorMessage
import kotlinx.coroutines.CoroutineScope
import message.Message as FeedMessage
import app.coroutine.FeedMetricRepository
import home.ui.Alert
import home.ui.AlertMute

class ShowMessageLambda(
    private val owner: HomeViewModel,
    private val item: FeedMessage,
    private val page: Int,
    private val text: String
) {
    suspend operator fun CoroutineScope.invoke() {

        (owner.metricRepository as FeedMetricRepository)
            .report(item.id, page, text)
            .let {
                // A Result is either a failure or a success, so exactly one of the two events
                // below is emitted.
                val error = it.exceptionOrNull()
                if (error != null) {
                    owner.setEventState(
                        Alert(
                            true,
                            errorMessage(error)
                        )
                    )

                }
                if (it.isSuccess) {
                    // resource id of the confirmation text
                    owner.setEventState(
                        AlertMute(2132018430 to null, null)
                    )
                }
            }
    }
}
