/*
 * Acts as one two-argument function object whose behaviour depends on caseId, with captured
 * holding the object each case casts to and uses. The numbered cases reduce view state, build page
 * content with a fixed page size of 10, or forward the arguments to a store, a dispatcher or a
 * callback. Case 7 returns Unit, and any id not listed treats captured as a one-argument function
 * and ignores arg1.
 */
package app.dispatch

import Y.E3_2
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 is passed to Lambda to match Function2; each caseId must be paired with a captured
 * object of the type that case casts to, or invoke throws ClassCastException.
 */
class DispatchLambda(val caseId: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (caseId) {
            7 -> Unit
            8 -> (captured as app.reactive.ReactiveStoreViewModel).viewMapper.reduce(arg0 as profile.ProfileViewState, arg1 as profile.StateChange)
            // arg1 goes first into PageMeta, the size is fixed at 10 and page comes from the
            // captured query input, so a count of 42 on page 2 gives PageMeta(42, 10, 2).
            13 -> PageContent(arg0 as List<*>, PageMeta(arg1 as Int, 10, (captured as app.feed.query.FeedQueryInput).page))
            14 -> PageContent(arg0 as List<*>, PageMeta(arg1 as Int, 10, (captured as place.bookmark.BookmarkQueryInput).page))
            16 -> {
                val state = arg0 as app.feed.rx.FeedDetailsViewState
                val change = arg1 as app.result.FetchResult<*>
                val owner = captured as app.feed.rx.FeedDetailsViewModel
                val reducer = owner.feedDetailsViewMapper
                val contentMapper = app.feed.rx.FeedDetailsLambda2(owner, 1)
                val isFailure = change is app.result.ContentResult<*>
                // Only a ContentResult whose extra is an ErrorValue can take the early return; a
                // SuccessResult or null extra falls through to the general mapping below.
                if (isFailure) {
                    val error = when (val result = (change as app.result.ContentResult<*>).extra) {
                        is result.SuccessResult<*>, null -> null
                        is result.ErrorValue<*> -> result.error as AppError
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // An unavailable notification is shown as an error instead of mapping the content
                    if (error != null && error == AppError.NotificationIsUnavailable) {
                        val uiError = reducer.errorViewMapper.toIconState(error)
                        // Returns before the contentMapper or mapLocalResult run, so the content
                        // is never mapped in this case.
                        return state.copy(false, result.ErrorValue(uiError))
                    }
                }
                val mapLocalResult = app.compose.screens.ComposeScreenLambda(reducer, state, contentMapper, 2)
                val mapFetching = app.compose.ActionLambda(state, 8)
                val onError = { e: Any? -> state.copy(false, result.ErrorValue(reducer.errorViewMapper.toIconState(e as AppError))) }
                // ErrorState keeps the existing content and wraps a snackbar display in an Event,
                // while ErrorResult goes through onError and replaces the state with an icon
                // error.
                when (change) {
                    is app.result.LoadingState -> mapFetching.invoke()
                    is app.result.ErrorState<*> -> app.feed.rx.FeedDetailsViewState(false, state.content, app.core.Event(reducer.errorViewMapper.toSnackbarDisplay(change.value as AppError)))
                    is app.result.ContentResult<*> -> {
                        // Unlike the check above, this does not cast the error to AppError, so
                        // mapLocalResult receives null or the raw error value.
                        val error = when (val result = change.extra) {
                            is result.SuccessResult<*>, null -> null
                            is result.ErrorValue<*> -> result.error
                            else -> throw NoWhenBranchMatchedException()
                        }
                        mapLocalResult.invoke(change.content, error)
                    }
                    is app.result.ErrorResult -> onError.invoke(change.throwable)
                    else -> throw NoWhenBranchMatchedException()
                } as app.feed.rx.FeedDetailsViewState
            }
            17 -> {
                val f = arg0 as String
                // An OtpCode is dispatched only when arg1 is true, but the log call runs either
                // way.
                if (arg1 as Boolean) { val q = app.profile.model.OtpCode(f); (captured as editprofile.EditProfileViewModel).store.dispatch(q) }
                yf.a_2.a("otp received")
                Unit
            }
            18 -> { val n = arg0 as String; val o = arg1 as String; val q = app.auth.register.ChangeCountryPhone(n, o); (captured as app.auth.register.RegisterViewModel).dataFlow.dispatch(q); Unit }
            21 -> { val p1 = arg0 as String; val p2 = arg1 as String; (captured as (String, String) -> Unit).invoke(p1, p2); Unit }
            24 -> { (captured as FeedPresenter).onAction(arg0 as app.feed.mapper.FeedWrapper, arg1 as app.feed.mapper.ActionType); Unit }
            // The Feed is wrapped with the DEFAULT display mode before it reaches the view state's
            // onAction.
            25 -> { val it = arg0 as Feed; val action = arg1 as app.feed.mapper.ActionType; (captured as app.feed.ui2.FeedViewState).onAction.invoke(app.feed.mapper.FeedWrapper(it, app.feed.mapper.NotificationDisplayMode.DEFAULT), action); Unit }
            else -> { (captured as (Any?) -> Any?).invoke(arg0); Unit }
        }
    }
}
