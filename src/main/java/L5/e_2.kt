// R8 name of lifecycle-viewmodel's ViewModelProviderImpl (internal): t(modelClass, key) is getViewModel, which
// ViewModelProvider.get(key, modelClass) runs.
package L5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class e_2(private val provider: ViewModelProvider) {
    @Suppress("UNCHECKED_CAST")
    fun t(modelClass: KClass<*>, key: String): ViewModel = provider[key, (modelClass as KClass<ViewModel>).java]
}
