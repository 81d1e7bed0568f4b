package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import auth.AuthStore
import backend.Backend
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import config.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (build-tools/start.sh): Robolectric, as the Android host, creates App from the
 * manifest, then the launcher activity the manifest names, and follows the activities the app
 * starts from there. It prints the activity reached and its visible texts.
 * The backend stand-in (stubs/backend) runs on a free port and the app is in its MOCK environment. With
 * -Dstart.signedIn=true, AuthStore first holds a session that the stand-in issued to its first seeded account.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        val backend = Backend().start()
        runBlocking { app.envRepository.setEnvironment(Environment.MOCK) }
        println("start: backend stand-in at ${backend.url}")
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("start-device") // as Firebase hands a device its token
        if (System.getProperty("start.signedIn") == "true") {
            val tokens = backend.accounts.tokens(backend.accounts.all.first())
            AuthStore(app).saveTokens(tokens["accessToken"] as String, tokens["refreshToken"] as String)
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        var activity = launch(Intent(launcher).setClassName(app, target))
        repeat(5) {
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: return@repeat
            if (next.component == null) println("start: the app asks the system for ${next.action} ${next.data ?: ""}")
            else activity = launch(next)
        }
        report(activity)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("start: launching ${type.name}")
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun report(activity: Activity) {
        val root = activity.window.decorView
        shadowOf(Looper.getMainLooper()).idle()
        println("start: arrived at ${activity.javaClass.name}")
        println("start: visible texts: " + texts(root).filter { it.isNotBlank() }.joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
