/*
 * Builds the body of several auth, profile and passkey screens as one two-argument lambda whose
 * branch is picked by caseIndex. Each branch takes a composer and change flags, and may skip all
 * its work. Otherwise it draws the screen's content, then a snackbar host, and in some branches a
 * loading overlay bound to a view-model flag. The five fields are untyped, so each branch casts
 * them to the types it expects. A wrong cast fails at render time with a ClassCastException.
 */
package forgotpassword

import r8.*
import androidx.fragment.app.K_2
import androidx.lifecycle.x0_2
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import app.dispatch.DispatchLambda
import app.account.EditProfileState as EditProfileFormState
import editprofile.ProfileInputLambda
import navigation.AuthRoute as ForgotPasswordRoute
import handlers.ViewModelCallback
import kotlin.jvm.internal.Lambda
import loading.LoadingOverlay
import app.ui.actions2.ButtonComposable as MaterialWidgets
import material.SnackbarState
import navhost.NavHosts as AppNavHost
import navigation.NavRouter
import app.navigation.NavigationLambda
import passkey.ui.PasskeyScreenLambda
import passkey.PasskeyEventCollector
import passkey.ui.PasskeyListViewUIState
import passkey.PasskeyRoute
import app.account.ProfileRoute
import app.auth.register.RegisterContentLambda
import app.auth.register.RegisterFragmentLambda as RegisterFragmentAction
import app.auth.register.RegisterScreenState as RegisterState
import app.auth.register.RegisterViewModel
import app.auth.register.RegisterEventLambda as RegisterViewModelAction
import app.talsavia.NavigationContent
import app.talsavia.TalsaViaLambda as RegisterAccountDetailFragmentAction
import app.talsavia.AccountDetailState as RegisterAccountDetailState
import app.talsavia.TalsaViaViewModel
import registerui.RegisterAccountDetailScreen
import registerui.RegisterScreen
import runtime.Effects
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl
import scopes.UiScope
import androidx.lifecycle.ViewModelLazy as ViewModelProviderLazy

/**
 * The field names do not describe what is stored. In cases 0, 5 and the default, coroutineScope
 * holds the NavRouter. In cases 1 and 2 it holds the fragment. screenData, callbacks and
 * viewModelRef likewise change meaning per branch, so read each branch's casts before reusing a
 * field.
 */
class ScreenContentLambda(
    @JvmField val coroutineScope: Any?,
    @JvmField val scaffoldState: Any?,
    @JvmField val screenData: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val viewModelRef: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary fields for case 5. navRouter goes to coroutineScope,
     * snackbarState to scaffoldState, fragment to screenData, uiState to callbacks and scope to
     * viewModelRef. This matches the casts at the start of branch 5.
     */
    constructor(
        navRouter: NavRouter?,
        fragment: PasskeyListFragment?,
        snackbarState: SnackbarState?,
        uiState: PasskeyListViewUIState?,
        scope: UiScope?,
    ) : this(navRouter, snackbarState, fragment, uiState, scope, 5)

    /**
     * Maps fragment to coroutineScope, snackbarState to scaffoldState, state to screenData, scope
     * to callbacks and viewModel to viewModelRef. The caller supplies the case index.
     */
    constructor(
        fragment: K_2?,
        state: Any?,
        scope: UiScope?,
        snackbarState: SnackbarState?,
        viewModel: x0_2?,
        caseIndex: Int,
    ) : this(fragment, snackbarState, state, scope, viewModel, caseIndex)

    /**
     * p1 must be the composer and p2 a Number carrying change flags. Every branch returns Unit
     * whether or not it rendered anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as UiComposer
                // Masks p2 with 0xb and skips only when the result is 2 and the composer is
                // skipping. For p2 = 2, 2 and 0xb = 2, so rendering is skipped if isSkipping() is
                // true. For p2 = 3 the result is 3, so the branch always renders.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val route = ForgotPasswordRoute.FORGOT_PASSWORD.value
                    val screenModel = viewModelRef as ViewModelProviderLazy<*>
                    val navRouter = coroutineScope as NavRouter
                    val form = screenData as ForgotPasswordState
                    val fragment = callbacks as ForgotPasswordFragment
                    // The graph lambda receives the form state, fragment, lazy view model and
                    // router, with selector 2. The host then starts at the forgot-password route.
                    val navGraph = NavigationLambda(form, fragment, screenModel, navRouter, 2)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        ForgotPasswordContent,
                        composer,
                        390
                    )
                    // Reading value on the ViewModelLazy creates the view model on first access.
                    // The overlay then follows its isLoading flag on every render of this branch.
                    LoadingOverlay.show(
                        (screenModel.value as ForgotPasswordViewModel).state.isLoading.value as Boolean,
                        0.0f,
                        0.0f,
                        composer,
                        0
                    )
                }
                Unit
            }

            1 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val scope = callbacks as UiScope
                    val snackbarState = scaffoldState as SnackbarState
                    // Fragment-level content gets the screen state, scope and snackbar state
                    // before the form itself is built, with flags 4552.
                    RegisterFragment.screenContent(
                        coroutineScope as RegisterFragment,
                        screenData as RegisterState,
                        scope,
                        snackbarState,
                        composer,
                        4552
                    )
                    val fragment = coroutineScope as RegisterFragment
                    val fragmentAction = RegisterFragmentAction(fragment, 0)
                    val viewModel = viewModelRef as RegisterViewModel
                    // The three callbacks wrap the same view model and differ only by their
                    // selector, 0, 1 or 2.
                    val firstCallback = RegisterViewModelAction(viewModel, 0)
                    val secondCallback = RegisterViewModelAction(viewModel, 1)
                    val thirdCallback = RegisterViewModelAction(viewModel, 2)
                    val dispatchAction = DispatchLambda(18, viewModel)
                    RegisterScreen.content(
                        screenData as RegisterState,
                        fragmentAction,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        dispatchAction,
                        composer,
                        8
                    )
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        RegisterContentLambda.instance,
                        composer,
                        390
                    )
                    // Shows the overlay while the register view model's isLoading value is true.
                    LoadingOverlay.show(viewModel.state.isLoading.value as Boolean, 0.0f, 0.0f, composer, 0)
                }
                Unit
            }

            2 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val scope = callbacks as UiScope
                    val snackbarState = scaffoldState as SnackbarState
                    // Same layout as branch 1, but for the account-detail fragment and state, with
                    // flags 4544. A single view-model callback with selector 17 is passed to the
                    // screen.
                    TalsaViaFragment.screenContent(
                        coroutineScope as TalsaViaFragment,
                        screenData as RegisterAccountDetailState,
                        scope,
                        snackbarState,
                        composer,
                        4544
                    )
                    val fragment = coroutineScope as TalsaViaFragment
                    val fragmentAction = RegisterAccountDetailFragmentAction(fragment, 0)
                    val viewModel = viewModelRef as TalsaViaViewModel
                    val viewModelCallback = ViewModelCallback(viewModel, 17)
                    RegisterAccountDetailScreen.content(
                        screenData as RegisterAccountDetailState,
                        fragmentAction,
                        viewModelCallback,
                        composer,
                        0
                    )
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        NavigationContent.INSTANCE,
                        composer,
                        390
                    )
                    // Here the overlay follows formState.isSubmitting rather than an isLoading
                    // flag.
                    LoadingOverlay.show(viewModel.formState.isSubmitting.value as Boolean, 0.0f, 0.0f, composer, 0)
                }
                Unit
            }

            5 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // This branch has no loading overlay. Instead it renders a nav host at the
                    // passkey main route and starts an event collector.
                    val route = PasskeyRoute.MAIN.value
                    val scope = viewModelRef as UiScope
                    val navRouter = coroutineScope as NavRouter
                    val uiState = callbacks as PasskeyListViewUIState
                    val fragment = screenData as PasskeyListFragment
                    val navGraph = NavigationLambda(uiState, fragment, scope, navRouter, 15)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    val eventsKey = PasskeyListFragment.viewModelOf(fragment).events.value
                    val snackbarState = scaffoldState as SnackbarState
                    // Passes the view model's current events value as the key, together with a
                    // collector built from the fragment, scope and snackbar state.
                    Effects.launch(composer, eventsKey, PasskeyEventCollector(fragment, scope, snackbarState, null))
                    MaterialWidgets.snackbarHost(snackbarState, null, PasskeyScreenLambda.iconButtonLambda, composer, 390)
                }
                Unit
            }

            else -> {
                // Handles every index other than 0, 1, 2 and 5, including 3 and 4. Each of these
                // renders the edit-profile nav host at the profile main route, followed by a
                // snackbar host, with no loading overlay.
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val route = ProfileRoute.MAIN.value
                    val fragment = viewModelRef as EditProfileFragment
                    val navRouter = coroutineScope as NavRouter
                    val formState = screenData as EditProfileFormState
                    val profileState = callbacks as MutableValue
                    val navGraph = NavigationLambda(formState, profileState, fragment, navRouter, 16)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        ProfileInputLambda,
                        composer,
                        390
                    )
                }
                Unit
            }
        }
    }
}
