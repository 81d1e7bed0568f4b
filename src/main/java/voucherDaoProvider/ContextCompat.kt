package voucherDaoProvider

import android.content.Context
import android.graphics.drawable.Drawable

// Stands for androidx.core.content.ContextCompat (core) under an invented name; callers pass a nullable id.
object ContextCompat {
    @JvmStatic
    fun getDrawable(context: Context, id: Int?): Drawable? =
        id?.let { androidx.core.content.ContextCompat.getDrawable(context, it) }
}
