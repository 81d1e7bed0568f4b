package res

import android.content.res.Resources

/** A dimension resource in whole pixels. */
fun Resources.dimenPx(id: Int): Int = getDimensionPixelSize(id)
