// R8 name of the merged lifecycle ktx statics: l = ViewModel.viewModelScope, j = LifecycleOwner.lifecycleScope
// (as Scope, whose R8 member a = LifecycleCoroutineScope.launchWhenStarted).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object q0_2 {
    @JvmStatic fun l(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun j(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    class Scope(val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        @Suppress("DEPRECATION")
        fun a(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenStarted(block)
    }
}
