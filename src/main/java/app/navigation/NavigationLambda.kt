/*
 * Implements several one-argument callbacks in one class. The caseId given at construction picks
 * the branch that invoke runs, and the four untyped slots, first through fourth, carry the values
 * that branch captured. Some branches register composable destinations on a NavGraphBuilder for
 * the forgot-password, passkey and edit-profile flows. Others bind a poll header, copy layout
 * positions into float states, save a daily form, emit lazy-list items, attach lifecycle
 * observers, or load explore places. Case 13 builds a location triple and hands a case-12 instance
 * to the fragment, so the two run in that order.
 */
@file:Suppress("INVISIBLE_REFERENCE") // SentryLifecycleObserver is internal to sentry-compose

package app.navigation

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.q0_2
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import com.airbnb.lottie.LottieAnimationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.hdodenhof.circleimageview.CircleImageView
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.compose.SentryLifecycleObserver
import java.util.ServiceLoader
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import app.playback.ui.AudioPlayer as ActionConfig
import app.actions.ActionItem
import navigation.AuthRoute as NavRoute
import app.notify.ui2.ComposeContentLambda
import composable.ComposeHandler
import app.dispatch.CompositeLambda
import coroutines.CoroutineLauncher
import databinding.BadgesBinding
import app.ui.binding.ListPageBinding
import app.bootstrap.AppDependencies
import dialog.AppAlertDialog
import dialogs.DialogUtils
import app.feed.mapper.NotificationDisplayMode
import app.install.DoneState
import app.install.DownloadAction
import app.disposal.DisposeTask
import app.explore.handlers.PagedPlacesLoader
import app.explore2.ExploreViewModel
import alerts.LifecycleObservers as ViewExtensions
import app.feed.ui2.FeedViewState
import app.placedetails.ActivityAction
import app.ui.binding.FilterBinding
import feed.poll.view.PollBinder
import app.feed.ui2.FeedViewUtils
import home.ui.CategoriesState as ListState
import app.badge.FilterCategories
import app.badge.FilterItemContent
import app.backhandler.SelectionFilterAction as SemanticsLambda
import forgotpassword.ForgotPasswordState
import app.ui.actions3.DailyStatus
import app.ui.actions3.FormViewModel
import app.ui.actions3.SaveFormSuspend
import pandemic.FormData as DailyForm
import lambdas.SharedLambda as ContentTypeLambda
import lambdas.SharedLambda
import layout.SettingsNode
import layout.parentCoordinates
import layout.parentLayout
import layout.SettingsProvider
import app.animation.LazyListScope
import app.animation.items
import app.backhandler.SelectionFilterAction
import logging.Logger
import pelnolix.MultiLambda
import app.events.PauseObserver
import passkey.ui.PasskeyListViewUIState
import passkey.PasskeyRoute
import app.place2.PlaceMeta
import app.account.EditProfileState
import editprofile.ProfileDialogLambda
import app.account.ProfileRoute
import runtime.DisposableEffectScope
import runtime.FloatState
import runtime.setFloatValue
import runtime.MutableStateHolder
import coroutines.AppCoroutineScope
import app.dispatch.ScreenLambda
import app.explore.filter.FilterSelection
import store.ActionStore
import app.resetpassword.state.ResetPasswordViewModel
import app.screen.ActionResult
import app.screen.ScreenKind

/**
 * Shared implementation of several single-argument callbacks; [caseId] selects which one runs.
 */
class NavigationLambda(@JvmField val caseId: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds case 11. Lifecycle goes into first and navController into second, matching the casts
     * in that branch. The two holders are stored as they are and read only when invoke runs.
     */
    constructor(navController: NavController, lifecycle: androidx.lifecycle.w_2, breadcrumbsState: MutableStateHolder, tracingState: MutableStateHolder) :
        this(11, lifecycle, navController, breadcrumbsState, tracingState)

    /**
     * Moves navController into the second slot, where cases 2 and 15 and the else branch read it,
     * while the caller still chooses caseId.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, navController: NavController, caseId: Int) :
        this(caseId, first, navController, third, fourth)

    /**
     * p1 is cast per branch to a graph builder, view model, layout node, list scope or Boolean,
     * and cases 4, 10 and 11 ignore it. Cases 10 and 11 return a DisposeTask, and every other
     * branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            2 -> {
                val g = p1 as NavGraphBuilder
                val store = fourth as Lazy<*>
                val state = first as ForgotPasswordState
                val fragment = third as ForgotPasswordFragment
                // Both destinations share the same state and lazy store. Only the "sent" screen
                // also receives the NavController from second.
                Extensions.composable(g, NavRoute.FORGOT_PASSWORD.value, ComposeHandler(ComposeContentLambda(state, fragment, store, 1), true, -1723518371))
                Extensions.composable(g, NavRoute.FORGOT_PASSWORD_SENT.value, ComposeHandler(ComposeContentLambda(state, store, second as NavController, 2), true, -185596460))
                Unit
            }
            4 -> {
                val activity = first as FeedDetailsActivity
                val feedState = second as FeedViewState
                // bindHeader's poll part: the details screen binds the header, media and description itself
                if (feedState.feed.notiType == FeedType.Poll) {
                    // Binds through a fresh FilterBinding over the activity's pollView, so for
                    // non-poll feeds that view is not touched here.
                    PollBinder.bindPoll(FilterBinding.bind(activity.binding.pollView), feedState, false, ActivityAction(activity, 6))
                }
                Unit
            }
            6 -> {
                // Writes window-space positions: the node's own left and top go into first and
                // second. For example, bounds with left 40 and top 120 store 40f and 120f.
                val u = p1 as SettingsNode
                (first as FloatState).setFloatValue(SettingsProvider.boundsInWindow(u).left)
                (second as FloatState).setFloatValue(SettingsProvider.boundsInWindow(u).top)
                // Walks two layout levels up and takes their coordinates. If either step or the
                // lookup yields null, third and fourth keep their previous values.
                val ancestor = u.parentLayout()?.parentLayout()?.parentCoordinates()
                if (ancestor != null) {
                    (third as FloatState).setFloatValue(SettingsProvider.boundsInWindow(ancestor).right)
                    (fourth as FloatState).setFloatValue(SettingsProvider.boundsInWindow(ancestor).top)
                }
                Unit
            }
            7 -> {
                val k = p1 as FormViewModel
                val activity = first as FormActivity
                // The loading dialog is assigned to the activity before the save is launched, so
                // it already exists when the result arrives.
                activity.loadingDialog = barcode.AbstractBarcodeWriter.showLoadingDialog(activity)
                // Each invocation creates its own holder. SaveFormSuspend gets this holder, the
                // view model, the form from second and the status from third.
                val result = androidx.lifecycle.T_2<kotlin.Result<Unit>>()
                CoroutineLauncher.launch(q0_2.l(k), null, null, SaveFormSuspend(result, k, second as DailyForm, third as DailyStatus, null), 3)
                // Reacts to the saved result with the activity and the alert dialog taken from
                // fourth.
                ViewExtensions.observe(result, activity, SharedLambda(26, activity, fourth as AppAlertDialog))
                Unit
            }
            9 -> {
                val j = p1 as LazyListScope
                val items = (first as ListState).categories
                // Emits one item per category, with null keys. Five categories give indices 0 to
                // 4, and an empty list emits nothing. The item content gets the current filter
                // plus two Int callbacks from third and fourth.
                j.items(items.size, null, ContentTypeLambda(5, SemanticsLambda.CONTENT_TYPE, items), ComposeHandler(FilterItemContent(items, second as FilterCategories, third as (Int) -> Unit, fourth as (Int) -> Unit), true, -632812321))
                Unit
            }
            10 -> {
                val b = fourth as MutableStateHolder
                val observer = PauseObserver(second as ActionItem, third as ActionConfig, b)
                val owner = first as androidx.lifecycle.G_2
                owner.lifecycle.addObserver(observer)
                // Instead of Unit, returns a DisposeTask holding the owner and the observer that
                // was just added, so the caller keeps both references.
                DisposeTask(13, owner, observer)
            }
            11 -> {
                // The breadcrumb and tracing flags are read from the holders once, at invoke time.
                // Later changes to those holders do not reach this listener.
                val result = SentryLifecycleObserver(second as NavController, SentryNavigationListener(enableNavigationBreadcrumbs = (third as MutableStateHolder).value as Boolean, enableNavigationTracing = (fourth as MutableStateHolder).value as Boolean))
                val lifecycle = first as androidx.lifecycle.w_2
                lifecycle.addObserver(result)
                // Unlike case 10, the task holds the observer first and the lifecycle second.
                DisposeTask(14, result, lifecycle)
            }
            12 -> {
                val n = p1 as ExploreViewModel
                // Both first casts refer to the same fragment. Latitude, longitude and the Int in
                // the triple may each be null, as may the query string and the filter.
                q0_2.j(first as ExploreFragment).a(PagedPlacesLoader(n, first as ExploreFragment, second as Triple<Double?, Double?, Int?>, third as String?, fourth as FilterSelection?))
                Unit
            }
            13 -> {
                // bestLastKnownLocation may be null, and the safe calls then put null coordinates
                // into the triple instead of failing.
                val location = (p1 as ExploreViewModel).exploreRepository.locationService.bestLastKnownLocation
                // For example, a location at 52.2, 21.0 with second equal to 3 gives Triple(52.2,
                // 21.0, 3), which is then passed to case 12.
                val triple = Triple(location?.latitude, location?.longitude, second as Int?)
                (first as ExploreFragment).withViewModel(NavigationLambda(12, first as ExploreFragment, triple, third as String?, fourth as FilterSelection?) as (ExploreViewModel) -> Unit)
                Unit
            }
            14 -> {
                val visible = p1 as Boolean
                val button = first as SubscribeButton
                val place = third as PlaceMeta
                // When visible is true, only a place whose subscribe equals 1 triggers the
                // view-model call. When it is false, the button is rebound from the ActionResult
                // for the explore page using the place's promoted and verified flags.
                if (visible) {
                    if (place.subscribe == 1) {
                        val fragment = fourth as ExploreFragment
                        fragment.withViewModel(MultiLambda(place.id, fragment, 9) as (ExploreViewModel) -> Unit)
                    }
                } else {
                    app.screen.SubscribeStateMapper.bindButton(button, second as ActionResult, ScreenKind.EXPLORE_PAGE, place.isPromoted, place.isVerified, false)
                }
                // This runs on every path, so the button is enabled again even when visible is
                // true and subscribe is not 1.
                button.isEnabled = true
                Unit
            }
            15 -> {
                val g = p1 as NavGraphBuilder
                val navController = second as NavController
                // The ScreenLambda is wrapped in a three-argument lambda that forwards each
                // argument unchanged, so ComposeHandler gets a plain function value.
                Extensions.composable(g, PasskeyRoute.MAIN.value, ComposeHandler(ScreenLambda(3, first as PasskeyListViewUIState, third as PasskeyListFragment, fourth as AppCoroutineScope, navController).let { { e: Any?, c: Any?, ch: Any? -> it(e, c, ch) } }, true, 793702531))
                // The information screen needs only the NavController.
                Extensions.composable(g, PasskeyRoute.INFORMATION.value, ComposeHandler(CompositeLambda(navController, 15), true, -994212934))
                Unit
            }
            else -> {
                // Handles every caseId not listed above, including 0, 1, 3, 5 and 8. Here second
                // must be a NavHostController, not merely a NavController.
                val g = p1 as NavGraphBuilder
                val state = first as EditProfileState
                val fragment = fourth as EditProfileFragment
                val navController = second as androidx.navigation.NavHostController
                // The main profile screen uses the same forwarding wrapper as case 15, with the
                // MutableStateHolder from third passed alongside the state.
                Extensions.composable(g, ProfileRoute.MAIN.value, ComposeHandler(ScreenLambda(state, third as MutableStateHolder, fragment, navController).let { { e: Any?, c: Any?, ch: Any? -> it(e, c, ch) } }, true, -1337259655))
                // The dialog routes all share state, fragment and controller. Variants 0 and 3
                // take the fragment before the controller, and 1 and 2 take the controller first,
                // so keep each order when editing.
                Extensions.composable(g, ProfileRoute.EDIT_INFORMATION.value, ComposeHandler(ProfileDialogLambda(state, fragment, navController, 0), true, 194740784))
                Extensions.composable(g, ProfileRoute.EDIT_EMAIL.value, ComposeHandler(ProfileDialogLambda(state, navController, fragment, 1), true, 1027671345))
                Extensions.composable(g, ProfileRoute.EDIT_PHONE.value, ComposeHandler(ProfileDialogLambda(state, navController, fragment, 2), true, 1860601906))
                Extensions.composable(g, ProfileRoute.OTP.value, ComposeHandler(ProfileDialogLambda(state, fragment, navController, 3), true, -1601434829))
                Unit
            }
        }
    }
}
