// Invented name of androidx.compose.ui.Modifier.Node as its subclasses write it: onCleared is onDetach, and
// coroutineScope() the node's coroutineScope.
package bottomSheetInjector

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

abstract class ModifierNodeBase : Modifier.Node() {
    open fun onCleared() {}

    override fun onDetach() = onCleared()

    fun coroutineScope(): CoroutineScope = coroutineScope
}
