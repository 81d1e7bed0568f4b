/*
 * Maps each input by kind: Unit, a main-looper scheduler, or SuccessResult(Unit).
 */
package pelnolix

import android.os.Looper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import result.SuccessResult

class MainThreadFunction(
    val kind: Int
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> Unit
            1 -> {
                // Any value that is not a Callable throws ClassCastException; the scheduler posts
                // asynchronous messages.
                value as Callable<*>
                AndroidSchedulers.from(Looper.getMainLooper(), true)
            }
            else -> SuccessResult(Unit)
        }
    }
}
