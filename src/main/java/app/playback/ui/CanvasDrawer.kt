/*
 * Hands d_2.B the scope, a fixed color, half of scope.c()'s smaller dimension and the default
 * fill.
 */
package app.playback.ui

import r8.*
import v0.d_2
import v0.FillStyle
import geometry.OffsetValue
import graphics.colorOf

object CanvasDrawer: (d_2) -> Unit {
	override fun invoke(scope: d_2) {
	d_2.B(
		scope,
		colorOf(4278219697L),
		OffsetValue.minDimension(scope.c()) / 2f,
		0L,
		FillStyle.DEFAULT,
		108
	)
	
	}
}
