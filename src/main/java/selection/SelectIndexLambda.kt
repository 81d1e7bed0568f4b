package selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/** A list row's onClick: makes [index] the selected index held by [state]. */
class SelectIndexLambda(private val state: State<Any?>, private val index: Int, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = index
    }
}
