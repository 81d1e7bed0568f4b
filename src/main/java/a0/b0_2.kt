// R8 name of androidx.compose.runtime's snapshot MutableState (mutableStateOf's result), used raw.
package a0

import androidx.compose.runtime.MutableState

typealias b0_2 = MutableState<Any?>
