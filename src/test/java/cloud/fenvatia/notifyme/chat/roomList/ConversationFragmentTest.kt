package cloud.fenvatia.notifyme.chat.roomList

import android.view.View
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.viewTexts
import start.waitForValue

/** The messages tab of a signed-in user lists their chats with the places, a place's unread reply marked. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun messagesTabListsTheConversationsWithTheirUnreadMark() {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageConversation
        val list = waitForValue {
            val fragment = main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? ConversationFragment
            fragment?.binding?.recyclerView?.takeIf { it.childCount == 2 }
        }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun row(text: String) = rows.single { text in viewTexts(it) }
        // The chat with the newest message first; the place's reply about the opening hours is unread, the own question not
        assertEquals(listOf("Autumn concert", "New opening hours"), rows.map { viewTexts(it).single { t -> t == "New opening hours" || t == "Autumn concert" } })
        assertEquals(View.VISIBLE, row("See you soon.").findViewById<View>(R.id.circle_imageView).visibility)
        assertEquals(View.INVISIBLE, row("Is there parking nearby?").findViewById<View>(R.id.circle_imageView).visibility)
    }
}
