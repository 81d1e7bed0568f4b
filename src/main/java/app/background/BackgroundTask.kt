/*
 * Runs a job chosen by taskType, and only type 0 does anything. Type 0 downloads JSON from a URL
 * and stores the string under a key into a shared reference. It then signals a condition under a
 * lock so that a waiting thread can resume. Callers pass the URL, reference, key, lock and
 * condition through the untyped constructor slots, in exactly that order.
 */
package app.background

import android.util.Log
import org.json.JSONObject as JsonReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

// Task type 0 fetches a public key by id from a URL (R8 merged Sentry's view-hierarchy snapshot here too: the jar runs its own).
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
                // Each cast throws ClassCastException if a slot holds the wrong type, and that
                // happens before the try, so no signal is sent.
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
                        // On failure the reference is left as it was and only a debug log is
                        // written.
                        Log.d(
                            LocationRepository::class.java.name,
                            e.message ?: "Error getting public key"
                        )
                    } finally {
                        disconnect()
                        // The signal is in finally, so the waiter wakes on success or failure.
                        // Condition.signal requires holding its lock, so cond must belong to lock.
                        lock.withLock { cond.signal() }
                    }
                }
            }
        }
    }
}
