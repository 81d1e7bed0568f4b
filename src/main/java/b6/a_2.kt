// R8 name of Hilt's ApplicationContextModule (b = the application Context), merged by R8 with a plain one-value holder.
package b6

import android.app.Application
import android.content.Context

class a_2 {
    @JvmField
    var b: Any?

    constructor(context: Context) {
        b = context
    }

    // The plain holder: b starts empty.
    constructor(kind: Int, unused: Boolean) {
        b = null
    }

    val application: Application
        get() = b as Application
}
