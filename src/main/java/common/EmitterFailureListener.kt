package common

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException

/** Ends a Single whose Play services task failed or was cancelled with that error. */
class EmitterFailureListener(private val emitter: SingleEmitter<*>) : OnFailureListener, OnCanceledListener {
    override fun onFailure(e: Exception) {
        emitter.tryOnError(e)
    }

    override fun onCanceled() {
        emitter.tryOnError(CancellationException("The task was cancelled"))
    }
}
