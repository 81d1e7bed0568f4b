package app.compose

import kotlin.jvm.internal.Lambda

// Shared callback that ignores the layout result it receives.
class NoOpCallback(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?>
{
    override fun invoke(p1: Any?): Any? {
        return Unit
    }

    companion object
    {
        val INSTANCE: NoOpCallback = NoOpCallback(1)
    }
}
