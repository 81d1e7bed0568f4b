/*
 * Function that wraps values in SuccessResult: kind 0 ignores its input and wraps Unit, and any
 * other kind wraps the input as it is.
 */
package app.common

import result.SuccessResult

class ResultMapper(
    arity: Int,
    private val kind: Int
) : Function1<Any?, Any?> {
    companion object {
        val unitMapper: ResultMapper = ResultMapper(1, 0)
        val identityMapper: ResultMapper = ResultMapper(1, 1)
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val instance = Unit
                return SuccessResult(instance)
            }
            else -> {
                return SuccessResult(p1)
            }
        }
    }
}
