package app.subscription.search

import io.reactivex.functions.Function
import result.ErrorValue

// Every kind maps the failure to a parsed error value.
class ErrorMapper(private val repository: SearchRepository, private val kind: Int) : Function<Throwable, Any> {

    override fun apply(it: Throwable):Any =
        when (kind) {
            0 -> ErrorValue(repository.errorParser.parseError(it))
            1 -> ErrorValue(repository.errorParser.parseError(it))
            else -> ErrorValue(repository.errorParser.parseError(it))
        }

}
