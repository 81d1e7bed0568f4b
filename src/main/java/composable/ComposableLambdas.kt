// Invented name of androidx.compose.runtime.internal.ComposableLambdaKt: each member is composableLambda(composer,
// key, tracked = true, block), the remembered lambda of a composable lambda expression.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = i0.m.b(key, composer, block)

    @JvmStatic fun rememberComposableLambda(key: Int, composer: Composer, block: Any): ComposableLambda = i0.m.b(key, composer, block)

    @JvmStatic fun rememberLambda(key: Int, composer: Composer, block: Any): ComposableLambda = i0.m.b(key, composer, block)

    @JvmStatic fun remember(key: Int, composer: Composer, block: Any): ComposableLambda = i0.m.b(key, composer, block)

    @JvmStatic fun create(key: Int, composer: Composer, block: Any): ComposableLambda = i0.m.b(key, composer, block)
}
