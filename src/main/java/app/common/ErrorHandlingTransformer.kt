/*
 * Maps each success through the unit result mapper and turns any error into a value through the
 * error handler rather than failing. Subscription runs on the IO scheduler.
 */
package app.common

import app.pelnolix.ui.RxFunctionAdapter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class ErrorHandlingTransformer(
    private val errorHandler: ErrorHandler
) : SingleTransformer<Any, Any>{
    override fun apply(p1: Single<Any>): SingleSource<Any> {
        return p1
            .map(RxFunctionAdapter(ResultMapper.unitMapper, 12))
            .onErrorReturn(RxFunctionAdapter(errorHandler, 13) as io.reactivex.functions.Function<Throwable, Any>)
            .subscribeOn(Schedulers.io())
    }

}
