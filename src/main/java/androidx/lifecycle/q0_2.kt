// R8 name of the merged lifecycle ktx statics: l = ViewModel.viewModelScope, j = LifecycleOwner.lifecycleScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object q0_2 {
    @JvmStatic fun l(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun j(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
