package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendRule
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the start: the sign-in screen, the main screen's tabs,
 * a feed row, a place, a conversation and the profile's entries, and what they open. On each screen, each control and text that shows has a size, lies on the screen and
 * is the view that a touch at its centre reaches. Each screen's picture goes to target/walk; with WALK_DUMP set in the
 * environment, each view's size and place are printed too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenNearTheStartShowsItsControlsWhereATouchReachesThem() {
        Robolectric.setupService(PushNotificationService::class.java).onNewToken("device-token")
        var activity = started(Robolectric.buildActivity(EntryActivity::class.java).setup().get()).get()
        waitFor { "Sign in with your phone number" in texts(activity) }
        look(activity, "sign-in")
        touch(activity, "Sign in with your phone number")
        waitFor { "Reset password" in texts(activity) }
        look(activity, "login")
        node(activity) { "Email" in it.texts() }.config[SemanticsActions.SetText].action!!(AnnotatedString("ann@example.com"))
        node(activity) { "Password" in it.texts() }.config[SemanticsActions.SetText].action!!(AnnotatedString("Secret123"))
        waitFor { node(activity) { "Sign in" in it.texts() }.config.getOrNull(SemanticsProperties.Disabled) == null }
        touch(activity, "Sign in")
        val main = started(activity)
        activity = main.get()
        waitFor { views(activity.window.decorView).any { it is RecyclerView && it.childCount > 1 } }
        look(activity, "location prompt")
        touch(activity, "Cancel")
        look(activity, "home")
        visit(main, "feed details") { touch(activity, "New opening hours") }
        visit(main, "feed action sheet") { touch(row(activity, "New opening hours").findViewById<View>(R.id.inc_notification_buttons_asset).findViewById(R.id.id_02cd)) }
        touch(activity, "Explore")
        look(activity, "Explore")
        visit(main, "place details") { touch(activity, "Spree Bakery") }
        touch(activity, "Messages")
        look(activity, "Messages")
        visit(main, "chat room") { touch(activity, "Harbor Fitness") }
        touch(activity, "Vouchers")
        look(activity, "Vouchers")
        touch(activity, "Profile")
        look(activity, "Profile")
        for (entry in listOf("Edit profile", "Personal information", "Bookmarks", "Subscriptions", "My events", "Membership cards", "Deals and promotions", "Settings")) {
            touch(activity, "Profile")
            visit(main, entry) { touch(activity, entry) }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private fun started(from: Activity): ActivityController<Activity> {
        val intent = waitForValue { shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Touches what [touched] touches, looks at the screen that opens, in an activity of its own or in this one, and goes back. */
    private fun visit(controller: ActivityController<Activity>, screen: String, touched: () -> Unit) {
        val activity = controller.get()
        val intents = { generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity } }
        intents().count() // what was started before, such as a permission request
        touched()
        val intent = intents().firstOrNull { it.component != null }
        if (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val opened = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            controller.pause().stop()
            look(opened.get(), screen)
            opened.pause()
            controller.restart().resume()
            opened.stop().destroy()
        } else {
            look(activity, screen)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: activity.onBackPressed()
        }
        idle()
    }

    private fun row(activity: Activity, text: String): View = views(activity.window.decorView)
        .first { it.parent is RecyclerView && views(it).any { v -> v is TextView && v.text.toString() == text } }

    /** Touches the centre of the view or Compose node that shows [text], as a finger does. */
    private fun touch(activity: Activity, text: String) {
        val root = root(activity)
        val shown = { views(root).firstOrNull { it.isShown && it is TextView && it.text.toString() == text } }
        waitFor { shown() != null || nodes(root).any { text in it.texts() } }
        val view = shown()
        if (view != null) return touch(view)
        val node = nodes(root).first { text in it.texts() }
        val at = IntArray(2).also { views(root).first { it is ViewRootForTest }.getLocationInWindow(it) }
        touch(root, node.boundsInRoot.let { Rect(it.left.toInt() + at[0], it.top.toInt() + at[1], it.right.toInt() + at[0], it.bottom.toInt() + at[1]) })
    }

    private fun touch(view: View) {
        val box = Rect().also { view.getGlobalVisibleRect(it) }
        val taker = hit(view.rootView, box.centerX(), box.centerY())
        if (taker == null || !(inside(taker, view) || inside(view, taker))) faults += "a touch on ${name(view)} reaches ${taker?.let(::name)}"
        touch(view.rootView, box)
    }

    private fun touch(root: View, box: Rect) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, box.exactCenterX(), box.exactCenterY(), 0))
        }
        idle()
    }

    /** Lays the screen out, keeps its picture and notes each control or text that is 0 px, off the screen or covered. */
    private fun look(activity: Activity, screen: String) {
        repeat(20) { Thread.sleep(50); idle() } // what the screen loads arrives
        val root = root(activity)
        val window = Rect(0, 0, root.width, root.height)
        File("target/walk").mkdirs()
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, File("target/walk/$screen.png").outputStream())
        if (System.getenv("WALK_DUMP") != null) for (v in views(root).filter { it.isShown }) println("DUMP $screen: ${name(v)} ${bounds(v)}")
        for (view in views(root).filter { it.isShown }) {
            val control = view.hasOnClickListeners() || view is RecyclerView || view is ViewPager2
            if (!control && !(view is TextView && view.text.isNotBlank()) || view.id == com.google.android.material.R.id.touch_outside) continue // a sheet lies over its outside by design
            val shown = Rect() // the part inside its parents and the window
            val name = "$screen: ${name(view)}"
            when {
                view.width == 0 || view.height == 0 -> faults += "$name is 0 px"
                !view.getGlobalVisibleRect(shown) || !shown.intersect(window) -> if (!scrolls(view)) faults += "$name is off the screen at ${bounds(view)}"
                control -> hit(root, shown.centerX(), shown.centerY())?.takeIf { it != view && !inside(it, view) }
                    ?.let { faults += "$name is covered by ${name(it)}" }
            }
        }
        for (node in nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null || it.texts().isNotEmpty() }) {
            val box = node.boundsInWindow
            if (box.isEmpty || !window.contains(box.center.x.toInt(), box.center.y.toInt())) faults += "$screen: ${node.texts()} at $box"
        }
    }

    private fun bounds(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** A row of a list or a page of a pager may lie beyond the screen's edge till scrolled to. */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }

    /** The view that takes a touch at ([x], [y]): the topmost one there that handles touches, as ViewGroup dispatches it. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !bounds(view).contains(x, y)) return null
        if (view is ViewGroup) {
            (0 until view.childCount).map { view.getChildAt(it) }.withIndex().sortedWith(compareBy({ -it.value.z }, { -it.index }))
                .firstNotNullOfOrNull { hit(it.value, x, y) }?.let { return it }
        }
        return view.takeIf { it.isClickable || it.hasOnClickListeners() || it is ViewRootForTest || it is RecyclerView }
    }

    private fun inside(view: View, ancestor: View) = generateSequence(view) { it.parent as? View }.any { it == ancestor }

    /** The shown dialog's window, or else the activity's. */
    private fun root(activity: Activity) = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun name(view: View): String {
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}")
        return "${view.javaClass.simpleName} $id \"${(view as? TextView)?.text ?: ""}\""
    }
}
