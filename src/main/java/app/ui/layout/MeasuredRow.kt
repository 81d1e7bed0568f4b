/*
 * One row of placeables; the measure policy grows width and height in place as it adds items.
 */
package app.ui.layout

import J0.a0_2

data class MeasuredRow(
    val items: MutableList<a0_2>,
    var width: Int,
    var height: Int
)
