// Stand-in for Play feature delivery's SplitCompat (com.google.android.play.core.splitcompat, which the registry
// doesn't serve): every feature ships in the app, so there is no split to load into an activity.
package com.google.android.play.core.splitcompat

import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context): Boolean = true
}
