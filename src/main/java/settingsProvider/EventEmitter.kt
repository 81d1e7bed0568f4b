package settingsProvider

import androidx.compose.foundation.ScrollState
import app.reactive.ReactiveStoreViewModel
import app.reactive.VoucherActionMappers
import app.reactive.VoucherStateSupplier
import barcode.AbstractBarcodeWriter.Companion.mergeWithErrorFallback
import io.reactivex.schedulers.Schedulers

/**
 * One of the app's single-argument lambdas that R8 merged under this name: [id] selects the body, [receiver] is
 * what it captured.
 */
class EventEmitter(@JvmField val receiver: Any?, @JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        // the store's load action: loading, the sync, loaded; a failure becomes the error state (as lambdas2.AuthRepository 1)
        1 -> (receiver as ReactiveStoreViewModel).reactiveStore.completable
            .mergeWithErrorFallback(VoucherStateSupplier.primaryState, VoucherStateSupplier.secondaryState, VoucherActionMappers.errorMapper)
            .subscribeOn(Schedulers.io())
        // a scroll delta dispatched to the scroll state
        14 -> (receiver as ScrollState).dispatchRawDelta(p1 as Float)
        // CategoryViewModel's event emitter: nothing it is given needs an answer
        else -> Unit
    }
}
