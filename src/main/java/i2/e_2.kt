// androidx.databinding.ViewDataBinding under its R8 name: the generated bindings override U = hasPendingBindings,
// R = executeBindings, Z = invalidateAll, and call X = requestRebind, S = executeBindingsOn (an included binding).
package i2

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class e_2(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    abstract fun U(): Boolean
    abstract fun R()
    open fun Z() = X()
    fun X() = requestRebind()
    fun S() = executeBindingsOn(this)
    override fun hasPendingBindings() = U()
    override fun executeBindings() = R()
    override fun invalidateAll() = Z()
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}
