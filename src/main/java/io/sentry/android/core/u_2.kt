// R8 name of the android.util.Log calls R8 outlined here: c/d = Log.e, u/v = Log.w.
package io.sentry.android.core

import android.util.Log

object u_2 {
    @JvmStatic fun c(tag: String?, msg: String) = Log.e(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?, tr: Throwable?) = Log.e(tag, msg, tr)
    @JvmStatic fun u(tag: String?, msg: String) = Log.w(tag, msg)
    @JvmStatic fun v(tag: String?, msg: String?, tr: Throwable?) = Log.w(tag, msg, tr)
}
