package forgotpassword

import androidx.fragment.app.K_2
import androidx.lifecycle.x0_2
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import composables.ContentBlock
import composables.ContentBlocks
import composehelpers.ComposeSupport
import app.dispatch.DispatchLambda
import editprofile.EditProfileFormState
import editprofileui.EditProfileComposables
import forgotpasswordnav.ForgotPasswordRoute
import handlers.ViewModelCallback
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeSingleton
import layout.HorizontalArrangement
import layout.RowPolicies
import loading.LoadingOverlay
import material.AppColors
import material.MaterialWidgets
import material.SheetHandleSemantics
import material.SheetStateHolder
import material.SnackbarState
import material.TextStyleProvider
import navhost.AppNavHost
import navigation.NavRouter
import app.navigation.NavigationLambda
import node.NodeSetters
import passkey.PasskeyComposables
import passkey.PasskeyEventCollector
import passkey.ui.PasskeyListViewUIState
import passkey.PasskeyRoute
import profilenav.ProfileRoute
import register.RegisterComposables
import register.RegisterFragmentAction
import register.RegisterState
import app.auth.register.RegisterViewModel
import register.RegisterViewModelAction
import registerdetail.RegisterAccountDetailComposables
import registerdetail.RegisterAccountDetailFragmentAction
import registerdetail.RegisterAccountDetailState
import app.talsavia.TalsaViaViewModel
import registerui.RegisterAccountDetailScreen
import registerui.RegisterScreen
import runtime.Effects
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.UpdateScope
import scopes.UiScope
import semantics.SemanticsKit
import text.TextAppearance
import ui.Alignments
import ui.EmptyModifier
import uilayout.LayoutMaterializer
import viewmodels.ViewModelProviderLazy
import widgets.ContentLambda

class ScreenContentLambda(
    @JvmField val coroutineScope: Any?,
    @JvmField val scaffoldState: Any?,
    @JvmField val screenData: Any?,
    @JvmField val callbacks: Any?,
    @JvmField val viewModelRef: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        navRouter: NavRouter?,
        fragment: PasskeyListFragment?,
        snackbarState: SnackbarState?,
        uiState: PasskeyListViewUIState?,
        scope: UiScope?,
    ) : this(navRouter, snackbarState, fragment, uiState, scope, 5)

    constructor(
        fragment: K_2?,
        state: Any?,
        scope: UiScope?,
        snackbarState: SnackbarState?,
        viewModel: x0_2?,
        caseIndex: Int,
    ) : this(fragment, snackbarState, state, scope, viewModel, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val route = ForgotPasswordRoute.FORGOT_PASSWORD.value
                    val screenModel = viewModelRef as ViewModelProviderLazy<*>
                    val navRouter = coroutineScope as NavRouter
                    val form = screenData as ForgotPasswordViewModel
                    val fragment = callbacks as ForgotPasswordFragment
                    val navGraph = NavigationLambda(form, fragment, screenModel, navRouter, 2)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        ForgotPasswordComposables.snackbar,
                        composer,
                        390
                    )
                    LoadingOverlay.show(
                        (screenModel.value as ForgotPasswordScreenModel).state.isLoading.value as Boolean,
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
                    val firstCallback = RegisterViewModelAction(viewModel, 0)
                    val secondCallback = RegisterViewModelAction(viewModel, 1)
                    val thirdCallback = RegisterViewModelAction(viewModel, 2)
                    val dispatchAction = DispatchLambda(viewModel, 18)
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
                        RegisterComposables.snackbar,
                        composer,
                        390
                    )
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
                        RegisterAccountDetailComposables.snackbar,
                        composer,
                        390
                    )
                    LoadingOverlay.show(viewModel.state.isLoading.value as Boolean, 0.0f, 0.0f, composer, 0)
                }
                Unit
            }

            3 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Full-width column: a header row with an optional title and optional actions,
                    // then a divider when any header part is present.
                    val modifier = EmptyModifier.instance
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocals()
                    val nodeFactory = NodeSetters.nodeFactory
                    val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composerImpl, columnLocals, setLocals)
                    val setCompositeHash = NodeSetters.setCompositeHash
                    if (composerImpl.inserting || composerImpl.nextSlot() != columnHash) {
                        ComposeSupport.updateCompositeHash(columnHash, composerImpl, columnHash, setCompositeHash)
                    }
                    ComposeSupport.applyContent(0, columnContent, UpdateScope(composerImpl), composerImpl, 2058660585)
                    val title = coroutineScope as Function2<Any?, Any?, Any?>?
                    val actions = scaffoldState as ContentBlock?
                    val rowArrangement: HorizontalArrangement =
                        if (title != null && actions != null) {
                            Arrangements.spaceBetween
                        } else if (title != null) {
                            Arrangements.start
                        } else {
                            Arrangements.end
                        }
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val centerVertically = Alignments.centerVertically
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.measurePolicy(rowArrangement, centerVertically, composerImpl, 48)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocals()
                    val rowContent = LayoutMaterializer.materializerOf(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composerImpl, rowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.nextSlot() != rowHash) {
                        ComposeSupport.updateCompositeHash(rowHash, composerImpl, rowHash, setCompositeHash)
                    }
                    ComposeSupport.applyContent(0, rowContent, UpdateScope(composerImpl), composerImpl, 2058660585)
                    composerImpl.startReplaceableGroup(-1011363262)
                    if (title != null) {
                        val titleBlock = ContentBlocks.remember(-962031352, composerImpl, ContentLambda(title, 5))
                        TextStyleProvider.provide(viewModelRef as TextAppearance, titleBlock, composerImpl, 48)
                    }
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceableGroup(1449827808)
                    if (actions != null) {
                        actions.invoke(composerImpl, 0)
                    }
                    ComposeSupport.closeGroups(composerImpl, false, false, true, false)
                    composerImpl.endGroup(false)
                    composerImpl.startReplaceableGroup(1680523079)
                    if (screenData != null || title != null || actions != null) {
                        MaterialWidgets.divider(null, 0.0f, (callbacks as AppColors).dividerColor, composerImpl, 0, 3)
                    }
                    ComposeSupport.closeGroups(composerImpl, false, false, true, false)
                    composerImpl.endGroup(false)
                }
                Unit
            }

            4 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Full-width column: an optional centred drag handle, then the content block.
                    val modifier = EmptyModifier.instance
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val columnHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocals()
                    val nodeFactory = NodeSetters.nodeFactory
                    val columnContent = LayoutMaterializer.materializerOf(columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composerImpl, columnLocals, setLocals)
                    val setCompositeHash = NodeSetters.setCompositeHash
                    if (composerImpl.inserting || composerImpl.nextSlot() != columnHash) {
                        ComposeSupport.updateCompositeHash(columnHash, composerImpl, columnHash, setCompositeHash)
                    }
                    ComposeSupport.applyContent(0, columnContent, UpdateScope(composerImpl), composerImpl, 2058660585)
                    val columnScope = ColumnScopeSingleton.instance
                    composerImpl.startReplaceableGroup(-11289086)
                    val dragHandle = coroutineScope as Function2<Any?, Any?, Any?>?
                    if (dragHandle != null) {
                        val firstLabel = MaterialWidgets.stringResource(composerImpl, 2132017770)
                        val secondLabel = MaterialWidgets.stringResource(composerImpl, 2132017771)
                        val thirdLabel = MaterialWidgets.stringResource(composerImpl, 2132017773)
                        val handleModifier = columnScope.alignHorizontally(modifier, Alignments.centerHorizontally)
                        composerImpl.startReplaceableGroup(-11288530)
                        val sheetState = scaffoldState as SheetStateHolder
                        val changed = composerImpl.changed(sheetState) or composerImpl.changed(secondLabel)
                        val onDismiss = screenData as Function0<Any?>
                        val changedWithDismiss = changed or composerImpl.changed(onDismiss) or composerImpl.changed(thirdLabel)
                        val scope = callbacks as UiScope
                        val changedAll = changedWithDismiss or composerImpl.changedInstance(scope) or composerImpl.changed(firstLabel)
                        // The semantics block is cached in the slot table and rebuilt only when an input changed.
                        var cachedSemantics = composerImpl.nextSlot()
                        if (changedAll || cachedSemantics === SlotMarkers.empty) {
                            cachedSemantics = SheetHandleSemantics(sheetState, secondLabel, thirdLabel, firstLabel, onDismiss, scope, 1)
                            composerImpl.updateSlot(cachedSemantics)
                        }
                        val semanticsBlock = cachedSemantics as Function1<Any?, Any?>
                        composerImpl.endGroup(false)
                        val handleSemanticsModifier = SemanticsKit.withSemantics(handleModifier, true, semanticsBlock)
                        composerImpl.startReplaceableGroup(733328855)
                        val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false, composerImpl, 0)
                        composerImpl.startReplaceableGroup(-1323940314)
                        val boxHash = composerImpl.compoundKeyHash
                        val boxLocals = composerImpl.currentLocals()
                        val boxContent = LayoutMaterializer.materializerOf(handleSemanticsModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                        NodeUpdater.set(composerImpl, boxLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.nextSlot() != boxHash) {
                            ComposeSupport.updateCompositeHash(boxHash, composerImpl, boxHash, setCompositeHash)
                        }
                        ComposeSupport.applyContent(0, boxContent, UpdateScope(composerImpl), composerImpl, 2058660585)
                        dragHandle.invoke(composerImpl, 0)
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(false)
                        composerImpl.endGroup(false)
                    }
                    composerImpl.endGroup(false)
                    (viewModelRef as ContentBlock).invoke(columnScope, composerImpl, 6)
                    ComposeSupport.closeGroups(composerImpl, false, true, false, false)
                }
                Unit
            }

            5 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val route = PasskeyRoute.MAIN.value
                    val scope = viewModelRef as UiScope
                    val navRouter = coroutineScope as NavRouter
                    val uiState = callbacks as PasskeyListViewUIState
                    val fragment = screenData as PasskeyListFragment
                    val navGraph = NavigationLambda(uiState, fragment, scope, navRouter, 15)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    val eventsKey = PasskeyListFragment.viewModelOf(fragment).events.value
                    val snackbarState = scaffoldState as SnackbarState
                    Effects.launch(composer, eventsKey, PasskeyEventCollector(fragment, scope, snackbarState, null))
                    MaterialWidgets.snackbarHost(snackbarState, null, PasskeyComposables.snackbar, composer, 390)
                }
                Unit
            }

            else -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val route = ProfileRoute.MAIN.value
                    val fragment = viewModelRef as EditProfileFragment
                    val navRouter = coroutineScope as NavRouter
                    val formState = screenData as EditProfileFormState
                    val profileState = callbacks as MutableValue<*>
                    val navGraph = NavigationLambda(formState, profileState, fragment, navRouter, 16)
                    AppNavHost.render(coroutineScope as NavRouter, route, null, null, navGraph, composer, 56)
                    MaterialWidgets.snackbarHost(
                        scaffoldState as SnackbarState,
                        null,
                        EditProfileComposables.snackbar,
                        composer,
                        390
                    )
                }
                Unit
            }
        }
    }
}
