// The modifiers that CompositeLambda 1 and 2 remember in their composed factories, under the names it gives them.
// 1: ClickableLambda(onTap), taps on the element, each with its position; 2: BoxScopeLambda(scope), the size of the
// Box around the element (matchParentSize).
package material

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

typealias ClickableLambda = Modifier
typealias BoxScopeLambda = Modifier

@Suppress("UNCHECKED_CAST")
fun ClickableLambda(onTap: Function1<*, *>): Modifier =
    Modifier.pointerInput(onTap) { detectTapGestures { (onTap as (Offset) -> Any?)(it) } }

fun BoxScopeLambda(scope: BoxScope): Modifier = with(scope) { Modifier.matchParentSize() }
