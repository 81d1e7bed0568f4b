/*
 * Holds an ErrorViewStateMapper together with a private PublishProcessor of Unit events.
 */
package app.feed.rx

import alerts.ErrorViewStateMapper
import io.reactivex.processors.PublishProcessor

public class ErrorMappingHolder (public val errorViewMapper: ErrorViewStateMapper) {
    private val eventSink: PublishProcessor<Unit> = PublishProcessor.create<Unit>()
}
