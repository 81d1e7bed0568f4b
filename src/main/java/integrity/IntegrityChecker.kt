/*
 * Runs the integrity-detection model on one string and turns its label into a boolean. CrashGuard
 * can disable the check, and a guarded state or a reported crash yields false.
 */
package integrity

import app.crash.CrashGuard
import ml.IndexedClickListener
import ml.ReportContinuation

object IntegrityChecker {
    @JvmField
    var inProgress = false

    @JvmField
    var enabled = false

    // True when the model labels the text as anything other than "none".
    fun isClean(text: String): Boolean {
        // When CrashGuard already guards this object, the method returns false without running the
        // model.
        if (CrashGuard.isGuarded(this)) return false
        val guarded = try {
            CrashGuard.isGuarded(this)
        } catch (throwable: Throwable) {
            CrashGuard.reportCrash(throwable, this)
            return false
        }
        var status: String? = null
        if (!guarded) {
            try {
                status = ReportContinuation.predict(
                    IndexedClickListener.MTML_INTEGRITY_DETECT,
                    arrayOf(FloatArray(30)),
                    arrayOf(text)
                )?.get(0) ?: "none"
            } catch (throwable: Throwable) {
                try {
                    CrashGuard.reportCrash(throwable, this)
                } catch (throwable2: Throwable) {
                    CrashGuard.reportCrash(throwable2, this)
                    return false
                }
            }
        }
        return "none" != status
    }
}
