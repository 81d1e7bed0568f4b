// Invented name of androidx.compose.ui.res.StringResources_androidKt as the lowered callers call it, with the
// caller's composer: stringResource(id), formatStringResource(id, formatArgs) (stringResource(id, *formatArgs)).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer?, id: Int): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as (Composer, Int) -> String)(composer!!, 0)
    }

    @JvmStatic
    fun formatStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer?): String {
        val content: @Composable () -> String = { androidx.compose.ui.res.stringResource(id, *(formatArgs as Array<Any>)) }
        return (content as (Composer, Int) -> String)(composer!!, 0)
    }
}
