/*
 * Returns the activity's view model store for kind 0, and its default view model creation extras
 * for any other kind.
 */
package app.chat.ui

import androidx.activity.ComponentActivity

class ViewModelStoreLambda(private val owner: ComponentActivity, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
