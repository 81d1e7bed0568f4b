/*
 * Emits one layout node holding a canvas drawn by CanvasDrawer. The composer is cast to a0.q_2;
 * outside the skip branch the node is started, its measure policy, locals, key hash and modifier
 * are written in that order, the canvas is added, and r(true) ends it.
 */
package app.playback.ui

import app.ui.actions2.ActionItem
import a0.ComposeHelpers
import node.ComposeNodeCallbacks
import m0.ModifierCompanion
import m0.ModifierFactory
import app.helper.CommonHelpers
import app.auth2.AppUtils

object PlayerControlsContent : Function3<ActionItem, a0.m, Int, Unit> {
	override fun invoke(item: ActionItem, composer: a0.m, changed: Int) {
	  // Skip check: changed = 16 gives 16 and 0x51 = 16, so O() runs if A() holds; changed = 17
	  // gives 17, which is not 16, so the node is emitted.
	  if ((changed and 0x51) == 16 && (composer as a0.q_2).A()) {
		composer.O()
	  } else {
		val modifier = ModifierCompanion
		val paddedModifier = androidx.compose.foundation.layout.c_2.l(modifier, 20)
		val measurePolicy = G.q_2.e(m0.b_2.e, false)
		val composerImpl = composer as a0.q_2
		val keyHash = composerImpl.P
		val locals = composerImpl.m()
		val materializedModifier = ModifierFactory.materialize(composer, paddedModifier)
		val nodeFactory = ComposeNodeCallbacks.nodeFactory
		composerImpl.Y()
		if (composerImpl.O) composerImpl.l(nodeFactory) else composerImpl.h0()
		ComposeHelpers.update(composer, measurePolicy, ComposeNodeCallbacks.setMeasurePolicy)
		ComposeHelpers.update(composer, locals, ComposeNodeCallbacks.setLocals)
		val setKeyHash = ComposeNodeCallbacks.setKeyHash
		// Key hash is written again only when inserting or when it changed
		if (composerImpl.O || composerImpl.J() != keyHash) {
		  CommonHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
		}
		ComposeHelpers.update(composer, materializedModifier, ComposeNodeCallbacks.setModifier)
		AppUtils.drawCanvas(androidx.compose.foundation.layout.c_2.l(modifier, 10), CanvasDrawer, composer, 54)
		composerImpl.r(true)
	  }
	}
}
