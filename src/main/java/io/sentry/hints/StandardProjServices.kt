package io.sentry.hints

import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.event.PelnoLixAction

// The feed update adapter's name for the feed tables' converters of i_2 and EventActionConverter (stored by name).
object StandardProjServices {
    @JvmStatic fun scopeToString(scope: FeedScope?): String? = i_2.s(scope)
    @JvmStatic fun eventActionToString(action: PelnoLixAction?): String? = EventActionConverter.fromEventAction(action)
}
