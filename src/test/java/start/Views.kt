package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The view tree of a screen, its texts and clicks, as the screen tests drive them. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [condition] holds, for at most a minute (a loaded machine is slow), and asserts it. */
fun waitFor(condition: () -> Boolean) {
    waitForValue { if (runCatching(condition).getOrDefault(false)) true else null }
}

/** Runs the main looper until [get] gives a value (an exception counts as none yet), for at most a minute. */
fun <T> waitForValue(get: () -> T?): T {
    val end = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < end) {
        runCatching(get).getOrNull()?.let { return it }
        Thread.sleep(50)
        idle()
    }
    return get() ?: error("not reached")
}

fun findList(view: View) = views(view).filterIsInstance<RecyclerView>().firstOrNull()

fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun viewTexts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

/** Clicks the nearest clickable view that holds the text [text]. */
fun click(root: View, text: String) {
    var view: View = views(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" on screen")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
    idle()
}

/**
 * Steps the main looper a task at a time until [condition] holds, for at most a minute: a screen whose loading
 * indicator animates without end never lets the looper idle.
 */
fun steppedUntil(condition: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 60_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        repeat(50) { if (!looper.isIdle) looper.runOneTask() }
    }
}
