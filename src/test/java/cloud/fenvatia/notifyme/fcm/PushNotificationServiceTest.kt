/*
 * Calls PushNotificationService's FCM callbacks directly through Robolectric.setupService, with
 * BackendRule's backend behind them. The feed test builds the message data from the backend's feed
 * 1 and its place, and sets up Firebase and a stored token. It then checks the posted
 * notification, the backend's delivery flag and push receipt, and where tapping the notification
 * leads. The token test polls the signed-in account's devices for the new token.
 */
package cloud.fenvatia.notifyme.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.waitForValue
import java.io.File

/**
 * FCM's calls into the app's push service: a feed push is reported to the analytics log and shows its notification, a
 * new token goes to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val server = BackendRule()

    @Test
    fun feedPushShowsItsNotificationWhichOpensTheFeedThroughEntry() {
        server.signIn()
        // Feed 1 must exist. Its placeId is used to look up the place name, so the push carries
        // the same values the expected destination is built from.
        val feed = server.backend.feeds.notification(1)!!
        val placeId = feed["placeId"].asInt
        val placeName = server.backend.places.place(placeId)!!["name"].asString
        // The bundle's string entries become the RemoteMessage's data.
        val push = Bundle().apply {
            putString("id", "1"); putString("place_id", "$placeId"); putString("place_name", placeName)
            putString("title", feed["title"].asString); putString("body", feed["body"].asString)
            // the place's logo and the notification's image, as files here
            for ((key, width) in listOf("logo" to 8, "image" to 16)) putString(key, File(app.cacheDir, "$key.png").also {
                javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, 8, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", it)
            }.path)
        }
        // Firebase as the app's google-services settings start it, with the token that FCM registered for this device.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setGcmSenderId("1").build())
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        // The stored token entry carries this versionCode, read from the installed package.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|1|*", """{"token":"device-token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""").commit()
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage(push))

        // The handler works on io threads: it reports the delivery, then loads the logo and image and shows the notification.
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polls, since the notification is posted from io threads. Only a notification on the
        // "channel_nm_noti" channel counts.
        val shown: Notification = waitForValue { manager.allNotifications.firstOrNull { it.channelId == "channel_nm_noti" } }
        assertEquals(feed["title"].asString, shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(feed["body"].asString, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Width 8 shows the logo file became the large icon; width 16 below shows the image file
        // became the big picture.
        assertEquals(8, (shown.getLargeIcon().loadDrawable(app) as android.graphics.drawable.BitmapDrawable).bitmap.width)
        assertEquals(16, (shown.extras.getParcelable(Notification.EXTRA_PICTURE) as android.graphics.Bitmap).width)
        // The first account's copy of feed 1 is marked delivered.
        assertEquals(true, server.backend.feeds.feedOf(server.backend.accounts.all.first(), 1)!!["isDelivered"])
        // The receipt carries the token stored in preferences above.
        assertEquals("device-token", waitForValue { server.backend.feeds.pushReceipts.firstOrNull() }["token"].asString)

        // Tapping it: EntryActivity sends the signed-in user to the main screen, which relays to the feed's details.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(EntryActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(EntryActivity::class.java, tap).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
        // The main screen receives a Main action whose relayNavAction names the feed's details.
        val main = next.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as Main
        assertEquals(FeedDetailsById(1, placeId, placeName), main.relayNavAction)
    }

    @Test
    fun newTokenOfSignedInUserReachesTheBackend() {
        server.signIn()
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("token-of-this-device")
        val devices = server.backend.accounts.all.first().devices
        // Up to 40 polls of 250 ms, about ten seconds; sleeping stops once the token appears.
        for (poll in 1..40) if ("token-of-this-device" !in devices) Thread.sleep(250)
        // On failure, the message prints the devices actually stored.
        assertTrue(devices.toString(), "token-of-this-device" in devices)
    }
}
