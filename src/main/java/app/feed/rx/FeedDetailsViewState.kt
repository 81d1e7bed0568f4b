/*
 * Immutable state for the feed details screen: a loading flag, optional content result and
 * optional snack alert.
 */
package app.feed.rx

import app.core.ResultWrapper
import app.feed.ui2.FeedViewState
import result.DeleteResult

data class FeedDetailsViewState(val isLoading: Boolean, val content: DeleteResult<FeedViewState>?, val snackAlertView: ResultWrapper<*>?)
