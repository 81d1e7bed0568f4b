/*
 * Holds a title and a subtitle, and both must be non-null unless mode is 1. toDimension parses the
 * title with DimensionFactory.fromString. When the title is null, it logs the subtitle and parses
 * "wrap" instead.
 */
package app.language

import dimension.DimensionFactory
import dimension.DimensionSpec
import io.sentry.android.core.u_2

class DimensionDescription(mode: Int, val title: String?, val subtitle: String?) {

    init {
        // Mode 1 accepts missing values; every other mode requires both texts
        if (mode != 1) {
            if (title == null) throw NullPointerException("title")
            if (subtitle == null) throw NullPointerException("subtitle")
        }
    }

    fun toDimension(): DimensionSpec {
        return if (title != null) {
            DimensionFactory.fromString(title)
        } else {
            // This branch is reachable only in mode 1, because every other mode rejects a null
            // title in init.
            u_2.c(
                "CCL",
                "DimensionDescription: Null value & symbol for $subtitle. Using WrapContent."
            )
            DimensionFactory.fromString("wrap")
        }
    }
}
