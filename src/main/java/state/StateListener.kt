// Invented name of androidx.compose.foundation.interaction.MutableInteractionSource as app.helper.CommonHelpers
// creates and remembers it (remember { MutableInteractionSource() }).
package state

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias StateListener = MutableInteractionSource

fun StateListener(): MutableInteractionSource = MutableInteractionSource()
