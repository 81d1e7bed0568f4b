// R8 name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: a is its current owner, read with the
// caller's composer.
package y2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer?): ViewModelStoreOwner? {
        val content: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (content as (Composer, Int) -> ViewModelStoreOwner?)(composer!!, 0)
    }
}
