// R8 name of androidx.lifecycle.ViewModelProvider(store, factory, extras); b is its implementation (L5.e_2).
package S2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class c_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    @JvmField
    val b: Any = L5.e_2(ViewModelProvider(store, factory, extras))
}
