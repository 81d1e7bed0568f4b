// R8 name of androidx.compose.runtime.StaticProvidableCompositionLocal: its constructor is staticCompositionLocalOf.
package a0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

fun <T> Z0_2(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
