// R8 name of androidx.appcompat.view.ContextThemeWrapper; b is the theme it applies (mTheme).
package o

import android.content.Context
import android.content.res.Resources

class d_2(base: Context) : androidx.appcompat.view.ContextThemeWrapper(base, 0) {
    @JvmField var b: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = b ?: super.getTheme()
}
