// R8 name of androidx.compose.ui.res.StringResources_androidKt: L is stringResource(id) and K stringResource(id,
// formatArgs), run with the caller's composer; merged by R8 with appcompat's AppCompatResources (u: getDrawable(context, id)).
package Zc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object q_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(composer: Composer?, id: Int): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String)(composer!!, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun K(id: Int, formatArgs: Array<Any?>, composer: Composer?): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs as Array<Any>) }
        return (content as (Composer, Int) -> String)(composer!!, 0)
    }

    @JvmStatic
    fun u(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? =
        androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id)
}
