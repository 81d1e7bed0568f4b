// Stands for the kotlinx.coroutines flow builders and operators (FlowKt, StateFlowKt, SharedFlowKt), as the app calls them.
package flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

object FlowCollectorUtils {
    /** MutableStateFlow(value). */
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); [mask] marks the arguments left at their defaults. */
    @JvmStatic fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )

    @JvmStatic fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    @JvmStatic fun <T, K> distinctUntilChangedBy(flow: Flow<T>, keySelector: (T) -> K): Flow<T> = flow.distinctUntilChangedBy(keySelector)

    /** The flow's first value (null when it completes empty). */
    @JvmStatic suspend fun <T> firstValue(flow: Flow<T>): T? = flow.firstOrNull()

    @JvmStatic fun <T> flowOn(flow: Flow<T>, dispatcher: CoroutineDispatcher): Flow<T> = flow.flowOn(dispatcher)
}
