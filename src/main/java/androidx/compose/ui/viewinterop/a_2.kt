// R8 name of androidx.compose.ui.viewinterop.AndroidView_androidKt, as the lowered restart lambdas call it with the
// caller's composer: a is AndroidView(factory, modifier, update), b AndroidView(factory, modifier, onReset, onRelease,
// update); a null modifier or callback keeps its default.
package androidx.compose.ui.viewinterop

import Y.ComposeValues
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer?, changed: Int) =
        ComposeValues.call(composer!!) {
            AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update ?: NoOpUpdate) as (View) -> Unit)
        }

    @JvmStatic
    fun b(
        factory: Function1<*, *>, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?, update: Function1<*, *>?,
        composer: Composer?, changed: Int,
    ) = ComposeValues.call(composer!!) {
        AndroidView(
            factory as (Context) -> View, modifier ?: Modifier, onReset as ((View) -> Unit)?,
            (onRelease ?: NoOpUpdate) as (View) -> Unit, (update ?: NoOpUpdate) as (View) -> Unit,
        )
    }
}
