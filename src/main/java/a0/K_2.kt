// R8 name of androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, composition coroutine scope).
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import runtime.ComposeHelpers

object K_2 {
    /** LaunchedEffect(key, block) */
    @JvmStatic fun d(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        ComposeHelpers.launchedEffect(key, block, composer)

    /** LaunchedEffect(key, block), the block given as its compiled Function2. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("dCompiled")
    @JvmStatic fun d(composer: Composer, key: Any?, block: Function2<Any?, Any?, Any?>) =
        d(composer, key, block as suspend CoroutineScope.() -> Unit)

    /** DisposableEffect(key, effect) */
    @JvmStatic fun b(key: Any?, effect: Function1<*, *>, composer: Composer) =
        ComposeHelpers.disposableEffect(key, effect, composer)

    /** createCompositionCoroutineScope(context, composer) (@PublishedApi internal): the composition's apply
     *  context with a child Job, plus [context]; a context that brings its own Job is refused. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun g(context: CoroutineContext, composer: Composer): CoroutineScope =
        if (context[Job] != null) {
            CoroutineScope(Job().apply {
                completeExceptionally(IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"))
            })
        } else {
            val applyContext = composer.applyCoroutineContext
            CoroutineScope(applyContext + Job(applyContext[Job]) + context)
        }
}
