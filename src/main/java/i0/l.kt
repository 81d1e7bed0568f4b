// R8 name of androidx.compose.runtime.internal.ComposableLambdaImpl, the runtime's ComposableLambda. The class is
// internal, so the name stands for the public ComposableLambda interface, and its constructor for
// composableLambdaInstance(key, tracked, block).
package i0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias l = ComposableLambda

fun l(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
