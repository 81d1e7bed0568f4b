/*
 * Routes several Compose screen bodies through one function object: the integer id selects the
 * body, and four untyped slots carry its captured values, which are cast back to concrete types on
 * invocation. The two-argument invoke serves id 1 by forwarding a back stack entry to its
 * destination's content. The three-argument invoke builds the passkey list for id 3 and the
 * edit-profile screen for any other id. What each slot holds depends on the id, so a builder must
 * fill the slots in the order that branch casts them.
 */
package app.dispatch

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.auth2.ActionHandler
import category.CategoriesViewState
import category.CategoryViewModel
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import app.explore.filter2.FilterSubmitAction
import app.explore.filter2.FilterViewModel
import font.FontWeight
import forgotpassword.ForgotPasswordState
import forgotpassword.ScreenContentLambda
import geometry.OffsetValue
import app.feed.ui2.HomeViewModel
import io.reactivex.processors.PublishProcessor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.RowPolicies
import layout.RowScopeInstance
import layout.Spacers
import logging.Logger
import login.LoginState
import material.MaterialComponents
import material.SnackbarState
import material.Texts
import material.TypographyLocals
import app.feed.query.FeedQueryInput
import navigation.Navigator
import auth.otp.OtpScreenState
import paging.LoadType
import platform.InspectorInfos
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.CompositionScopeHolder
import runtime.EffectHandlers
import runtime.MutableValue
import runtime.SkippableUpdater
import runtime.StateValue
import text.TextStyle
import theme.AppTheme
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Screen bodies R8 merged under one name; [id] picks the one its builder asked for.
 * 1: a NavHost entry's content (the destination's own composable, ContentLambda 0);
 * 3: the passkey list page (NavigationLambda 15, PasskeyRoute.MAIN); 4: the edit-profile host page
 * (NavigationLambda's profile graph, ProfileRoute.MAIN), whose rows open the information and the contact pages.
 */
class ScreenLambda(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any? = null,
    val fourth: Any? = null,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes id at 4 and stores state, holder, fragment and navController in first to fourth, the
     * order the edit-profile branch reads them.
     */
    constructor(state: app.account.EditProfileState, holder: runtime.MutableStateHolder, fragment: cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment, navController: app.navigation.NavController) :
        this(4, state, holder, fragment, navController)

    /**
     * p1 is the composer and p2 the changed flags; ids other than 1 do nothing here and just
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (id == 1) {
            // Skips only when the masked flags equal 2 and the composer allows skipping: 2 and 0xb
            // gives 2, so it skips, while 3 and 0xb gives 3, so it recomposes.
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val entry = second as androidx.navigation.NavBackStackEntry
                val destination = entry.destination
                // Reaches the destination's content by reflection under that exact method name, so
                // a destination class without it throws NoSuchMethodException; the result is cast
                // without a check to a four-argument function.
                val content = destination.javaClass.getMethod("getContent\$navigation_compose_release").invoke(destination) as Function4<Any?, Any?, Any?, Any?, Any?>
                // first is passed through untouched as the content's leading argument, followed by
                // the entry itself and the composer.
                content.invoke(first, entry, composer, 72)
            }
        }
        return Unit
    }

    /** A navigation destination's content: (back stack entry, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only the composer is used; p1 and p3 are ignored by both branches.
        val composer = p2 as androidx.compose.runtime.Composer
        // Only 3 is matched explicitly, so every other id, 1 included, builds the edit-profile
        // screen.
        when (id) {
            3 -> {
                // A slot holding the wrong type fails here with ClassCastException during
                // composition, not when the screen is built.
                val state = first as passkey.ui.PasskeyListViewUIState
                val fragment = second as cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
                val scope = third as kotlinx.coroutines.CoroutineScope
                val navController = fourth as app.navigation.NavController
                // The state fields are read once per composition and passed as plain values; the
                // load callback launches on the scope the screen hands it, not on the captured
                // scope. The dialog callback receives (id, name) and builds AlertDialogState with
                // name first.
                passkeylist.PasskeyListScreen.passkeyList(
                    { (it as kotlinx.coroutines.CoroutineScope).launch(block = passkey.ui.LoadPasskeysTask(fragment)) },
                    state.refreshing.value, state.items.value, state.dialog.value, state.scene.value, state.isCreating.value,
                    { passkey.ui.FragmentActionLambda(fragment, 0).invoke() },
                    passkey.ui.LaunchTaskLambda(scope, fragment, 1),
                    passkey.ui.LaunchTaskLambda(scope, fragment, 0),
                    { id, name -> state.dialog.value = passkey.ui.AlertDialogState(name as String, id as String) },
                    { passkey.ui.FragmentActionLambda(fragment, 1).invoke() },
                    { id ->
                        state.dialog.value = null
                        // The dialog is cleared before the deletion is launched, so it closes at
                        // once and does not wait for the task's outcome.
                        scope.launch(block = passkey.ui.DeletePasskeyTask(fragment, id as String))
                    },
                    { navController.navigate(passkey.PasskeyRoute.INFORMATION.value) },
                    composer, 0, 0,
                )
            }
            else -> {
                // The fragment is cast at composition, but fourth and first are cast only inside
                // the contact callback, so a wrong type there fails only on a tap. An empty e-mail
                // gives page 2, while a non-empty e-mail or a null profile or e-mail gives 1,
                // because null == true is false.
                val fragment = third as cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
                editprofile.EditProfileScreenKt.EditProfileScreen(
                    second as runtime.MutableStateHolder,
                    editprofile.ProfileActionLambda(fragment, 1),
                    editprofile.ProfileActionLambda(fragment, 0),
                    // the contact row: the e-mail page for an account with an e-mail, else the phone page
                    { editprofile.ProfileNavLambda(fragment, fourth as D2.I_2, if ((first as app.account.EditProfileState).profile.value?.email?.isEmpty() == true) 2 else 1)() },
                    composer,
                    0,
                )
            }
        }
        // Returns Unit for every id, since callers use this only for its composition side effects.
        return Unit
    }
}
