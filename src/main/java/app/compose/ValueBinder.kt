package app.compose

import geometry.PointerOffset
import geometry.packedValue
import runtime.MutableStateHolder
import text.LayoutDirection
import text.offsetAt
import text.paragraphs
import kotlin.jvm.internal.Lambda

class ValueBinder(val kind: Int, val state: MutableStateHolder, val callback: Function1<Any?, Any?>) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // store the layout result and forward it to the callback
                val k = p1 as LayoutDirection?
                state.value = k
                callback.invoke(k)
                return Unit
            }
            else -> {
                // map the pointer offset to a text offset once a layout result exists
                val offset = (p1 as PointerOffset).packedValue
                val value = state.value as LayoutDirection?
                if (value != null) {
                    val index = value.paragraphs.offsetAt(offset)
                    callback.invoke(index)
                }
                return Unit
            }
        }
    }
}
