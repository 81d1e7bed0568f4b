// androidx.databinding.ViewDataBinding under an invented name: the generated bindings override executeBindings
// (some as clearDirtyFlags) and hasPendingBindings, and call invalidateAll, requestRebind, bindRootView = setRootTag
// and mapBindings without a binding component.
package placeCacheProvider

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BindingHolder(bindingComponent: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent, root, localFieldCount) {
    open fun clearDirtyFlags() {}
    override fun executeBindings() = clearDirtyFlags()
    override fun invalidateAll() = requestRebind()
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    fun bindRootView(view: View) = setRootTag(view)
    public override fun setRootTag(view: View?) = super.setRootTag(view)
    public override fun requestRebind() = super.requestRebind()

    companion object {
        @JvmStatic
        fun mapBindings(root: View, numBindings: Int, includes: Any?, viewsWithIds: SparseIntArray?): Array<Any?> =
            ViewDataBinding.mapBindings(null, root, numBindings, includes as IncludedLayouts?, viewsWithIds)
    }
}
