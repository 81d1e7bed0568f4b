/*
 * A view model that builds profile view state from two sources, the repository's local stream and
 * the actions sent through the ActionDispatcher. The init block merges the mapped local stream
 * with the filtered, flat-mapped actions and folds them into a ProfileState with scan. It then
 * binds the result to pendingResults and adds that subscription to the view model's disposables.
 * dispatch feeds actions in from outside.
 */
package app.reactive

import actions.ActionDispatcher
import actions.ConsumerAdapter
import androidx.lifecycle.T_2
import app.auth2.AppUtils
import app.core.BaseViewModel
import app.database.profile.ProfileSyncRepository
import app.dispatch.DispatchLambda
import app.pelnolix.ui.RxFunctionAdapter
import app.search.CallbackDispatcher
import app.voucher.VoucherRedemptionStore
import chip.ChipHolder
import io.reactivex.Flowable
import io.reactivex.functions.Function as RxFunction
import org.reactivestreams.Publisher
import io.reactivex.schedulers.Schedulers
import profile.ProfileViewState as ProfileState
import profile.ProfileStateReducer
import relay.ResultRelay
import settingsProvider.EventEmitter

class ReactiveStoreViewModel(val actionDispatcher: ActionDispatcher
        , val viewMapper: ProfileStateReducer
        , val reactiveStore: ProfileSyncRepository
        , val voucherRedemptionStore: VoucherRedemptionStore
) : BaseViewModel() {
    val pendingResults = ResultRelay(22)
    init {
        val viewStateEvent = reactiveStore.localStream.value.subscribeOn(Schedulers.io())
                .map(RxFunctionAdapter(ReportContinuation.toContentChange, 9))


        // Subscribing registers ContentStateEvent with the dispatcher through
        // ClassRegistrationLambda kind 0.
        val actionEvent = actionDispatcher.actions.doOnSubscribe(ConsumerAdapter(ClassRegistrationLambda(actionDispatcher, 0)))
                .filter(ChipHolder(ReportContinuation.isActionType))
                .flatMap(MappingFunction(ReportContinuation.castAction) as RxFunction<Any, Publisher<Any>>)

        // switchMap drops the inner stream of an earlier action as soon as a newer action arrives.
        val events = Flowable.merge(viewStateEvent, actionEvent.switchMap(RxFunctionAdapter(EventEmitter(this, 1), 10) as RxFunction<Any, Publisher<Any>>))

        // scan emits the seed ProfileState(null, false) first and then emits each reduced state.
        val viewState = events.scan(ProfileState(null, false), CallbackDispatcher(DispatchLambda(8, this), 5))


        AppUtils.addToComposite(pendingResults.bind(viewState), disposables())
    }
    val lifecycleViewModel = T_2<Any?>()

    fun dispatch(action: Any) = actionDispatcher.dispatch(action)

}
