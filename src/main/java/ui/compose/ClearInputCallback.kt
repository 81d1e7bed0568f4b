package ui.compose

import app.compose.StringValueState
import app.content.FrameScope
import app.content.NavCallbacks

class ClearInputCallback(
    private val callback: NavCallbacks?,
    private val variant: Int
) : (StringValueState) -> Unit {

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
