package cloud.fenvatia.notifyme.chat.room

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.messageInput
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.roomList.ConversationFragment
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.socket.SocketService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.viewTexts
import start.waitFor
import start.waitForValue
import java.time.Duration

/** The chat room, opened from the messages tab: the conversation's messages, a text sent on the socket, the place's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone on which the room's header leaves room for the four messages
class ConversationRoomActivityTest {
    @get:Rule val server = BackendRule()

    private fun texts(list: RecyclerView) = (0 until list.childCount).flatMap { viewTexts(list.getChildAt(it)) }

    /** Waits, the clock going on (the room scrolls to a new message after a short delay), until [text] shows in [list]. */
    private fun waitForText(list: RecyclerView, text: String) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); text in texts(list) }

    @Test
    fun roomShowsTheMessagesSendsATextAndShowsThePlaceAnswer() {
        server.signIn()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // The chat socket service that the main screen starts
        val service = Robolectric.buildService(SocketService::class.java,
            waitForValue { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == SocketService::class.java.name } }).create().get()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageConversation
        val rows = waitForValue {
            (main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? ConversationFragment)
                ?.binding?.recyclerView?.takeIf { it.childCount == 2 }
        }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { "See you soon." in viewTexts(it) }.performClick()
        val intent: Intent = waitForValue { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ConversationRoomActivity::class.java.name } }
        val room = Robolectric.buildActivity(ConversationRoomActivity::class.java, intent).setup().get()
        room.onWindowFocusChanged(true)
        val list = room.binding.rvChat
        // The newest messages at the bottom, the place's with its staff's name
        waitFor { texts(list).containsAll(listOf("Front", "Yes, from 10:00 to 16:00.", "Thank you!", "See you soon.")) }

        // Once the socket is connected (a text sent before fails), an empty box sends nothing; a typed text goes to the
        // stand-in on the socket and shows in the room
        waitFor { service.socketInteractor.socket.connected() }
        val input = room.binding.messageInput.binding
        input.sendButton.performClick()
        input.editTextConversation.setText("Can I bring my dog?")
        input.sendButton.performClick()
        assertEquals("", input.editTextConversation.text.toString())
        val ann = server.backend.accounts.all.first()
        waitFor { server.backend.chats.messageTexts(ann, 1).takeLast(2) == listOf("See you soon.", "Can I bring my dog?") }
        waitForText(list, "Can I bring my dog?")

        // The place's answer, pushed on the socket, shows while the room is open
        server.backend.chats.placeReply(ann, 1, "Dogs are welcome.")
        waitForText(list, "Dogs are welcome.")
        // The sent text is kept once: the stand-in's acknowledged copy took the place of the temporary one
        assertEquals(6, room.messageAdapter.itemCount)
        service.onDestroy()
    }
}
