package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** The factory the injectors give a screen: hands out the view model that its provider builds. */
class ViewModelFactory @JvmOverloads constructor(private val provider: Provider<*>, kind: Int = 0) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
