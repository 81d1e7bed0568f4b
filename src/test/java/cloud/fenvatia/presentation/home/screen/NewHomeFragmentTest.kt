package cloud.fenvatia.presentation.home.screen

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendRule
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.node
import start.nodes
import start.texts
import start.waitLaidOut

/**
 * The Compose home screen for a signed-in user: its feed from the stand-in, narrowed through its filter page's category and
 * priority routes. Nothing in the app opens the screen (no navigation graph, menu or flag names it), so the test adds it
 * to the main screen that the app opens.
 */
@RunWith(RobolectricTestRunner::class)
class NewHomeFragmentTest {
    @get:Rule val server = BackendRule()

    @Test
    fun theFilterPagesCategoryAndPriorityNarrowTheFeed() {
        server.signIn()
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, NewHomeFragment()).commitNow()
        waitLaidOut(home) { "New opening hours" in texts(home) && "Storm warning" in texts(home) } // places 1 and 3
        tap(home, R.string.filter, R.string.filter_categories)
        tap(home, "Café")
        back(home)
        tap(home, R.string.action_apply)
        waitLaidOut(home) { "New opening hours" in texts(home) && "Storm warning" !in texts(home) } // only the café's
        tap(home, R.string.filter, R.string.filter_categories)
        tap(home, R.string.clear) // the café unchecked
        back(home)
        tap(home, R.string.filter_priorities, R.string.priority_important, R.string.action_apply)
        waitLaidOut(home) { home.getString(R.string.filter_date) in texts(home) } // back on the filter page
        tap(home, R.string.action_apply)
        waitLaidOut(home) { texts(home).containsAll(listOf("Harbor Fitness", "Autumn concert")) && "New opening hours" !in texts(home) }
    }

    private fun tap(activity: Activity, vararg labels: Int) = labels.forEach { tap(activity, activity.getString(it)) }

    private fun tap(activity: Activity, label: String) {
        val clickable = { n: SemanticsNode ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (label in n.texts() || label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }
        waitLaidOut(activity) { nodes(activity).any(clickable) }
        tap(activity, node(activity, clickable))
    }

    /** The page's back arrow: the app bar's one button without a text. */
    private fun back(activity: Activity) =
        tap(activity, node(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() && it.boundsInRoot.bottom <= 64f })

    private fun tap(activity: Activity, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        waitLaidOut(activity) { true }
    }
}
