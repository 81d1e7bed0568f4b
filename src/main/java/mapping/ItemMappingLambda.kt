package mapping

import app.category.CategoryInteractor
import app.result.ErrorResult
import app.result.LceResult
import app.result.LoadingState
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.reactivestreams.Publisher

/**
 * The switch-map step that a fetch trigger runs (RxFunctionAdapter 16). Kind 5 loads the categories in [second]'s
 * language through [first] (a CategoryInteractor): the repository stores them, so the category table's own flow
 * brings the content; this step gives the loading state and a failure.
 */
class ItemMappingLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Publisher<*> {
    override fun invoke(trigger: Any?): Publisher<*> {
        val interactor = first as CategoryInteractor
        return Flowable.fromCallable { runBlocking { interactor.repository.loadCategories(second as String?) } }
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                val error = result.exceptionOrNull()
                if (error == null) Flowable.empty() else Flowable.just<LceResult>(ErrorResult(error))
            }
            .startWith(LoadingState())
    }
}
