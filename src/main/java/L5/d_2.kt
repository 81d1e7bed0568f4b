// R8 name of androidx.databinding.ViewDataBinding.IncludedLayouts, the table of a generated binding's included layouts
// per binding slot: b = their layout names, c = the indexes of their views, d = their layout ids.
// (R8 put a Sentry class under the same name too; app/ui/ComposeHelpers.kt builds that one.)
package L5

class d_2(bindingCount: Int) {
    @JvmField val b: Any = arrayOfNulls<Array<String>>(bindingCount)
    @JvmField val c: Any = arrayOfNulls<IntArray>(bindingCount)
    @JvmField val d: Any = arrayOfNulls<IntArray>(bindingCount)
}
