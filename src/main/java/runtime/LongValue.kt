// Invented name of androidx.compose.runtime.MutableLongState; its constructor is mutableLongStateOf.
package runtime

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

typealias LongValue = MutableLongState

fun LongValue(value: Long): MutableLongState = mutableLongStateOf(value)
