package app.compose2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** A radio row's onClick in the report sheet: selects [item] in [state], in place of the one chosen before. */
class ClearStateLambda(private val item: Any?, private val state: MutableState<Any?>, private val kind: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        state.value = item
    }
}
