// R8 name of androidx.compose.runtime.ProvidableCompositionLocal.
package a0

import androidx.compose.runtime.ProvidableCompositionLocal

typealias p0_2 = ProvidableCompositionLocal<Any?>
