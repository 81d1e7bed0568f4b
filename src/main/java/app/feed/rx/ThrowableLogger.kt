/*
 * An error callback that passes each throwable to Logger.e; the kind argument is ignored.
 */
package app.feed.rx

import app.logging.Logger

class ThrowableLogger(kind: Int) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.e(throwable)
    }

    companion object {
        @JvmField
        val INSTANCE = ThrowableLogger(1)
    }
}
