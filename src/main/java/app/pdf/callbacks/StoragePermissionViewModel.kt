/*
 * Feeds each value pushed into resultProcessor through MappingFunction and posts the mapped result
 * into resultLiveData. An error goes to an h_2 built from this view model. The chain is subscribed
 * once, in init, so it sees only values pushed after construction.
 */
package app.pdf.callbacks

import alerts.ErrorViewStateMapper
import androidx.lifecycle.T_2
import app.actions.MappingFunction
import app.auth2.AppUtils
import app.core.BaseViewModel
import app.install.FunctionRefAdapter
import io.reactivex.processors.PublishProcessor
import io.sentry.okhttp.h_2

class StoragePermissionViewModel(
    val errorViewMapper: ErrorViewStateMapper
) : BaseViewModel() {

    var counter: Int = 0
    var permissionName: String? = null
    /** The page the viewer last showed (app.events.PageChangeHandler keeps it); a new load opens on it. */
    var pageState: Int = 0

    val resultLiveData = T_2<Any?>()
    val resultProcessor = PublishProcessor.create<Any>()

    /**
     * DelegatingConsumer kinds 0 and 1 match the FunctionRefAdapter and h_2 targets passed with
     * them; changing a kind without its target breaks on the first value.
     */
    init {
        AppUtils.addToComposite(
            resultProcessor
                .map(MappingFunction(PdfResultMapper.RESULT_MAPPER, 28))
                .doOnNext(DelegatingConsumer(FunctionRefAdapter(1, resultLiveData, T_2::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0, 19), 0))
                .doOnError(DelegatingConsumer(h_2(this, 18), 1))
                .subscribe(),
            disposables()
        )
    }
}
