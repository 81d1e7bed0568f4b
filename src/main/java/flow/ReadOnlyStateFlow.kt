// Stands for kotlinx.coroutines' ReadonlyStateFlow: MutableStateFlow.asStateFlow().
package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Named like a constructor; the returned view follows the flow's value but offers no way to set
 * it.
 */
@Suppress("FunctionName")
fun <T> ReadOnlyStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
