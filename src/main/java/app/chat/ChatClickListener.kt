/*
 * Handles a click in one of two ways, fixed by which constructor built the listener. The
 * MessageInput constructor sets kind 0 and sends the typed text. The UrlMetaData constructor sets
 * kind 1 and hands the url to the callback. onClick casts target back to the type its kind
 * implies.
 */
package app.chat

import android.view.View
import app.chat.ui.SendMessageAction
import app.message.UrlMetaData
import cloud.fenvatia.notifyme.chat.MessageInput

class ChatClickListener private constructor(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>,
    private val target: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST") constructor(target: MessageInput, callback: (String) -> Any?) : this(0, callback as (Any?) -> Any?, target)

    constructor(callback: Function1<Any?, Any?>, target: UrlMetaData) : this(1, callback, target)

    override fun onClick(view: View?) {
        val target = target
        val callback = callback
        when (kind) {
            0 -> {
                val target = target as MessageInput
                if (target.sendEnabled) {
                    val editableText = target.binding.editTextConversation.getEditableText()
                    val text = editableText.toString()
                    // Empty text is ignored, and the box is cleared only after the callback has
                    // received the string.
                    if (text.length > 0) {
                        (callback as SendMessageAction).invoke(text,)
                        editableText.clear()
                    }
                }
            }

            else -> {
                val target = target as UrlMetaData
                callback.invoke(target.url,)
            }
        }
    }
}
