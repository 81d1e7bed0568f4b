// R8 name of androidx.compose.runtime.Composer.Companion (a = Composer.Empty).
package a0

import androidx.compose.runtime.Composer

object l {
    @JvmField val a: Any = Composer.Empty
}
