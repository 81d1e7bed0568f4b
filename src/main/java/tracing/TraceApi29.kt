// Invented name of androidx.tracing's TraceApi29Impl: isEnabled() is android.os.Trace.isEnabled() (API 29).
package tracing

import android.os.Trace

object TraceApi29 {
    @JvmStatic fun isEnabled(): Boolean = Trace.isEnabled()
}
