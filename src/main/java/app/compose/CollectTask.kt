package app.compose

import gestures.collectInto
import pointer.GestureScope
import runtime.MutableStateHolder

// Forwards gesture offsets through a ValueBinder to onFetch.
suspend fun GestureScope.collectTask(state: MutableStateHolder, onFetch: Function1<Any?, Any?>)
{
    collectInto(this, null, ValueBinder(1, state, onFetch), 7)
}
