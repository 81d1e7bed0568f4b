/*
 * Runs one of many small behaviours from a single invoke call, picked by the kind integer fixed at
 * construction, with captured as the object that behaviour acts on. Each branch casts captured and
 * argument to the types it expects, so a mismatched pairing throws ClassCastException when
 * invoked. Most branches cause a side effect and return Unit. A few return a value instead: a
 * Boolean from the weak-reference checks, the assembled status-update chain, or a new
 * DisposeCallback.
 */
package app.compose.lambdas

import actions.ClickAction
import android.content.Intent
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.api.model.UpdateNotificationEventStatusRequest
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import coroutines.SuspendedContinuation
import drawing.DisposeCallback
import either.EitherFactory
import errors.AlertSnackKt
import input.ContinuationHolder
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import logging.Logger
import kotlinx.coroutines.Job as PagingJob
import app.message.MessageEntity as MessagePreview
import presenter.AlertSnackReference
import presenter.FeedActionHandler
import presenter.FunctionAdapter
import actions.ConsumerAdapter
import repository.ErrorParserFunction
import repository.RepositoryCallback
import repository.ResponseMapper
import repository.StatusSubscribeAction
import repository.SuccessStatusConsumer
import runtime.FloatState
import runtime.setFloatValue
import barcode.AbstractBarcodeWriter
import voucherstate.VoucherDetailsState
import vouchers.VoucherAction
import app.voucher.details.VoucherDetailsViewModel
import app.webview.TemplateWebView

// One class serves several one-argument lambdas; kind selects which body runs.
class DispatchLambda(val captured: Any?, val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        3 -> {
            // Any Number is accepted and narrowed to float, so an Int 3 arrives as 3.0f.
            val f = (argument as Number).toFloat()
            (captured as RepositoryCallback).invoke(f)
            Unit
        }

        4 -> {
            (captured as FloatState).setFloatValue((argument as Number).toFloat())
            Unit
        }

        6 -> {
            (captured as ClickAction).invoke()
            Unit
        }

        10 -> {
            // The argument must be a Pair; destructuring yields the feed first and the chosen
            // action second.
            val (feed, action) = argument as Pair<Feed, PelnoLixAction>
            val handler = captured as FeedActionHandler
            val repository = handler.repository
            val id = feed.id
            // Read before the request so the subscribe hook receives the feed's earlier action
            // together with the new one; it is null when the feed has no notification event.
            val previousAction = feed.notificationEvent?.eventAction
            val params = UpdateNotificationEventStatusRequest(action.apiValue)
            // The assembled chain is this branch's result, and nothing in this branch subscribes
            // to it. After onErrorReturn, a failed request reaches the final doOnSuccess as a
            // parsed error value rather than as an error signal, so that hook runs for both
            // outcomes.
            repository.api.updateNotificationEventStatus(id, params)
                .observeOn(Schedulers.io())
                .doOnSubscribe(ConsumerAdapter(StatusSubscribeAction(repository, id, previousAction, action), 0))
                .doOnError(ConsumerAdapter(RepositoryCallback(repository, id, 0), 1))
                .doOnSuccess(SuccessStatusConsumer(repository, id, action))
                .map(ResponseMapper(0))
                .map(FunctionAdapter(EitherFactory.right, 14))
                .onErrorReturn(FunctionAdapter(ErrorParserFunction(repository.errorParser, 0), 15))
                .subscribeOn(Schedulers.io())
                .doOnSuccess(
                    ConsumerAdapter(
                        AlertSnackReference(
                            1,
                            handler.errorPresenter,
                            AlertSnackKt::class.java,
                            "alertSnack",
                            "alertSnack(Lcloud/fenvatia/notifyme/features/error/ErrorPresenter;Larrow/core/Either;)Lcloud/fenvatia/notifyme/utils/ActionModel;",
                            9,
                            0
                        ),
                        2
                    )
                )
                .subscribeOn(Schedulers.io())
        }

        11 -> {
            (captured as ImageFullScreenActivity).setShareAndSaveVisible(argument as Boolean)
            Unit
        }

        12 -> {
            val e1 = argument as Throwable
            with(captured as ContinuationHolder) {
                // The safe call makes this a no-op when no continuation is pending.
                continuation?.failWith(e1)
                // Cleared after failing, so a repeated call finds null and does not fail the same
                // continuation twice.
                continuation = null
            }
            Unit
        }

        13 -> {
            val intent = argument as Intent
            // Android requires this flag when an activity is started from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_WEBVIEW", captured as TemplateWebView)
            Unit
        }

        19 -> {
            (captured as PagingJob).cancel(null)
            Unit
        }

        // True when the referent has been collected or is the very captured instance, compared by
        // identity rather than equals. A reference to any other live object gives false.
        20 -> (argument as WeakReference<*>).let { it.get() == null || it.get() === captured }
        // Same test as kind 20.
        21 -> (argument as WeakReference<*>).let { it.get() == null || it.get() === captured }
        // Resumes the waiting continuation with Unit; the argument is ignored.
        25 -> {
            (captured as SuspendedContinuation).resumeWith(Result.success(Unit))
            Unit
        }

        26 -> {
            val viewModel = argument as VoucherDetailsViewModel
            with(captured as VoucherDetailsActivity) {
                // Subscriptions are rebuilt before the state check, so this happens even when no
                // voucher state is loaded.
                subscriptions = AbstractBarcodeWriter.createSubscriptions(this)

                (viewModel.state.value as VoucherDetailsState?)?.let { details ->
                    details.voucherId?.let {
                        // Dispatched only when the state is non-null and has a voucherId; the
                        // voucher's own id may still be null.
                        viewModel.actions.dispatch(VoucherAction(it, details.voucher?.id))
                    }
                }
            }
            Unit
        }

        27 -> {
            val error = argument as Throwable
            // The failure is only logged, and the branch returns Unit.
            Logger.log("Cannot fetch preview for message: ${(captured as MessagePreview).message} error: $error")
            Unit
        }

        // The argument is ignored here and in else. Any kind not listed above, such as 5, falls
        // through to else.
        28 -> DisposeCallback(captured, 2)
        else -> DisposeCallback(captured, 4)
    }
}
