// Invented name of androidx.lifecycle.viewmodel.ViewModelInitializer: a view model class and the function that builds
// it from the creation extras (here ViewRegistry, the tree's copy of CreationExtras).
package app.constraint.state

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class InitializerEntry<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (ViewRegistry) -> T,
)
