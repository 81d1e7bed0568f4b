/*
 * Packs an owner, three parameters, a flag word and a kind code into one callback taking a
 * composer and changed flags. Kinds 0, 1, 2, 4 and any other kind cast the stored values and
 * forward them to a single screen, effect or section composable, passing the stored flags with bit
 * 1 set instead of the incoming changed value. Kind 3, which the secondary constructor selects,
 * builds the edit-profile form inline. It uses three nested layout nodes holding a header, an
 * email field, a label, a submit button and a loading overlay, all read from EditProfileState.
 */
package v9

import actions.ActionLambda
import buttons.PrimaryButtons
import channellist.ChannelListComposables
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import common.CommonComposables
import composables.ComposableContent
import delegates.DelegateLambda
import editscreen.ProfileEditScreen
import fonts.FontWeights
import graphics.ColorConversions
import handlers.InputChangeLambda
import headers.SectionTitles
import app.compose.TextFieldConfig
import app.compose.TextFieldStyle
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacerLayout
import material.ActionClickListener
import app.ui.actions2.DialogRepository
import app.ui.actions2.TextComposable
import material.Typographies
import app.ui.actions2.TypographyStyles
import ui.Alignments
import modifier.Modifier
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import app.navigation.NavCommand
import node.NodeCallbacks
import node.UiNodeType
import app.content.NavCallbacks
import editprofile.ProfileActionLambda
import editprofile.ProfileCallbackLambda
import profileheader.ProfileHeader
import app.account.EditProfileState
import profilestate.ProfileState
import resources.StringResources
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import coroutines.AppCoroutineScope
import app.addchannel.DialogVisibilityAction
import screens.VerifyChannelScreen
import app.disposal.SelectionState
import app.profile.form.FieldSetterLambda
import support.NodeKeyUpdater
import text.TextStyleSpec
import app.verify.VerifyChannelState

class ProfileScreenContentLambda(
    @JvmField val owner: Any?,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Fixes kind to 3 and stores the callback lambda as param3, the slot kind 3 reads it from.
     * Here flags comes before the callback, while in the primary constructor it follows param3.
     */
    constructor(
        owner: EditProfileState,
        param1: NavCallbacks,
        param2: ProfileActionLambda,
        flags: Int,
        param3: ProfileCallbackLambda,
    ) : this(owner, param1, param2, param3, flags, 3)

    /**
     * Each kind expects a specific type in each slot, so the kind must match the arguments given
     * at construction or the casts throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        when (kind) {
            0 -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                val delegate = param2 as DelegateLambda
                val listener = param3 as ActionClickListener
                val dialogAction = param1 as DialogVisibilityAction
                VerifyChannelScreen.content(owner as VerifyChannelState, dialogAction, delegate, listener, composer, changed)
            }
            1 -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                val scope = param2 as AppCoroutineScope
                val profileState = param1 as ProfileState
                (owner as EditProfileFragment).handleEffect(profileState, scope, param3 as DialogRepository, composer, changed)
            }
            2 -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                CommonComposables.section(owner as String, param1 as Modifier, param2 as SelectionState, param3 as ComposableContent, composer, changed)
            }
            3 -> {
                // Example: changedArg 2 or 6 masked by 0xb gives 2, so a skipping composer jumps
                // to the group end. Values 0 or 3 draw the form.
                if ((((changedArg as Number).toInt()) and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Box > padded Column > Row; the Box also hosts the loading overlay.
                    val modifier = ModifierCompanion.instance
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val impl = composer as ComposerImpl
                    // The compound key hash and composition local map are read before the node is
                    // opened and are then written into the new or reused node.
                    val key1 = impl.compoundKeyHash
                    val scope1 = impl.currentCompositionLocalMap
                    val modifierChain = ModifierMaterializer.materialize(composer, modifier)
                    UiNodeType.companion.javaClass
                    val ctor = NodeCallbacks.nodeFactory
                    impl.startReusableNode()
                    // On insertion a node is created from the shared factory. On later passes the
                    // existing node is reused and only the properties set below are refreshed.
                    if (impl.inserting) impl.createNode(ctor) else impl.useNode()
                    val setMeasure = NodeCallbacks.setMeasurePolicy
                    ComposeHelpers.updateNode(composer, measurePolicy, setMeasure)
                    val setScope = NodeCallbacks.setCompositionLocalMap
                    ComposeHelpers.updateNode(composer, scope1, setScope)
                    val setKey = NodeCallbacks.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it. Example: remembered 42 with key1 42 skips the write. The
                    // same check guards the Column and Row below.
                    if (impl.inserting || impl.rememberedValue() != Integer.valueOf(key1)) {
                        NodeKeyUpdater.update(key1, impl, key1, setKey)
                    }
                    val setModifier = NodeCallbacks.setModifier
                    ComposeHelpers.updateNode(composer, modifierChain, setModifier)
                    // The Column's modifier is derived from the plain one with 35f, while the Box
                    // and Row use the plain modifier itself.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 35f)
                    val column = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val key2 = impl.compoundKeyHash
                    val scope2 = impl.currentCompositionLocalMap
                    val modifierChain2 = ModifierMaterializer.materialize(composer, paddedModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(ctor) else impl.useNode()
                    ComposeHelpers.updateNode(composer, column, setMeasure)
                    ComposeHelpers.updateNode(composer, scope2, setScope)
                    if (impl.inserting || impl.rememberedValue() != Integer.valueOf(key2)) {
                        NodeKeyUpdater.update(key2, impl, key2, setKey)
                    }
                    ComposeHelpers.updateNode(composer, modifierChain2, setModifier)
                    // A section title and a 12f spacer come first in the Column, above the Row.
                    SectionTitles.title(StringResources.stringResource(composer, 2132018358), composer, 0)
                    val spacing = 12f
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    val row = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val key3 = impl.compoundKeyHash
                    val scope3 = impl.currentCompositionLocalMap
                    val modifierChain3 = ModifierMaterializer.materialize(composer, modifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(ctor) else impl.useNode()
                    ComposeHelpers.updateNode(composer, row, setMeasure)
                    ComposeHelpers.updateNode(composer, scope3, setScope)
                    if (impl.inserting || impl.rememberedValue() != Integer.valueOf(key3)) {
                        NodeKeyUpdater.update(key3, impl, key3, setKey)
                    }
                    ComposeHelpers.updateNode(composer, modifierChain3, setModifier)
                    val state = owner as EditProfileState
                    val firstName = state.firstName.value as String
                    // Keeping only bits 7 to 9 of the stored flags for the header. Example: flags
                    // 0x3FF gives 0x380, and flags 0x7F gives 0.
                    val headerFlags = flags and 0x380
                    ProfileHeader.content(firstName, false, param3 as ProfileCallbackLambda, composer, headerFlags, 2)
                    val email = state.email.value as String
                    val label = StringResources.stringResource(composer, 2132017517)
                    val enabled = state.emailEnabled.value as Boolean
                    val config = TextFieldConfig(0, null, 1, 7, null, 115)
                    val navCallbacks = param1 as NavCallbacks
                    val changedCallbacks = impl.changed(navCallbacks)
                    var next = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The text change handler is rebuilt only when navCallbacks differs or the
                    // slot is still empty, so the email field keeps the same lambda across passes.
                    if (changedCallbacks || next === empty) {
                        next = InputChangeLambda(navCallbacks, 5)
                        impl.updateRememberedValue(next)
                    }
                    val onChange = next as (String) -> Unit
                    com.bumptech.glide.d_2.c(email, null, label, config, TextFieldStyle(62, onChange), enabled, false,
                        FieldSetterLambda(state, 3), composer, 3072, 66)
                    // Closes the Row, so the spacer, label and button that follow are placed in
                    // the Column beneath it.
                    impl.end(true)
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                    val paddedLabel = androidx.compose.foundation.layout.a_2.l(modifier, 5f, 0f, 0f, 0f, 14)
                    val title = StringResources.stringResource(composer, 2132018341)
                    val typographyLocal = Typographies.local
                    // The label starts from the body style taken from the typography local and is
                    // copied with a fixed color and the label font weight.
                    val typography = (composer as ComposerImpl).consume(typographyLocal) as TypographyStyles
                    val textStyle = typography.bodyStyle
                    val weight = FontWeights.labelWeight
                    TextComposable.text(title, paddedLabel, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(textStyle, ColorConversions.color(4287466893L), 0L, weight, null, 0L, 0, 0L, null, null, 16777210),
                        composer, 48, 0, 65532)
                    SpacerLayout.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 60f))
                    val enabled2 = state.submitEnabled.value as Boolean
                    val changedCallbacks2 = impl.changed(navCallbacks)
                    val param2Node = param2 as ProfileActionLambda
                    // Infix or is used instead of ||, so impl.changed(param2Node) runs even when
                    // navCallbacks already changed. The click action is rebuilt when either input
                    // changed or nothing is stored yet.
                    val changedBoth = changedCallbacks2 or impl.changed(param2Node)
                    var next2 = impl.rememberedValue()
                    if (changedBoth || next2 === empty) {
                        next2 = ActionLambda(12, navCallbacks, param2Node)
                        impl.updateRememberedValue(next2)
                    }
                    // The button's enabled state follows submitEnabled, and each click runs the
                    // remembered action built from navCallbacks and the ProfileActionLambda.
                    PrimaryButtons.button(2132017624, enabled2, 0L, next2 as () -> Unit, composer, 0, 4)
                    // Closing the Column here makes the overlay call below its sibling inside the
                    // Box. The final end then closes the Box.
                    impl.end(true)
                    CommonComposables.loadingOverlay(state.loading.value as Boolean, 0f, 0f, composer, 0)
                    impl.end(true)
                }
            }
            4 -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                // Kind 4 reads the action from param3 and the callback from param2, the reverse of
                // the fallback branch below. The slot order at construction therefore depends on
                // which of these two kinds is used.
                ChannelListComposables.screen(changed, param1 as NavCommand, composer, param3 as ProfileActionLambda, param2 as ProfileCallbackLambda, owner as EditProfileState)
            }
            else -> {
                val changed = ComposeHelpers.updateChangedFlags(flags or 1)
                ProfileEditScreen.content(changed, param1 as NavCommand, composer, param2 as ProfileActionLambda, param3 as ProfileCallbackLambda, owner as EditProfileState)
            }
        }
    }
}
