/*
 * Checks that an app snackbar alert reaches the screen under Robolectric. Rendered directly into a
 * layout, its text and action button appear under Material's snackbar ids and the action runs its
 * callback. Posted to SnackbarHub, it appears on the resumed activity's window. The main looper is
 * idled after each step so posted work runs before the asserts.
 */
package alerts

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class SnackbarRendererTest {
    class ThemedActivity : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Material's snackbar views need a MaterialComponents theme, and it has to be set
            // before super.onCreate builds the window.
            setTheme(MaterialR.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun root(): FrameLayout {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        // The layout is made the activity's content, so the snackbar has a window hierarchy to
        // attach to.
        return FrameLayout(activity).also { activity.setContentView(it) }
    }

    @Test
    fun showsTheSubtitleAndRunsTheActionUnderItsText() {
        val root = root()
        var retried = false
        val alert = Snackbar(AlertDescription(null, "No connection", "Retry", { retried = true }))
        SnackbarRenderer().render(root, alert, null)
        // Runs the show that the renderer posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // Searched from the root view, since the snackbar attaches to the window's hierarchy, not
        // inside the given frame.
        assertEquals("No connection", root.rootView.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        val action = root.rootView.findViewById<Button>(MaterialR.id.snackbar_action)
        assertEquals("Retry", action.text.toString())
        action.performClick()
        assertTrue(retried)
    }

    @Test
    fun aSnackbarPostedToTheHubShowsOnTheResumedActivity() {
        val activity = Robolectric.buildActivity(ThemedActivity::class.java).setup().get()
        // No root is passed here; the hub chooses the screen itself, which the assert on the
        // activity's decor view checks.
        SnackbarHub.post(Snackbar(AlertDescription(null, "Saved")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Saved", activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
    }
}
