// R8 name of androidx.compose.runtime.MutableState.
package a0

import androidx.compose.runtime.MutableState

typealias j0_2<T> = MutableState<T>
