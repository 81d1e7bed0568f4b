// R8 name of androidx.compose.runtime.internal.ComposableLambdaKt.
package i0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object m {
    /** composableLambda(composer, key, tracked = true, block): the remembered lambda of a composable lambda expression. */
    @JvmStatic fun b(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
