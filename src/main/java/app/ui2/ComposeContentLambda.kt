/*
 * Composes one part of the AuthFormModel screen, picked by index: index 0 builds an outer node,
 * renders the form with remembered callbacks, then lays out content under a ConstraintSpec; any
 * other index hands off to CheckboxComposable.content. Each remembered value follows one pattern:
 * read host.rememberedValue(), rebuild when an input changed or the slot holds ComposeSlots.empty,
 * then store the result with updateRememberedValue. rememberedValue() takes no key, so each item
 * is known only by where its read falls in this sequence, and the order of reads must stay fixed.
 * Every startReusableNode is closed by end(true), and every startReplaceGroup by end(false).
 */
package app.ui2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.ZIndexElement
import app.auth2.ActionHandler
import app.ui.screen.AuthFormModel
import app.ui.screen.ConstraintLambda
import layout.BoxPolicies
import content.ContentLambda
import graphics.Colors
import graphics.Shapes
import gsonProvider.SemanticsModifier
import gsonProvider.SemanticsScope
import java.util.ArrayList
import lambdas.ComposableLambdas
import layout.LayoutPolicy
import layout.Layouts
import layoutcontent.LayoutContentLambda
import locals.Locals
import metrics.ScreenDensity
import modifier.ModifierMaterializer
import modifier.ModifierRoot
import modifier.Placements
import modifier.UiModifier
import node.NodeOps
import placeDetailsInjector.CheckboxComposable
import runtime.ComposeHost
import runtime.ComposeHostImpl
import runtime.ComposeSlots
import runtime.LongValue
import runtime.MutableValue
import runtime.RuntimeOps
import runtime.SlotToken
import runtime.StateDefaults
import runtime.ValueState
import userDaoProvider.ConstraintSpec
import userDaoProvider.StateOwner

/**
 * A lambda that composes content for AuthFormModel.
 * Index 0 lays out the screen content; any other index restarts the checkbox composable.
 */
class ComposeContentLambda(
    val model: AuthFormModel,
    val clickHandler: ActionHandler,
    val dividerWidth: Int,
    val index: Int
) : Function2<ComposeHost, Int, Unit> {

    /**
     * The casts of remembered slot values to function types are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposeHost, changed: Int) {
        when (index) {
            0 -> {
                // When the changed flags masked with 0xb equal 2 and the host reports it is
                // skipping, the host jumps to the end of the group and nothing below runs.
                if ((changed and 0xb) == 2 && (composer as ComposeHostImpl).isSkipping()) {
                    (composer as ComposeHostImpl).skipToGroupEnd()
                } else {
                    // Log the model whenever its string form changes
                    Effects.launched(composer, model.toString(), StateLogLambda(model))

                    // This modifier is later materialized unchanged for the inner node.
                    val modifierRoot = ModifierRoot.instance
                    // The same fill element is the base of both the outer modifier and the
                    // constraint layout's modifier.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Wraps fill with Colors.background and Shapes.backgroundShape, adds a
                    // ZIndexElement of 100, then attaches the SemanticsLambda.INSTANCE_0
                    // semantics.
                    val outerModifier = SemanticsModifier.semantics(
                        androidx.compose.foundation.a_2.b(fill, Colors.background, Shapes.backgroundShape)
                            .then(ZIndexElement(100.0f)),
                        false,
                        SemanticsLambda.INSTANCE_0
                    )
                    val topStart = Placements.topStart
                    val outerPolicy = BoxPolicies.policy(topStart, false)
                    val host = composer as ComposeHostImpl
                    // The key hash and locals are read before the node opens, so they describe
                    // this call site.
                    val keyHash = host.compoundKeyHash
                    val locals = host.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, outerModifier)
                    val nodeConstructor = NodeOps.nodeConstructor
                    // Opens the outer node, which the final end(true) closes. On insertion a node
                    // is created with the shared constructor; otherwise the existing node is
                    // reused and only its properties are set below.
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(nodeConstructor)
                    } else {
                        host.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    // Each RuntimeOps.set call applies a value to the current node through its
                    // NodeOps setter.
                    RuntimeOps.set(composer, outerPolicy, setPolicy)
                    val setLocals = NodeOps.setLocals
                    RuntimeOps.set(composer, locals, setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs from the current one.
                    if (host.inserting || host.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, host, keyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    RuntimeOps.set(composer, materialized, setModifier)

                    val text = model.text()
                    // flagState must be a ValueState whose value is a Boolean, or these casts
                    // throw ClassCastException.
                    val flag = (model.flagState as ValueState).value as Boolean
                    val handler = clickHandler
                    val empty = ComposeSlots.empty

                    // A handler that has not changed keeps the same ActionHandler(handler, 10)
                    // across compositions. A new instance is made only on a handler change or an
                    // empty slot.
                    val handlerChanged = host.changed(handler)
                    var onAction = host.rememberedValue()
                    if (handlerChanged || onAction === empty) {
                        onAction = ActionHandler(handler, 10)
                        host.updateRememberedValue(onAction)
                    }
                    val actionFunction = onAction as Function1<Any?, Unit>

                    val handlerChanged2 = host.changed(handler)
                    var onDismiss = host.rememberedValue()
                    // Same rule for the dismiss callback, a ForgotPasswordRequest2 at index 0 that
                    // sends ForgotAction.INSTANCE to the handler when invoked.
                    if (handlerChanged2 || onDismiss === empty) {
                        onDismiss = ForgotPasswordRequest2(handler, 0)
                        host.updateRememberedValue(onDismiss)
                    }
                    val dismissFunction = onDismiss as Function0<Unit>
                    // model.items must be an ArrayList, or this cast fails.
                    io.sentry.config.a_2.o(text, model.items as ArrayList<*>, flag, actionFunction, dismissFunction, composer, 64)

                    // Constraint-based layout of the content
                    val constraintLambda = ConstraintLambda(0, 3)
                    // A new spec is built on every composition, and host.changed(constraints)
                    // below decides whether the parsed flag and the layout policy are refilled.
                    val constraints = ConstraintSpec(constraintLambda)
                    var layoutModifier: UiModifier = SemanticsModifier.semantics(fill, false, SemanticsLambda.INSTANCE_1)
                    // This group holds the remembered long value, remeasure state, StateOwner,
                    // parsed flag and policy. The host.end(false) after the scale branches closes
                    // it.
                    host.startReplaceGroup(-1999053668)
                    var longValue = host.rememberedValue()
                    if (longValue === empty) {
                        val lazyDefault: Lazy<*> = StateDefaults.lazyDefault
                        longValue = LongValue(0L)
                        host.updateRememberedValue(longValue)
                    }
                    val longState = longValue as LongValue
                    var remeasure = host.rememberedValue()
                    if (remeasure === empty) {
                        val unit = Unit
                        RuntimeOps.prepareState()
                        // Created once from Unit with SlotToken.neverEqual, then shared with
                        // ScreenLayoutPolicy and, when the scale is NaN, with LayoutContentLambda.
                        remeasure = RuntimeOps.stateOf(unit, SlotToken.neverEqual)
                        host.updateRememberedValue(remeasure)
                    }
                    val remeasureState = remeasure as MutableValue
                    val density = host.consume(Locals.density) as ScreenDensity
                    var stateOwner = host.rememberedValue()
                    // The StateOwner is built from the density read at first composition. Its slot
                    // is refilled only when empty, so a later density change does not replace it.
                    if (stateOwner === empty) {
                        stateOwner = StateOwner(density)
                        host.updateRememberedValue(stateOwner)
                    }
                    val owner = stateOwner as StateOwner
                    val constraintsChanged = host.changed(constraints)
                    var parsed = host.rememberedValue()
                    if (constraintsChanged || parsed === empty) {
                        parsed = true
                        host.updateRememberedValue(parsed)
                    }
                    val parsedFlag = parsed as Boolean
                    // Kotlin's `or` does not short-circuit, so all three change checks run on
                    // every composition even when an earlier one is true. Any true result rebuilds
                    // the policy.
                    val policyChanged = host.changedInstance(owner) or host.changed(constraints) or host.changedInt(257)
                    var policyValue = host.rememberedValue()
                    if (policyChanged || policyValue === empty) {
                        policyValue = ScreenLayoutPolicy(remeasureState, owner, constraints)
                        host.updateRememberedValue(policyValue)
                    }
                    val layoutPolicy = policyValue as LayoutPolicy
                    val scale = owner.scale
                    val scaleMissing = scale.isNaN()
                    // dividerWidth is passed as the flags argument to whichever content lambda
                    // runs.
                    val changedFlags = this.dividerWidth
                    // Example: a scale of 2.0f enters this branch and passes 2.0f twice to
                    // androidx.compose.ui.graphics.a_2.c on the layout modifier. A scale of 1.0f
                    // enters too, but leaves the modifier unchanged.
                    if (!scaleMissing) {
                        host.startReplaceGroup(-1997939559)
                        val scale2 = owner.scale
                        if (scale2 != 1.0f || scale2 != 1.0f) {
                            layoutModifier = androidx.compose.ui.graphics.a_2.c(
                                layoutModifier, scale2, scale2, 0.0f, 0.0f, 0.0f, null, false, 131068
                            )
                        }
                        // The inner node reuses topStart and the same node setters, but
                        // materializes the bare modifierRoot instead of the outer modifier.
                        val innerPolicy = BoxPolicies.policy(topStart, false)
                        val innerKeyHash = host.compoundKeyHash
                        val innerLocals = host.currentLocals()
                        val innerModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                        host.startReusableNode()
                        if (host.inserting) {
                            host.createNode(nodeConstructor)
                        } else {
                            host.useNode()
                        }
                        RuntimeOps.set(composer, innerPolicy, setPolicy)
                        RuntimeOps.set(composer, innerLocals, setLocals)
                        if (host.inserting || host.rememberedValue() != innerKeyHash) {
                            KeyHashUpdater.update(innerKeyHash, host, innerKeyHash, setKeyHash)
                        }
                        RuntimeOps.set(composer, innerModifier, setModifier)
                        val ownerChanged = host.changedInstance(owner)
                        var semantics = host.rememberedValue()
                        // The semantics block, which stores the owner under ActionKey, is rebuilt
                        // only when the owner instance changes.
                        if (ownerChanged || semantics === empty) {
                            semantics = SemanticsSetterLambda(owner, 0)
                            host.updateRememberedValue(semantics)
                        }
                        // ContentLambda supplies the content, wrapped by ComposableLambdas under a
                        // fixed key, and layoutPolicy measures it.
                        Layouts.multiLayout(
                            SemanticsModifier.semantics(layoutModifier, false, semantics as (SemanticsScope) -> Unit),
                            ComposableLambdas.create(1131308473, composer, ContentLambda(owner, model, handler, changedFlags, 21)),
                            layoutPolicy,
                            composer,
                            48
                        )
                        // This group wraps owner.compose(scale). It closes first, then end(true)
                        // closes the inner node, then end(false) closes the scaled-branch group.
                        host.startReplaceGroup(-1729486855)
                        owner.compose(scale, composer, 6)
                        host.end(false)
                        host.end(true)
                        host.end(false)
                    } else {
                        // NaN-scale branch: no inner node is created, and LayoutContentLambda,
                        // which also receives remeasureState, supplies the content.
                        host.startReplaceGroup(-1997387480)
                        val ownerChanged = host.changedInstance(owner)
                        var semantics = host.rememberedValue()
                        if (ownerChanged || semantics === empty) {
                            semantics = SemanticsSetterLambda(owner, 1)
                            host.updateRememberedValue(semantics)
                        }
                        Layouts.multiLayout(
                            SemanticsModifier.semantics(layoutModifier, false, semantics as (SemanticsScope) -> Unit),
                            ComposableLambdas.create(
                                -207512644,
                                composer,
                                LayoutContentLambda(remeasureState, owner, model, handler, changedFlags, 22)
                            ),
                            layoutPolicy,
                            composer,
                            48
                        )
                        host.end(false)
                    }
                    // Closes the constraint group, and end(true) then closes the outer node opened
                    // at the start.
                    host.end(false)
                    host.end(true)
                }
            }
            else -> {
                // Bit 0 is set on dividerWidth before RuntimeOps.updateChangedFlags. For example,
                // 6 becomes 7 and 7 stays 7.
                val updatedChangedFlags = RuntimeOps.updateChangedFlags(1 or dividerWidth)
                val onItemClick = clickHandler
                CheckboxComposable.content(model, onItemClick, composer, updatedChangedFlags)
            }
        }
    }
}
