// R8 name of androidx.core.os.HandlerCompat.Api28Impl: a is Handler.createAsync(looper) (API 28+, the caller checks).
package C1

import android.os.Handler
import android.os.Looper

object a_2 {
    @JvmStatic
    fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
