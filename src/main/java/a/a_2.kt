// R8 name of androidx.lifecycle.viewmodel.compose.ViewModelKt: r is its get(owner, modelClass, key, factory, extras),
// the view model of [owner]'s store (created by [factory], else the owner's default factory).
package a

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun <T : ViewModel> r(owner: ViewModelStoreOwner, modelClass: KClass<T>, key: String?, factory: ViewModelProvider.Factory?, extras: CreationExtras): T {
        val provider = ViewModelProvider.create(owner.viewModelStore,
            factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory(), extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }
}
