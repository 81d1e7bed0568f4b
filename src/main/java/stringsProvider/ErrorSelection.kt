package stringsProvider

import app.beacon2.ConjunctionLambda

/**
 * R8-merged suspend lambda; kind 2 is SwitchingFlow's combine transform: it hands the latest values of the three
 * combined flows (beacon states and the service setting) to [mapper].
 */
class ErrorSelection(
    @Suppress("unused") private val kind: Int,
    private val mapper: ConjunctionLambda,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? =
        mapper(values[0] as Boolean, values[1] as Boolean, values[2] as Boolean)
}
