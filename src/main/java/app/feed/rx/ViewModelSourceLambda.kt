/*
 * Zero-argument lambda that returns view model plumbing from the activity, chosen by paddingTop: 0
 * gives the default factory, 1 the store, and any other value the default creation extras.
 */
package app.feed.rx

import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class ViewModelSourceLambda(val activity: FeedDetailsActivity, val paddingTop: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (paddingTop) {0 -> {
        activity.defaultViewModelProviderFactory
    }
    1 -> {
        activity.viewModelStore
    } else -> {
        activity.defaultViewModelCreationExtras
    }
    }
}
