/*
 * Clears a NavCallbacks instance when a keyboard action fires, ignoring the KeyboardActionScope it
 * is handed.
 */
package ui.compose

import androidx.compose.foundation.text.KeyboardActionScope as StringValueState
import app.content.NavCallbacks as FrameScope
import app.content.NavCallbacks
import app.content.clear

class ClearInputCallback(
    private val callback: NavCallbacks?,
    private val variant: Int
) : (StringValueState) -> Unit {

    /**
     * Every variant value runs the same branch: a null callback does nothing, otherwise clear is
     * called on it. FrameScope is an import alias of NavCallbacks, so the cast never changes the
     * type.
     */
    override fun invoke(stringValueState: StringValueState) {
        when (variant) {
            0 -> if (callback != null) (callback as FrameScope).clear()
            1 -> if (callback != null) (callback as FrameScope).clear()
            2 -> if (callback != null) (callback as FrameScope).clear()
            3 -> if (callback != null) (callback as FrameScope).clear()
            4 -> if (callback != null) (callback as FrameScope).clear()
            else -> if (callback != null) (callback as FrameScope).clear()
        }
    }
}
