/*
 * Renders one row of a lazy list of filter items. The item at the given index becomes a row
 * holding its name and a checkbox, both driven by whether its id is in
 * FilterCategories.categories. The row modifier and the checkbox get the same callbacks with the
 * item and its selection state, with onItemClick in the unselected slot and onItemLongClick in the
 * selected slot. The row node is built step by step on the composer, so the calls from Y() to
 * r(true) must keep their order.
 */
package app.badge

import r8.*
import a0.q_2

import callbacks.SelectionToggle

import nodeupdates.NodeUpdates

import app.lambdas.UiEventLambda

import kotlin.jvm.internal.Lambda

import layout.Arrangements
import layout.RowWeights
import layout.BoxHelper as RowLayout

import material.CheckboxComposable
import app.ui.actions2.TextComposable

import model.FilterItem

import node.NodeSetters

import platform.InspectableValues

import runtime.ComposerUpdates

import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory

class FilterItemContent(
    val items: List<FilterItem>,
    val filter: FilterCategories,
    val onItemClick: (Int) -> Unit,
    val onItemLongClick: (Int) -> Unit
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a_2, Int, a0.m?, Int, Unit> {

    override fun invoke(
        lazyItemScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: a0.m?,
        flags: Int
    ) {
        var changedFlags: Int
        // Trace: with flags 0x80, f() false adds 2 and d() false adds 16, giving 0x92, which
        // masked with 0x93 is 146, so O() may run. f() true adds 4 instead, giving 0x90, and d()
        // true adds 32 instead, giving 0x82; either way the row renders.
        if ((flags and 6) == 0) {
            changedFlags = (if ((composer as q_2).f(lazyItemScope)) 4 else 2) or flags
        } else {
            changedFlags = flags
        }
        // Skip when neither the item scope nor the index changed
        if (((if ((flags and 0x30) == 0) changedFlags or (if ((composer as q_2).d(index)) 32 else 16) else changedFlags) and 0x93) == 146
            && (composer as q_2).A()
        ) {
            composer.O()
        } else {
            // The index must lie within items, or this access throws.
            val filterItem = items[index]
            val selected = filter.categories.contains(filterItem.id)
            val modifier = ModifierCompanion.instance
            val paddedModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                12f
            )
            val onUnselected = onItemClick
            val onSelected = onItemLongClick
            val toggle = SelectionToggle(selected, onUnselected, filterItem, onSelected, 1)
            val clickableModifier = ModifierFactory.composed(paddedModifier, InspectableValues.noInspectorInfo, toggle)
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val composerImpl = composer as q_2
            // The key hash is read before Y() so it can be compared with J() afterwards.
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = ModifierFactory.materialize(composer, clickableModifier)
            val nodeFactory = NodeSetters.constructor
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            ComposerUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposerUpdates.set(composer, localMap, NodeSetters.setCompositionLocalMap)
            val keyHashSetter = NodeSetters.setCompositeKeyHash
            // The hash is applied again only when O is set or J() no longer matches the earlier
            // value.
            if (composerImpl.O || composerImpl.J() != keyHash) {
                NodeUpdates.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            ComposerUpdates.set(composer, materializedModifier, NodeSetters.setModifier)
            // Only the text gets the weight, and it is built from the bare modifier, not the
            // padded row modifier.
            val weightedModifier = RowWeights.weight(modifier, 1.0f)
            TextComposable.text(
                filterItem.name, weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131068
            )
            CheckboxComposable.checkbox(selected, UiEventLambda(onUnselected, filterItem, onSelected, 1), null, false, null, null, composer, 0)
            composerImpl.r(true)
        }
    }
}
