package io.sentry.hints

import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.event.PelnoLixAction

// The feed tables' Room type converters (R8 placed them here): FeedScope and PelnoLixAction stored by name.
class i_2(@JvmField val id: Int) {
    companion object {
        @JvmStatic fun s(scope: FeedScope?): String? = scope?.name
        @JvmStatic fun u(value: String?): FeedScope? = value?.let { FeedScope.valueOf(it) }
        @JvmStatic fun v(value: String?): PelnoLixAction? = value?.let { PelnoLixAction.valueOf(it) }
    }
}
