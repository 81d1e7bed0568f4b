package app.crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

// Stands for the Facebook SDK's com.facebook.internal.instrument.crashshield.CrashShieldHandler, whose guards R8
// left in the SDK code that the app carries (isObjectCrashing, handleThrowable).
object CrashGuard {
    @JvmStatic
    fun isGuarded(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun reportCrash(error: Throwable, owner: Any) = CrashShieldHandler.handleThrowable(error, owner)
}
