package app.conversation.display

import android.view.View
import app.recycler.AdapterItem
import chat.room.display.BubbleOtherDisplayItem

class ClickHandler(
    val owner: AdapterItem,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (owner as ConversationImageDisplayItem).onClickAction()
            1 -> (owner as ConversationImageDisplayItem).onClickAction()
            else -> (owner as BubbleOtherDisplayItem).openTranslateAction(owner)
        }
    }
}
