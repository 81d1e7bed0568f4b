/*
 * Continuation frame for ActionStore.saveFeeds: its fields keep saveFeeds' locals across
 * suspension points. Each resumption stores the result and calls saveFeeds again with this frame,
 * so execution picks up from the saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.beacon2

import cloud.fenvatia.database.feed.model.Feed
import ib.ActionStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FeedProcessingContinuation(
    private val owner: ActionStore,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var repository: ActionStore? = null

    var feedIterator: Iterator<Feed?>? = null

    var currentFeed: Feed? = null

    var lastResult: Any? = null

    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result

        // Setting the sign bit marks the frame as a resumption for the re-entered saveFeeds, so
        // that call can tell it from a fresh one.
        labelFlags = labelFlags or Int.MIN_VALUE

        // Re-enters saveFeeds with this continuation so it resumes from its saved state.
        return (ActionStore::saveFeeds as (ActionStore, List<Feed>?, Continuation<Any?>) -> Any?)(
            owner,
            null,
            this
        )
    }
}
