package app.compose

import r8.*
import editing.ChangeListener
import editing.ListMapper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Maps the received list, tells the current listener about it and passes it to the owner.
class ResultHandler(val mapper: ListMapper, val owner: ErrorLogger, val listenerRef: Ref.ObjectRef<ChangeListener?>) : Lambda<Any?>(1), Function1<Any?, Any?>
{
    override fun invoke(p1: Any?): Any? {
        val list = p1 as List<*>
        val changeListener = listenerRef.element
        val converted = mapper.map(list)
        changeListener?.onChanged(null, converted)
        owner.invoke(converted)
        return Unit
    }
}
