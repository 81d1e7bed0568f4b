package cloud.fenvatia.notifyme.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ConversationCallback
import cloud.fenvatia.notifyme.R

/**
 * The chat room's message box: the text field (R.id.chat_message, a direct child: the room hides the keyboard on a tap
 * outside this view) and the send button, which acts only while there is text and sending is allowed ([sendEnabled]).
 */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /** The box's two views; the room's handlers name the text field editTextConversation or inputText. */
    class Binding(val editTextConversation: AppCompatEditText, val sendButton: AppCompatImageView) {
        val inputText: AppCompatEditText get() = editTextConversation
    }

    val binding: Binding
    var sendEnabled = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_message_input, this, true)
        binding = Binding(findViewById(R.id.chat_message), findViewById(R.id.send_button))
        updateSendButton(this, false)
    }

    /** Allows sending ([enabled]) and follows the text: ConversationCallback kind 0 turns the send button on and off. */
    fun setup(context: Context, enabled: Boolean) {
        sendEnabled = enabled
        val onText = ConversationCallback(0, this, context)
        binding.editTextConversation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onText(s?.toString().orEmpty())
            }
        })
    }

    /** Empties the text field (a new room) and turns the send button off. */
    fun reset() {
        binding.editTextConversation.text?.clear()
        updateSendButton(this, false)
    }

    companion object {
        @JvmStatic
        fun updateSendButton(input: MessageInput, enabled: Boolean) {
            input.binding.sendButton.isEnabled = enabled
            input.binding.sendButton.alpha = if (enabled) 1f else 0.4f
        }
    }
}
