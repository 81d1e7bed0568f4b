// R8 name of kotlinx.coroutines.flow's ReadonlySharedFlow: the read-only view of a shared flow (asSharedFlow), typed
// by its collector.
package Ke

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Suppress("UNCHECKED_CAST")
class f0_2<T>(flow: kotlinx.coroutines.flow.MutableSharedFlow<*>) : Flow<T> by (flow.asSharedFlow() as SharedFlow<T>)
