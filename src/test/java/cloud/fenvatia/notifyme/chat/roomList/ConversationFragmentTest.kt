package cloud.fenvatia.notifyme.chat.roomList

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import auth.AuthStore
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cloud.fenvatia.notifyme.socket.SocketService
import start.node
import start.viewTexts
import start.waitFor
import start.waitForValue
import java.time.Duration

/** The messages tab of a signed-in user lists their chats with the places, a place's unread reply marked. */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @get:Rule val server = BackendRule()

    /**
     * Signs in as the first seeded account and opens the tab, then returns the activity together
     * with the list once exactly two rows are laid out, which are that account's two chats.
     */
    private fun conversations(): Pair<MainNavigationActivity, RecyclerView> {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageConversation
        return main to waitForValue {
            // The activity's primary navigation fragment is the host, and the host child's primary
            // fragment is the tab; the safe cast yields null until the tab is showing.
            val fragment = main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as? ConversationFragment
            fragment?.binding?.recyclerView?.takeIf { it.childCount == 2 }
        }
    }

    @Test
    fun messagesTabListsTheConversationsWithTheirUnreadMark() {
        val list = conversations().second
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // single fails the test when no row holds the text, or when more than one does.
        fun row(text: String) = rows.single { text in viewTexts(it) }
        // The chat with the newest message first; the place's reply about the opening hours is unread, the own question not
        assertEquals(listOf("Autumn concert", "New opening hours"), rows.map { viewTexts(it).single { t -> t == "New opening hours" || t == "Autumn concert" } })
        assertEquals(View.VISIBLE, row("See you soon.").findViewById<View>(R.id.circle_imageView).visibility)
        // The dot is INVISIBLE rather than GONE on a read row, so the row keeps its layout space.
        assertEquals(View.INVISIBLE, row("Is there parking nearby?").findViewById<View>(R.id.circle_imageView).visibility)
    }

    @Test
    fun searchNarrowsTheListToTheConversationsThatMatch() {
        val (main, list) = conversations()
        // Calls the SetText semantics action of the editable Compose node found in the activity,
        // as typing would, without a keyboard.
        node(main) { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("concert"))
        // The field asks the stand-in a second after the last key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the matching chat remains.
        waitFor { list.childCount == 1 && "Autumn concert" in viewTexts(list.getChildAt(0)) }
    }

    @Test
    fun anAccountWithoutChatsSeesTheEmptyListViews() {
        // A new account of the stand-in has no conversation
        val tokens = server.backend.accounts.tokens(server.backend.accounts.add("new@example.com", null, "Secret789"))
        // Stores the new account's tokens directly, since signIn() always uses the first seeded
        // account.
        AuthStore(RuntimeEnvironment.getApplication()).saveTokens(tokens["accessToken"] as String, tokens["refreshToken"] as String)
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageConversation
        waitFor {
            val binding = (main.supportFragmentManager.primaryNavigationFragment
                ?.childFragmentManager?.primaryNavigationFragment as ConversationFragment).binding!!
            // All three must hold at once: the alert and empty views are shown and the loader is
            // gone.
            binding.alertConversationList.visibility == View.VISIBLE && binding.emptyView.visibility == View.VISIBLE &&
                binding.loadingView.visibility == View.GONE
        }
    }

    @Test
    fun chatTabBadgeShowsWhileAPlaceMessageIsUnread() {
        server.signIn()
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // The badge lives inside the tab's own item view.
        val badge = main.findViewById<View>(R.id.pageConversation).findViewById<TextView>(R.id.badge)
        waitFor { badge.visibility == View.GONE }
        // The chat socket service the main screen starts hears the stand-in's unread count: ann has one unread reply
        val intent = waitForValue { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.firstOrNull { it.component?.className == SocketService::class.java.name } }
        // A recorded start intent does not create the service, so the test builds it from that
        // intent; its socket then brings the unread count.
        val service = Robolectric.buildService(SocketService::class.java, intent).create().get()
        waitFor { badge.visibility == View.VISIBLE }
        service.onDestroy()
    }
}
