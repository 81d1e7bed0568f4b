// R8 name of lifecycle-viewmodel's DefaultViewModelProviderFactory (internal): a is the factory an owner without
// defaults gets, which builds a view model through its no-argument constructor.
package z2

import androidx.lifecycle.ViewModelProvider

object b_2 {
    @JvmField
    val a: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
