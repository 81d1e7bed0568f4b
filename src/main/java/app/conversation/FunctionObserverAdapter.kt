/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value through an
 * unchecked cast; equality and hashing follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package app.conversation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val callbackKey: Int, private val callback: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p1: Any?) {
        (callback as Function1<Any?, Any?>).invoke(p1)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(p1: Any?): Boolean =p1 is Observer<*>&&p1 is FunctionAdapter&&callback==p1.functionDelegate
    override fun hashCode(): Int = callback.hashCode()

}
