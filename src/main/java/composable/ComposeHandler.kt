// Invented name of androidx.compose.runtime.internal.ComposableLambdaImpl (internal to the runtime): as a type, the
// ComposableLambda it implements; as a constructor (block, tracked, key), composableLambdaInstance(key, tracked, block).
package composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposeHandler = ComposableLambda

fun ComposeHandler(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
