package lce

import app.result.ContentResult
import app.result.ErrorResult
import app.result.LceResult

/** What a stored list or a failure becomes as a screen's load outcome (RxFunctionAdapter 17 and 18). */
class LceTransform(private val kind: Int) : (Any?) -> LceResult {
    override fun invoke(value: Any?): LceResult = if (kind == 0) ContentResult(value) else ErrorResult(value)

    companion object {
        @JvmField val content = LceTransform(0)
        @JvmField val error = LceTransform(1)
    }
}
