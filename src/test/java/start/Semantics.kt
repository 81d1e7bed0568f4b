package start

import android.app.Activity
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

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

/**
 * Compose keeps its main-thread dispatcher and its snapshot-change notifier in statics, which outlive a test in the JVM:
 * a dispatch or a frame that the last test's looper reset dropped leaves them waiting for good, and no screen of the
 * next test recomposes. Points them at this test's Choreographer with nothing pending.
 */
fun resetCompose() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
    field(AndroidUiDispatcher::class.java, "choreographer").set(dispatcher, Choreographer.getInstance())
    field(AndroidUiFrameClock::class.java, "choreographer").set(dispatcher.frameClock, Choreographer.getInstance())
    field(AndroidUiDispatcher::class.java, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    field(AndroidUiDispatcher::class.java, "scheduledFrameDispatch").setBoolean(dispatcher, false)
    (field(Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager"), "sent").get(null) as AtomicBoolean).set(false)
}
