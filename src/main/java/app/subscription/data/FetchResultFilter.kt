package app.subscription.data

import app.result.ErrorState

/** Keeps a load's results but a failed refresh while stored content is shown (ErrorState): that content stays. */
class FetchResultFilter private constructor() : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean = result !is ErrorState<*>

    companion object {
        @JvmField
        val INSTANCE = FetchResultFilter()
    }
}
