/*
 * Holds localized strings, an error mapper and an Int PublishProcessor that DispatchLambda case 0
 * feeds.
 */
package app.search2

import alerts.ErrorViewStateMapper
import app.feed.click.LocalizedStrings
import io.reactivex.processors.PublishProcessor

class SearchRelay(
    val resProvider: LocalizedStrings,
    val errorViewMapper: ErrorViewStateMapper
) {
    val resultProcessor: PublishProcessor<Int> = PublishProcessor.create()
}
