/*
 * Gives every thread it creates the same name and the configured daemon flag.
 */
package threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val threadName: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        return Thread(r, threadName).apply { isDaemon = daemon }
    }
}
