// R8 name of androidx.lifecycle.viewmodel.CreationExtras.Empty: b is the instance.
package x2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
