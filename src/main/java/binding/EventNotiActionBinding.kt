package binding

import android.view.View
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding

/** Binding of res/layout/event_noti_action.xml: an event's three answer buttons (PelnoLixActionView). */
class EventNotiActionBinding(
    private val rootView: View,
    val firstButton: RadioButton,
    val secondButton: RadioButton,
    val thirdButton: RadioButton,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
