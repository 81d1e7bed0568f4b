package app.common

import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import result.DeleteResult
import result.ErrorValue
import result.SuccessResult

// ErrorHandler's Rx form of a call whose answer is not used: Unit as SuccessResult, or the failure parsed into an
// AppError as ErrorValue, on the io scheduler (what ErrorHandlingTransformer does, without the merged lambda adapter).
fun ErrorHandler.toEitherEmpty(): SingleTransformer<Any?, DeleteResult<*>> = SingleTransformer { single ->
    single.map<DeleteResult<*>> { SuccessResult(Unit) }
        .onErrorReturn { ErrorValue(errorParser.parseError(it)) }
        .subscribeOn(Schedulers.io())
}
