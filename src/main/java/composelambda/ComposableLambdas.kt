// Invented name of the Compose runtime's ComposableLambdaKt as composable.ComposableLambdas runs it, under the names
// app.ui.actions2.ActionLambda uses (remember, rememberInstance).
package composelambda

import androidx.compose.runtime.Composer
import composable.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, composer: Composer, block: Any): ComposableLambda =
        composable.ComposableLambdas.rememberComposableLambda(key, composer, block)

    @JvmStatic fun rememberInstance(key: Int, composer: Composer, block: Any): ComposableLambda =
        composable.ComposableLambdas.rememberComposableLambda(key, composer, block)
}
