/*
 * Stores the modifier, sizes, playback state, two slots and colors, and on each invoke forwards
 * them with the composer to e_2.g, setting bit 1 in the saved changed flags before
 * ComposeHelpers.updateChangedFlags.
 */
package app.playback.ui

import m0.ModifierChain
import slots.ComposableSlot
import pelnolix.MultiLambda
import a0.ComposeHelpers

class ControlsContentLambda(
	private val modifier: ModifierChain,
	private val sizeX: Int,
	private val sizeY: Int,
	private val contentState: PlaybackStatus,
	private val leadingSlot: ComposableSlot,
	private val trailingSlot: ComposableSlot,
	private val colors: MultiLambda,
	private val changedFlags: Int
) : Function2<a0.m, Int, Unit> {
	override fun invoke(composer: a0.m, flags: Int) {
		com.bumptech.glide.e_2.g(
			modifier,
			sizeX,
			sizeY,
			contentState,
			leadingSlot,
			trailingSlot,
			colors,
			composer,
			ComposeHelpers.updateChangedFlags(changedFlags or 1)
		)
	}
}
