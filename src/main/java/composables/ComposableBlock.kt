// Invented name of androidx.compose.runtime.internal.ComposableLambdaImpl: internal to the runtime, it stands for
// the public ComposableLambda, and its constructor for composableLambdaInstance (see i0.l).
package composables

import androidx.compose.runtime.internal.ComposableLambda

typealias ComposableBlock = ComposableLambda

fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableLambda = i0.l(block, tracked, key)
