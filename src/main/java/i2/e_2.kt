// androidx.databinding.ViewDataBinding under its R8 name (on BindingHolder, its invented name, which ItemViewHolder holds): the generated bindings override U = hasPendingBindings,
// R = executeBindings, Z = invalidateAll, and call X = requestRebind, S = executeBindingsOn (an included binding).
package i2

import android.view.View
import placeCacheProvider.BindingHolder

abstract class e_2(bindingComponent: Any?, root: View, localFieldCount: Int) :
    BindingHolder(bindingComponent, root, localFieldCount) {
    abstract fun U(): Boolean
    abstract fun R()
    open fun Z() = X()
    fun X() = requestRebind()
    fun S() = executeBindingsOn(this)
    override fun hasPendingBindings() = U()
    override fun executeBindings() = R()
    override fun invalidateAll() = Z()
}
