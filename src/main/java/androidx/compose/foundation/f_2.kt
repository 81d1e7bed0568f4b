// R8 name of foundation's Modifier.scroll factory (the composed block of ScrollKt): f_2(state, reverseScrolling,
// flingBehavior, isVertical) applies verticalScroll or horizontalScroll with those arguments.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class f_2(
    private val state: ScrollState, private val reverseScrolling: Boolean, private val flingBehavior: FlingBehavior?,
    private val isVertical: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (isVertical) modifier.verticalScroll(state, true, flingBehavior, reverseScrolling)
        else modifier.horizontalScroll(state, true, flingBehavior, reverseScrolling)
}
