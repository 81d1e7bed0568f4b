/*
 * Chooses among small one-argument callbacks by `kind`, each working against the captured `value`:
 * some check the argument is a Number and return the captured value, some compare it for equality,
 * one pairs it with a LoadResult and one forwards it to a captured function.
 */
package app.animation

import app.helper.CommonHelpers
import app.loading.LoadResult
import app.logging.Logger

class DispatchLambda(
    val value: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as Number).toInt()
                this.value
            }
            1 -> {
                (value as Number).toInt()
                this.value
            }
            2 -> {
                // The helper receives the argument; the result only reports whether a captured
                // value exists.
                CommonHelpers.throwIfNotNull(value)
                this.value != null
            }
            3 -> value == this.value
            4 -> Pair(this.value, value as LoadResult)
            5 -> value == this.value
            6 -> {
                // A null argument is logged instead of forwarded, so the captured function only
                // ever sees non-null values.
                if (value != null) {
                    (this.value as Function1<Any?, Unit>).invoke(value)
                } else {
                    Logger.error("observeNotNull is null")
                }
                Unit
            }
            else -> value == this.value
        }
    }
}
