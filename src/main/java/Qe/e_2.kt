// R8 name of kotlinx.coroutines.Dispatchers: b is IO.
package Qe

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object e_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
