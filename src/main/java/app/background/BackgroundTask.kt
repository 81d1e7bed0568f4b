package app.background

import android.util.Log
import android.view.View
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.internal.viewhierarchy.ViewHierarchyExporter
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import json.JsonReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

// Task type 0 fetches a public key by id from a URL; any other type snapshots a view hierarchy.
class BackgroundTask(
    val primary: Serializable,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val context: Any?,
    val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val cond = context as Condition
                val url = primary as URL
                val publicKeyRef = secondary as Ref.ObjectRef<Any?>
                val key = tertiary as String
                val lock = quaternary as ReentrantLock
                (url.openConnection() as HttpURLConnection).run {
                    try {
                        val text = inputStream.bufferedReader().readText()
                        inputStream.close()
                        publicKeyRef.element = JsonReader(text)
                            .optString(key)
                    } catch (e: Exception) {
                        Log.d(
                            LocationRepository::class.java.name,
                            e.message ?: "Error getting public key"
                        )
                    } finally {
                        disconnect()
                        lock.withLock { cond.signal() }
                    }
                }
            }

            else -> {
                val atomicRef = primary as AtomicReference<Any?>
                val view = secondary as View
                val viewHierarchyProcessor = tertiary as List<ViewHierarchyExporter>
                val latch = quaternary as CountDownLatch
                try {
                    val childNodes = ArrayList<ViewHierarchyNode>(1)
                    val node = ViewHierarchy("android_view_system", childNodes)
                    childNodes.add(ViewHierarchyEventProcessor.viewToNode(view))
                    ViewHierarchyEventProcessor.addChildren(
                        view,
                        childNodes[0],
                        viewHierarchyProcessor
                    )
                    atomicRef.set(node)
                    latch.countDown()
                } catch (e: Throwable) {
                    (context as ILogger).log(
                        SentryLevel.ERROR,
                        "Failed to process view hierarchy.",
                        e
                    )
                }
            }
        }
    }
}
