// R8 name of androidx.compose.runtime.State (derivedStateOf's result).
package a0

import androidx.compose.runtime.State

typealias Y0_2 = State<Any?>
