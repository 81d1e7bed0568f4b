package debounce

import android.os.SystemClock

/** The navigation debouncer: [canProceed] lets one action through per [intervalMs], the ones in between are dropped. */
class Counter(private val intervalMs: Long = 500L) {
    private var lastAllowed = 0L

    fun canProceed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastAllowed != 0L && now - lastAllowed < intervalMs) return false
        lastAllowed = now
        return true
    }
}
