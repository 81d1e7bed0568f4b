// Invented name of androidx.lifecycle.viewmodel.InitializerViewModelFactory: builds a view model with the initializer
// of its class. The initializers get the tree's CreationExtras copy (ViewRegistry), empty: none of them reads extras.
package app.constraint.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg val initializers: InitializerEntry<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val entry = initializers.firstOrNull { it.clazz.java == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return entry.initializer(DefaultViewRegistry.EMPTY) as T
    }
}
