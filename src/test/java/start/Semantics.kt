package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** The Compose semantics nodes of an activity's views, and their texts, as the screen tests read them. */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

fun nodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun nodes(activity: Activity) = nodes(activity.window.decorView)

fun texts(activity: Activity) = nodes(activity).flatMap { it.texts() }

fun node(activity: Activity, test: (SemanticsNode) -> Boolean) = nodes(activity).first(test)

/** Waits until [condition] holds, laying the screen out as a frame would: Robolectric draws none, so lazy lists place no rows. */
@OptIn(ExperimentalComposeUiApi::class)
fun waitLaidOut(activity: Activity, condition: () -> Boolean) = waitFor {
    views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    condition()
}
