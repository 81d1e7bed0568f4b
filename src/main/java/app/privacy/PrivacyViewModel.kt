/*
 * Holds the privacy screen's state and turns hide-contact toggles into throttled server updates.
 * Each toggle pushes the new flag into a publish processor. The init chain throttles those flags
 * and hands each remaining one to ContractPrivacyUpdater, which writes the store and reports
 * failures into errorLiveData. The subscription is kept in the composite disposable.
 */
package app.privacy

import alerts.AlertErrorMapper
import alerts.ErrorViewStateMapper
import androidx.lifecycle.T_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import android.content.Context
import app.common.SnackViewModel
import app.navigation4.ActivityNavigator
import app.player.state.ActionLambda
import app.auth2.AppUtils
import app.place.search.SearchMapFunction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PrivacyViewModel(
    context: Context,
    errorPresenter: AlertErrorMapper,
    val reactiveStore: ProfileRepository,
    val navigationController: ActivityNavigator,
    val errorViewMapper: ErrorViewStateMapper,
) : x0_2() {
    /**
     * A PublishProcessor keeps no values, so only toggles pushed while the init chain is
     * subscribed are handled.
     */
    val privacyUpdates =
        PublishProcessor.create<Boolean>()
    val disposables = CompositeDisposable()
    val errorLiveData =
        T_2<SnackViewModel?>()
    val errorMessage by lazy(
        ActionLambda(9, this, errorPresenter)
    )

    /** The stored hide-contact flag as the privacy screens observe it: the query that [errorMessage] starts lazily. */
    @Suppress("UNCHECKED_CAST")
    val hideContactLiveData: LiveData<Boolean> get() = errorMessage as LiveData<Boolean>

    /** The failed updates' messages, for the screens' toasts. */
    val lazyErrorMessage: LiveData<String?> = errorLiveData.map { it?.message }

    /** The hide-contact row was tapped: store and send the opposite of the current flag. */
    fun toggleState() = privacyUpdates.onNext(hideContactLiveData.value != true)

    /**
     * throttleLatest sends the first toggle at once, then the latest one from each 300 ms window.
     * Taps at 0, 100 and 200 ms send the 0 ms value immediately and the 200 ms value at 300 ms.
     * flatMapCompletable runs each update without waiting for the previous one.
     */
    init {
        AppUtils.addToComposite(
            privacyUpdates
                .throttleLatest(
                    300L,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation(),
                    /* emitLast = */ false
                ).observeOn(
                    Schedulers.computation()
                ).flatMapCompletable(
                    SearchMapFunction(
                        ContractPrivacyUpdater(this, 1),
                        3
                    ) as io.reactivex.functions.Function<Boolean, io.reactivex.CompletableSource>
                ).subscribe(),
            disposables
        )
    }
}
