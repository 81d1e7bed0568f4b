package cloud.fenvatia.notifyme.socket

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import app.feed4.FeedDestination
import app.notification.NotificationUtils
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitFor
import start.waitForValue

/** The chat socket service that the main screen starts: a place's message pushed on the socket shows as a chat notification. */
@RunWith(RobolectricTestRunner::class)
class SocketServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun placeMessageOnTheSocketShowsANotificationThatOpensItsConversation() {
        server.signIn()
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val intent = waitForValue { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == SocketService::class.java.name } }
        val service = Robolectric.buildService(SocketService::class.java, intent).create().get()
        // On connecting, the stand-in tells the unread count: ann has one unread message of the place
        waitFor { service.socketInteractor.socket.connected() && NotificationUtils.unreadMessages.value == 1 }

        server.backend.chats.placeReply(server.backend.accounts.all.first(), 1, "We open at ten.")
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown: Notification = waitForValue { manager.allNotifications.firstOrNull { it.channelId == NotificationUtils.CHANNEL_ID } }
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown)!!
        assertEquals("Front Desk: We open at ten.", style.messages.last().text.toString())
        assertEquals(2, waitForValue { NotificationUtils.unreadMessages.value?.takeIf { it == 2 } })
        // Tapping it opens the main screen on the conversation of the notification chatted about
        val main = shadowOf(shown.contentIntent).savedIntent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as Main
        assertEquals(1, (main.relayNavAction as FeedDestination).pageIndex)
        service.onDestroy()
    }
}
