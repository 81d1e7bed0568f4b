package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import cloud.fenvatia.notifyme.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the settings hub from the main screen's profile tab, clicks its row [row] and returns the screen it starts. */
fun <T : Activity> openFromSettings(row: Int, screen: Class<T>): T {
    val main = openProfileRow(R.id.rowSettings)
    click(main.window.decorView, main.getString(row))
    return started(screen)
}

/** Opens the main screen's profile tab and clicks its row [row]; returns the main screen. */
fun openProfileRow(row: Int): MainNavigationActivity {
    val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
    idle()
    main.findViewById<BottomNavigationView>(R.id.btm_nav_main).selectedItemId = R.id.pageProfile
    waitForValue { main.findViewById<View?>(row) }.performClick()
    idle()
    return main
}

/** The activity [screen] built from the intent that the app started it with (other started activities are skipped). */
fun <T : Activity> started(screen: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    val intent = waitForValue { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The intent Android starts for a tapped [link]: VIEW and BROWSABLE, sent to the app's one activity that the package manager resolves it to. */
fun linkIntent(link: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0).single().activityInfo
    return intent.setClassName(target.packageName, target.name)
}
