/*
 * Holds up to five captured values plus a changed-flags mask and, when invoked with a composer and
 * a changed mask, dispatches on caseId to render one of many Compose screen bodies. Most cases
 * cast the slots to the types their target composable expects and forward them together with the
 * composer and an adjusted mask. Cases 3, 7 and 13 instead emit UI inline, using the composer's
 * skip check, its remembered-value cache and the reusable-node sequence. The constructors differ
 * in which caseId they fix and which parameter lands in which slot, so a case's casts must match
 * the constructor that built the instance; a mismatch only surfaces as a ClassCastException inside
 * invoke.
 */
package app.compose.screens

import actions.SelectionAction
import app.player.state.ActionLambda
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import content.ContentItem
import content.ContentStyle
import country.CountryViewFactory
import country.CountryViews
import details.DetailViews
import fields.FieldViews
import font.FontWeights
import forgot.ForgotPasswordAction
import forgot.ForgotPasswordCallback
import forgot.ForgotPasswordEvents
import forgot.ForgotPasswordUiState
import forms.ForgotPasswordViews
import support.ComposerSupport as NodeHelpers
import textinput.ImeActions as KeyboardCallbacks
import textfield.KeyboardOptions as KeyboardSettings
import items.ItemViews
import keyboard.KeyboardLambda
import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaHolder
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import lists.ListViews
import loading.ContentLoader
import material.SnackbarState
import material.Texts
import androidx.compose.material3.Typography as TypeScale
import material.TypographyLocals as TypeScaleLocal
import methods.VerificationMethod
import model.DetailModel
import model.ListModel
import navigation.NavigationController
import node.NodeSetters
import options.OptionHandler
import options.OptionSet
import picker.CountryChangeCallback
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import profilestate.EditProfileUiState
import resources.StringResources
import runtime.ComposeSupport
import runtime.MutableIntValue
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.UiComposerMarkers
import scopes.UiScope
import ui.compose.TextChangeCallback as ValueSetter
import submit.SubmitCallback
import summary.SummaryViews
import textstyle.TextStyles
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import verification.VerificationUiState
import verifyhandlers.VerificationHandler
import verifyhandlers.VerificationHandlers
import verifyui.VerificationScreen
import widgets.Tabs
import widgets.Widgets
import kotlin.jvm.internal.Lambda

// Composable lambda shared by several screens; caseId selects which body runs.
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Each constructor sets it once, either to a fixed id or to the
     * id the caller passes.
     */
    @JvmField val caseId: Int
    /**
     * Slots first through fifth are untyped, and their meaning depends on caseId. A value does not
     * always go into the slot matching its parameter position; for example, the case 9 constructor
     * stores onBack in second and the loader in third.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val changedFlags: Int

    /**
     * Builds case 1, storing values in parameter order. Case 1 passes first through fifth straight
     * to FieldViews.LabeledField in that same order.
     */
    constructor(
        navigation: NavigationController?,
        label: String?,
        modifier: UiModifier?,
        hint: String?,
        onValueChange: Function1<*, *>?,
        changed: Int
    ) : super(2) {
        caseId = 1
        first = navigation
        second = label
        third = modifier
        fourth = hint
        fifth = onValueChange
        changedFlags = changed
    }

    /**
     * Builds case 3. Case 3 reads first as the input state and remembers second together with
     * third in the keyboard done handler. It passes fourth to the input field and hands fifth,
     * with the timer seconds, to the call after that field.
     */
    constructor(
        uiState: ForgotPasswordUiState?,
        submitAction: ForgotPasswordAction?,
        keyboard: KeyboardController?,
        changed: Int,
        callback: ForgotPasswordCallback?,
        resendAction: ForgotPasswordAction?
    ) : super(2) {
        caseId = 3
        first = uiState
        second = submitAction
        third = keyboard
        changedFlags = changed
        fourth = callback
        fifth = resendAction
    }

    /**
     * Builds case 9. onBack goes into second and the loader into third because case 9 casts second
     * to Function0 and third to ContentLoader.
     */
    constructor(
        model: DetailModel?,
        loader: ContentLoader?,
        options: OptionSet?,
        handler: OptionHandler?,
        onBack: Function0<*>?,
        changed: Int
    ) : super(2) {
        caseId = 9
        first = model
        third = loader
        fourth = options
        fifth = handler
        second = onBack
        changedFlags = changed
    }

    /**
     * General form with a caller-chosen caseId. Slots are stored exactly as given, so the caller
     * must place each value where the chosen case casts it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        changedFlags = changed
    }

    /**
     * Routes the list into third and the callback into second. These are the slots case 8 casts to
     * List and Function0.
     */
    constructor(
        first: Any?,
        items: List<*>?,
        fourth: Any?,
        callback: Function0<*>?,
        function: Function<*>?,
        changed: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.first = first
        third = items
        this.fourth = fourth
        second = callback
        fifth = function
        changedFlags = changed
    }

    /**
     * Routes the modifier into third. That is the slot cases 11 and 15 and the default branch cast
     * to UiModifier.
     */
    constructor(
        first: Any?,
        modifier: UiModifier?,
        second: Any?,
        fourth: Any?,
        function: Function<*>?,
        changed: Int,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.first = first
        third = modifier
        this.second = second
        this.fourth = fourth
        fifth = function
        changedFlags = changed
    }

    /**
     * Builds case 5. The modifier goes into third, and the four strings fill first, second, fourth
     * and fifth in order. Case 5 reads them back in that arrangement for SummaryViews.InfoRow.
     */
    constructor(
        modifier: UiModifier?,
        text1: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        changed: Int
    ) : super(2) {
        caseId = 5
        third = modifier
        first = text1
        second = text2
        fourth = text3
        fifth = text4
        changedFlags = changed
    }

    /**
     * Builds case 13. The submit callback goes into fifth for the bottom button, and the country
     * callback goes into fourth for the phone-number picker.
     */
    constructor(
        uiState: VerificationUiState?,
        tabIndex: MutableIntValue?,
        keyboard: KeyboardController?,
        onCountryChange: CountryChangeCallback?,
        changed: Int,
        onSubmit: SubmitCallback?
    ) : super(2) {
        caseId = 13
        first = uiState
        second = tabIndex
        third = keyboard
        fourth = onCountryChange
        changedFlags = changed
        fifth = onSubmit
    }

    /**
     * p1 is the composer and p2 is the caller's changed mask as a Number; only cases 3, 7 and 13
     * read p2. Every branch returns Unit. A caseId not listed, including a negative one, falls to
     * the else branch rather than failing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val start = Alignments.START
        val modifier = BaseModifier.INSTANCE
        // rememberedValue returns this marker when no value has been stored yet. Comparing against
        // it by identity separates a first composition from a cached slot.
        val empty = UiComposerMarkers.EMPTY
        when (caseId) {
            0 -> {
                val composer = p1 as UiComposer
                // "or 1" forces the lowest bit of the captured mask before updateChangedFlags
                // adjusts it. The same step precedes the forwarding in cases 2, 4, 8, 9, 11, 12,
                // 14, 15 and the default branch.
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                val action = fifth as ActionLambda
                val callback = second as Function0<*>
                val screenModifier = third as UiModifier
                Screens.Content(first as ScreenState, callback, screenModifier, fourth as ScreenConfig, action, composer, flags)
                return Unit
            }

            1 -> {
                val composer = p1 as UiComposer
                val onValueChange = fifth as Function1<*, *>
                val label = second as String
                val fieldModifier = third as UiModifier
                // Unlike case 0, the mask is not passed through updateChangedFlags here; only its
                // lowest bit is forced on. Cases 5 and 6 do the same.
                FieldViews.LabeledField(first as NavigationController, label, fieldModifier, fourth as String, onValueChange, composer, changedFlags or 1)
                return Unit
            }

            2 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                val uiScope = third as UiScope
                ForgotPasswordFragment.ScreenContent(
                    first as ForgotPasswordFragment,
                    second as ForgotPasswordUiState,
                    uiScope,
                    fourth as SnackbarState,
                    fifth as NavigationController,
                    composer,
                    flags
                )
                return Unit
            }

            3 -> {
                // The skip test below keeps bits 0, 1 and 3 of p2 and skips only when the result
                // is exactly 2. For example, p2 = 2 skips if canSkip allows it, while p2 = 3 or p2
                // = 10 always runs the body.
                val composer = p1 as UiComposer
                // Skip when nothing changed and the composer can reuse the previous result
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val title = StringResources.stringResource(composer, 2132018480)
                    // The typography local is read once for each text: headlineLarge styles the
                    // title and bodyMedium the description.
                    val typeScaleLocal = TypeScaleLocal.LocalTypography
                    Texts.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as UiComposerImpl).consume(typeScaleLocal) as TypeScale).headlineLarge, composer, 48, 0, 65532)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val description = StringResources.stringResource(composer, 2132018508)
                    val composerImpl = composer as UiComposerImpl
                    Texts.text(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(typeScaleLocal) as TypeScale).bodyMedium, composer, 48, 0, 65532)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 40f))
                    val uiState = first as ForgotPasswordUiState
                    // The state holders are read through .value and cast. A holder that does not
                    // hold a Boolean throws here.
                    val inputInvalid = uiState.inputInvalid.value as Boolean
                    val fontSize = Widgets.sp(14)
                    val submitAction = second as ForgotPasswordAction
                    // The done handler is rebuilt only when the submit action or the keyboard
                    // controller changed, or on first composition. Otherwise the cached
                    // ActionLambda is passed on, so the input field receives the same instance
                    // across recompositions. "or" evaluates both changed calls on every pass, even
                    // when the first already returns true.
                    val actionChanged = composerImpl.changed(submitAction)
                    val keyboard = third as KeyboardController
                    val changed = actionChanged or composerImpl.changed(keyboard)
                    var onDone = composerImpl.rememberedValue()
                    if (changed || onDone === empty) {
                        onDone = ActionLambda(29, submitAction, keyboard)
                        composerImpl.updateRememberedValue(onDone)
                    }
                    val onDoneAction = onDone as Function1<*, *>
                    val keyboardCallbacks = KeyboardCallbacks(62, onDoneAction)
                    val callback = fourth as ForgotPasswordCallback
                    // Moves bits 13 to 15 of changedFlags up to bits 28 to 30 and adds fixed bits.
                    // For example, changedFlags = 0x2000 gives 0x10000000, which becomes
                    // 0x10D80000 after "or 0xd80000".
                    Widgets.InputField(inputInvalid, uiState.inputValue, uiState.inputLabel, uiState.inputPlaceholder, uiState.inputError,
                        uiState.inputIcon, fontSize, 7, keyboardCallbacks, callback, composer,
                        ((changedFlags shl 15) and 0x70000000) or 0xd80000, 0)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
                    // Keeps bits 7 to 9 of changedFlags and adds 0x30. For example, changedFlags =
                    // 0x3FF gives 0x380 or 0x30, which is 0x3B0.
                    com.bumptech.glide.e_2.a((uiState.timerSeconds.value as Number).toInt(), Widgets.sp(14), fifth as ForgotPasswordAction,
                        composer, (changedFlags and 0x380) or 0x30)
                    // Column holding the submit button
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    // The following block is the inlined form of a layout node, and case 13
                    // repeats it. It reads the key hash and local map, creates the node when
                    // inserting or reuses the existing one otherwise, then sets the measure
                    // policy, locals, key hash and modifier in that order. The node is closed by
                    // end(true) after its children.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.BOTTOM, start, composer, 6)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, fillSize)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    // inserting decides between building a new node from nodeFactory and reusing
                    // the node already in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    ComposeSupport.setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is reapplied only while inserting or when the remembered value
                    // differs from the current hash. An unchanged hash causes no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(composer, columnModifier, NodeSetters.setModifier)
                    // Keeps bits 10 to 12 of changedFlags and adds 0x180. For example,
                    // changedFlags = 0x0C00 yields 0xD80.
                    Widgets.PrimaryButton(2132018170, uiState.submitting.value as Boolean, Widgets.sp(14), submitAction, composer,
                        (changedFlags and 0x1c00) or 0x180, 0)
                    // Closes the column node opened above, so the button composed just before it
                    // becomes that column's child.
                    composerImpl.end(true)
                }
                return Unit
            }

            4 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                // In this case third holds the resend action and fourth the submit action.
                // ForgotPasswordForm receives them in its own parameter order, resend before
                // submit.
                val submitAction = fourth as ForgotPasswordAction
                val callback = fifth as ForgotPasswordCallback
                val events = second as ForgotPasswordEvents
                val resendAction = third as ForgotPasswordAction
                ForgotPasswordViews.ForgotPasswordForm(first as ForgotPasswordUiState, events, resendAction, submitAction, callback, composer, flags)
                return Unit
            }

            5 -> {
                val composer = p1 as UiComposer
                val text3 = fourth as String
                val text4 = fifth as String
                // third holds the modifier, which InfoRow takes first. first, second, fourth and
                // fifth then supply its four strings in that order.
                SummaryViews.InfoRow(third as UiModifier, first as String, second as String, text3, text4, composer, changedFlags or 1)
                return Unit
            }

            6 -> {
                val composer = p1 as UiComposer
                // The three maps come from second, third and fourth. The casts require the
                // captured values to be LinkedHashMap instances specifically, not just any Map.
                val map = fourth as LinkedHashMap<*, *>
                val map1 = second as LinkedHashMap<*, *>
                val map2 = third as LinkedHashMap<*, *>
                SummaryViews.MapSummary(first as NavigationController, map1, map2, map, fifth as MutableValue, composer, changedFlags or 1)
                return Unit
            }

            7 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Two cached callbacks follow. One is a setter writing into selected, rebuilt
                    // when selected changes. The other is a confirm action over selected and
                    // onConfirm, rebuilt when either changes. Each rememberedValue call reads the
                    // slot after the previous one, so the two blocks must keep this order.
                    val selected = fourth as MutableValue
                    val value = selected.value as String
                    val composerImpl = composer as UiComposerImpl
                    val selectedChanged = composerImpl.changed(selected)
                    var setter = composerImpl.rememberedValue()
                    if (selectedChanged || setter === empty) {
                        // The MutableValue must also be a MutableState at runtime, or this cast
                        // throws.
                        setter = ValueSetter(selected as androidx.compose.runtime.MutableState<String>, 10)
                        composerImpl.updateRememberedValue(setter)
                    }
                    val onValueChange = setter as Function1<*, *>
                    val onConfirm = fifth as Function1<*, *>
                    val confirmChanged = composerImpl.changed(onConfirm) or composerImpl.changed(selected)
                    var confirm = composerImpl.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = SelectionAction(0, selected, onConfirm)
                        composerImpl.updateRememberedValue(confirm)
                    }
                    val onSelectConfirm = confirm as Function0<*>
                    // After shifting left by 3, bits 1 to 3 of changedFlags land in 0x70 and bits
                    // 13 to 15 land in 0x70000, and 0x1000 is always set. For example,
                    // changedFlags = 0x2006 shifts to 0x10030 and yields 0x30 or 0x1000 or
                    // 0x10000, which is 0x11030.
                    val shifted = changedFlags shl 3
                    val options = third as ArrayList<*>
                    io.sentry.config.a_2.n(null, first as String, value, options, onValueChange, second as Function0<*>, onSelectConfirm,
                        composerImpl, (shifted and 0x70) or 0x1000 or (shifted and 0x70000))
                }
                return Unit
            }

            8 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                // The list comes from third and the first callback from second, matching how the
                // 149 constructor stores them. fifth supplies the second Function0.
                val items = third as List<*>
                val onSelect = fourth as Function1<*, *>
                ListViews.SelectableList(first as ListModel, items, onSelect, second as Function0<*>, fifth as Function0<*>, composer, flags)
                return Unit
            }

            9 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                val loader = third as ContentLoader
                val options = fourth as OptionSet
                DetailViews.DetailContent(first as DetailModel, loader, options, fifth as OptionHandler, second as Function0<*>, composer, flags)
                return Unit
            }

            10 -> {
                val composer = p1 as UiComposer
                // Here updateChangedFlags receives changedFlags unmodified, and the lowest bit is
                // set on its result instead.
                val flags = ComposeSupport.updateChangedFlags(changedFlags) or 1
                val f2 = fourth
                val j2 = fifth
                (first as ComposableLambdaHolder).invoke(second, third, f2, j2, composer, flags)
                return Unit
            }

            11 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(1 or changedFlags)
                // The factory and modifier come from first and third. The three Function1 values
                // are taken from second, fourth and fifth in that order.
                androidx.compose.ui.viewinterop.a_2.b(first as CountryViewFactory, third as UiModifier, second as Function1<*, *>,
                    fourth as Function1<*, *>, fifth as Function1<*, *>, composer, flags)
                return Unit
            }

            12 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                // Content is called on the VerificationScreen held in first, with the state,
                // scope, snackbar state and navigation controller from the remaining slots.
                val uiScope = third as UiScope
                (first as VerificationScreen).Content(second as VerificationUiState, uiScope, fourth as SnackbarState,
                    fifth as NavigationController, composer, flags)
                return Unit
            }

            13 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 0.15f))
                    // This value is used three times: in the content column's modifier, and in the
                    // spacers before and after the tab row.
                    val spacing = 20f
                    val contentModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.h(modifier,
                        spacing), 1.0f)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0)
                    val composerImpl = composer as UiComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, contentModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setter references are kept in locals because the nested row and the
                    // button column below reuse them, along with nodeFactory.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeSupport.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeSupport.setNodeValue(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeSupport.setNodeValue(composer, columnModifier, setModifier)
                    // The title style is a copy of headlineLarge built with FontWeights.strong.
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.j(modifier,
                        18f, 0.0f, 2), 1.0f)
                    Texts.text(StringResources.stringResource(composer, 2132017848), titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        TextStyles.copy((composerImpl.consume(TypeScaleLocal.LocalTypography) as TypeScale).headlineLarge, 0L, 0L, FontWeights.strong,
                            null, 0L, 0, 0L, null, null, 16777211),
                        composer, 48, 0, 65532)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    // The tab titles are built inside their own replace group. With
                    // automatedCallAvailable false the list has two titles; with it true a third
                    // title is appended.
                    composerImpl.startReplaceGroup(773625060)
                    val tabs = listOf(StringResources.stringResource(composerImpl, 2132018342),
                        StringResources.stringResource(composerImpl, 2132017831))
                    val uiState = first as VerificationUiState
                    val tabTitles = if (uiState.automatedCallAvailable.value as Boolean)
                        tabs + StringResources.stringResource(composerImpl, 2132017830) else tabs
                    composerImpl.end(false)
                    val tabIndex = second as MutableIntValue
                    Tabs.TabRow(tabTitles, tabIndex, composer, 8)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    // The tab index is mapped to a VerificationMethod and branched on its ordinal.
                    // Ordinal 2 shows the email input, ordinals 1 and 3 share the phone row, and
                    // any other ordinal emits only an empty group.
                    val method = com.bumptech.glide.e_2.p((tabIndex.value as Number).toInt())
                    val ordinal = method.ordinal
                    val keyboard = third as KeyboardController
                    when (ordinal) {
                        2 -> {
                            // Each branch opens a replace group with its own key, so switching
                            // tabs swaps this content rather than reusing another branch's slots.
                            composerImpl.startReplaceGroup(-2027327062)
                            val value = uiState.emailValue.value as String
                            val label = StringResources.stringResource(composer, 2132017846)
                            val placeholder = StringResources.stringResource(composer, 2132018356)
                            val invalid = uiState.emailInvalid.value as Boolean
                            val keyboardSettings = KeyboardSettings(0, null, 1, 7, null, 115)
                            val keyboardChanged = composerImpl.changed(keyboard)
                            var onDone = composerImpl.rememberedValue()
                            // The done handler is rebuilt only when the keyboard controller
                            // changed or nothing was stored yet. The phone branch builds the same
                            // kind of handler with 2 instead of 1.
                            if (keyboardChanged || onDone === empty) {
                                onDone = KeyboardLambda(keyboard, 1)
                                composerImpl.updateRememberedValue(onDone)
                            }
                            val onDoneAction = onDone as Function1<*, *>
                            com.bumptech.glide.d_2.c(value, label, placeholder, keyboardSettings, KeyboardCallbacks(62, onDoneAction), invalid,
                                false, VerificationHandler(uiState, 0), composer, 3072, 64)
                            composerImpl.end(false)
                        }

                        3, 1 -> {
                            // Inside the row, AUTOMATED_CALL uses a fixed "US" picker with
                            // VerificationHandlers.NO_COUNTRY_CHANGE and validates against
                            // callNumberInvalid. Otherwise the picker follows countryCode, reports
                            // changes to fourth, and validates against phoneNumberInvalid. Both
                            // paths show phoneNumber.
                            composerImpl.startReplaceGroup(-2027326339)
                            // Row with the country picker and the number field
                            val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0)
                            val rowKeyHash = composerImpl.compoundKeyHash
                            val rowLocalMap = composerImpl.currentLocalMap()
                            val rowModifier = ModifierMaterializer.materialize(composer, modifier)
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            ComposeSupport.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                            ComposeSupport.setNodeValue(composer, rowLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                                NodeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                            }
                            ComposeSupport.setNodeValue(composer, rowModifier, setModifier)
                            // Assigned exactly once in each branch of the if, and then passed to
                            // the number field below.
                            val invalid: Boolean
                            if (method == VerificationMethod.AUTOMATED_CALL) {
                                composerImpl.startReplaceGroup(-2055644795)
                                invalid = uiState.callNumberInvalid.value as Boolean
                                CountryViews.CountryPicker("US", false, VerificationHandlers.NO_COUNTRY_CHANGE, composer, 438, 0)
                                composerImpl.end(false)
                            } else {
                                composerImpl.startReplaceGroup(-2055644549)
                                invalid = uiState.phoneNumberInvalid.value as Boolean
                                // The picker gets bits 7 to 9 of changedFlags as its mask. For
                                // example, changedFlags = 0x380 passes 0x380 unchanged, and 0x07F
                                // passes 0.
                                CountryViews.CountryPicker(uiState.countryCode.value as String, false, fourth as CountryChangeCallback,
                                    composer, changedFlags and 0x380, 2)
                                composerImpl.end(false)
                            }
                            val value = uiState.phoneNumber.value as String
                            val label = StringResources.stringResource(composer, 2132017847)
                            val placeholder = StringResources.stringResource(composer, 2132017517)
                            val keyboardSettings = KeyboardSettings(0, null, 1, 7, null, 115)
                            val keyboardChanged = composerImpl.changed(keyboard)
                            var onDone = composerImpl.rememberedValue()
                            if (keyboardChanged || onDone === empty) {
                                onDone = KeyboardLambda(keyboard, 2)
                                composerImpl.updateRememberedValue(onDone)
                            }
                            val onDoneAction = onDone as Function1<*, *>
                            com.bumptech.glide.d_2.c(value, label, placeholder, keyboardSettings, KeyboardCallbacks(62, onDoneAction), invalid,
                                false, VerificationHandler(uiState, 1), composer, 3072, 64)
                            // end(true) closes the row node first, and end(false) then closes this
                            // branch's replace group. This reverses the order in which they were
                            // opened.
                            composerImpl.end(true)
                            composerImpl.end(false)
                        }

                        else -> {
                            // Even when no input is shown, a group is still opened and closed, so
                            // every branch leaves a group at this position.
                            composerImpl.startReplaceGroup(-2027325040)
                            composerImpl.end(false)
                        }
                    }
                    // Column holding the submit button
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    val buttonPolicy = ColumnPolicies.columnPolicy(Arrangements.BOTTOM, start, composer, 6)
                    val buttonKeyHash = composerImpl.compoundKeyHash
                    val buttonLocalMap = composerImpl.currentLocalMap()
                    val buttonModifier = ModifierMaterializer.materialize(composer, fillSize)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeSupport.setNodeValue(composer, buttonPolicy, setMeasurePolicy)
                    ComposeSupport.setNodeValue(composer, buttonLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonKeyHash) {
                        NodeHelpers.applyKeyHash(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(composer, buttonModifier, setModifier)
                    // The submit callback comes from fifth. The mask keeps bits 10 to 12 of
                    // changedFlags plus 0x180, as in case 3.
                    Widgets.PrimaryButton(2132017191, uiState.submitting.value as Boolean, Widgets.sp(14), fifth as SubmitCallback, composer,
                        (changedFlags and 0x1c00) or 0x180, 0)
                    // The first end(true) closes the button column and the second closes the
                    // content column opened near the top. This makes the button column the content
                    // column's last child.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
                return Unit
            }

            14 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                val uiScope = third as UiScope
                EditProfileFragment.ScreenContent(
                    first as EditProfileFragment,
                    second as EditProfileUiState,
                    uiScope,
                    fourth as SnackbarState,
                    fifth as NavigationController,
                    composer,
                    flags
                )
                return Unit
            }

            15 -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                // first is cast to Boolean, so a null or non-Boolean value in that slot throws.
                // The modifier comes from third and the style from second.
                ItemViews.ToggleItem(first as Boolean, third as UiModifier, second as ContentStyle, fourth as String,
                    fifth as ComposableLambdaHolder, composer, flags)
                return Unit
            }

            else -> {
                val composer = p1 as UiComposer
                val flags = ComposeSupport.updateChangedFlags(changedFlags or 1)
                // Reached for caseId 16 and for any id not listed above, including negative ones.
                // The slots must then hold a ContentItem, a modifier, a ContentStyle, a Function1
                // and a ComposableLambda.
                ItemViews.ItemContent(first as ContentItem, third as UiModifier, second as ContentStyle, fourth as Function1<*, *>,
                    fifth as ComposableLambdaHolder, composer, flags)
                return Unit
            }
        }
    }
}
