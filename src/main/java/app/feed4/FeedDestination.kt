/*
 * Navigation target for the feed screen that can carry an optional Feed, page index and tab index.
 * The destination class comes from the first FeedDestinationProvider that ServiceLoader finds,
 * kept in ServiceCache by provider type. Navigation and finishing go through NavigationHelper. The
 * object writes itself to a Parcel in the order feed, page and tab, and CREATOR must read the
 * fields back in that same order.
 */
package app.feed4

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.i0_2
import app.beacon.NavigationHelper
import app.ui.actions2.ParcelHelper
import cloud.fenvatia.database.feed.model.Feed
import java.util.ServiceLoader
import navigation.FinishingDestination

class FeedDestination(
    val feed: Feed? = null,
    val pageIndex: Int? = null,
    val tabIndex: Int? = null,
) : FinishingDestination {

    override fun getDestinationClass(): Class<*>? {
        // Providers are looked up once through ServiceLoader and cached, also when none is found
        val services = ServiceCache.services
        val key = FeedDestinationProvider::class
        var provider = services[key]
        if (provider == null) {
            val iterator = ServiceLoader.load(
                FeedDestinationProvider::class.java,
                FeedDestinationProvider::class.java.classLoader
            ).iterator()
            // Only the first provider found is used, and any further providers are ignored.
            provider = if (iterator.hasNext()) iterator.next() else null
            services[key] = provider
        }
        return (provider as FeedDestinationProvider?)?.destinationClass()
    }

    override fun getFlag(): Int? = 67108864

    override fun navigate(activity: Activity) {
        NavigationHelper.navigate(this, activity)
    }

    override fun finishCurrentActivity(activity: Activity): Boolean? {
        NavigationHelper.onFinishCurrentActivity(activity)
        // The helper is called to handle the current activity, but this method still reports false
        // to the caller.
        return false
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(feed, flags)

        // A nullable index is written as a plain 0 when null, or through ParcelHelper with marker
        // 1 followed by the value, so the reader can tell the two cases apart.
        val page = pageIndex
        if (page == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeMarkedInt(out, 1, page)
        }

        val tab = tabIndex
        if (tab == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeMarkedInt(out, 1, tab)
        }
    }

    companion object {
        /**
         * Parcelable requires this static field so Android can rebuild a FeedDestination from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedDestination> = i0_2(8)
    }
}
