/*
 * Kind 0 stores a new layout result in the holder and passes it to callback. Any other kind adds
 * callback to holder's listeners and returns a DisposeTask built from both.
 */
package app.compose

import app.disposal.DisposeTask
import text.LayoutDirection
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(val holder: ListenerSet?, val callback: Function1<Any?, Any?>?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val direction = p1 as LayoutDirection?
                holder?.layoutResult?.value = direction
                // The callback still gets the result when holder is null.
                callback?.invoke(direction)
                return Unit
            }
            else -> {
                // registers the callback and returns the task that removes it again
                val set = holder!!.listeners
                set.add(callback)
                return DisposeTask(12, holder, callback)
            }
        }
    }
}
