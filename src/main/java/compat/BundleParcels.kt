// Invented name of androidx.core.os.BundleCompat's API 33+ path for the explore filter result.
package compat

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.explore.filter.FilterSelection

object BundleParcels {
    /** The filter screen's selection ("FILTER_PARCEABLE") in a fragment result. */
    @JvmStatic
    fun readFilter(bundle: Bundle): FilterSelection? = BundleCompat.getParcelable(bundle, "FILTER_PARCEABLE", FilterSelection::class.java)
}
