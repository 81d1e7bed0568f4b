package app.ui.search

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import callbacks.DelegateLambda

class TouchClearListener(
    val target: EditText,
    val callback: DelegateLambda,
) : View.OnTouchListener {

    // Fires the callback when a touch ends at or past the field's right edge.
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        if (event.action == MotionEvent.ACTION_UP &&
            event.rawX >= target.right
        ) {
            callback.invoke()
            true
        } else {
            false
        }
}
