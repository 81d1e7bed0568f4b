// Invented names of androidx.compose.runtime.internal.ComposableLambdaKt: the object (see composable.ComposableLambdas)
// and its composableLambda(composer, key, tracked = true, block).
package beaconNotiListInjector

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

typealias ComposableLambda = composable.ComposableLambdas

fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = i0.m.b(key, composer, block)
