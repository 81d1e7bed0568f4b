package app.conversation.display

import android.view.View

class TextClickHandler(
    val owner: ConversationTextDisplayItem,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.onClickAction()
            else -> owner.onClickAction()
        }
    }
}
