/*
 * ViewModel factory that ignores the requested class and returns whatever viewModel.get() yields,
 * cast unchecked to the requested type, so a mismatch fails only where the result is used.
 */
package app.core

import Ge.a_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class SingleViewModelFactory<T : ViewModel>(
    val viewModel: a_2<T>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T = viewModel.get() as T
}
