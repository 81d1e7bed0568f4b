package app.ui.search

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import callbacks.DelegateLambda

class TouchClearListener(
    val target: EditText,
    val callback: DelegateLambda,
) : View.OnTouchListener {

    // Fires the callback when a touch ends within the field's right-end drawable area.
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        if (event.action == MotionEvent.ACTION_UP &&
            event.x >= target.width - target.totalPaddingRight
        ) {
            callback.invoke()
            true
        } else {
            false
        }
}
