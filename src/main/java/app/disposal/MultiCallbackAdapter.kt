/*
 * Serves as one object for several unrelated callbacks, most of which pass their input through
 * untouched. Activity results and schedule errors are ignored, the easing and text transformation
 * return their input, and Sentry events go out unchanged. The window insets listener pads the view
 * by the system bars, and the Single source fetches the Firebase messaging token for the emitter.
 */
package app.disposal

import adapters.LambdaAdapter
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import common.EmitterFailureListener
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.VisualTransformation as TextTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions.BeforeSendCallback as o1_2
import listeners.SuccessListenerAdapter
import androidx.activity.result.ActivityResultCallback
import androidx.compose.animation.core.Easing as SignalHandler
import text.TextRange
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback

/**
 * Implements several callback interfaces; [opt] selects the behaviour where one interface is used for
 * more than one purpose.
 */
class MultiCallbackAdapter(@JvmField val opt: Int) : ActivityResultCallback<Any?>, o1_2, SignalHandler,
    InsetsListener, SingleOnSubscribe<Any>, TextTransformation, ScheduleCallback {

    override fun onActivityResult(result: Any?) {
        // The result is not used.
    }

    /**
     * As an easing this is linear: a fraction of 0.25 stays 0.25.
     */
    override fun transform(op: Float): Float {
        return op
    }

    override fun filter(op: TextRange): TransformedText {
        // The identity offset mapping keeps cursor positions aligned, so offset 5 in the input is
        // offset 5 in the shown text.
        return TransformedText(op, OffsetMapping.Identity)
    }

    override fun onSchedule(e1: Exception?) {
    }

    // Opt 5, Sentry's beforeSend (CallbackDispatcher): events go out as they are.
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = event

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        when(opt) {
            // Opt 12 and every other value run the same steps.
            12 -> {
                // Type 7 selects the system bars.
                val bars = insets.getInsets(7)
                // Any padding already on the view is replaced by the bar sizes.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                // Returning the insets as received leaves them unconsumed.
                return insets
            }
            else -> {
                // Type 7 selects the system bars.
                val bars = insets.getInsets(7)
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                return insets
            }
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val token = FirebaseMessaging.getInstance().token
        val adapter = LambdaAdapter(emitter, 29)
        // Success goes through the LambdaAdapter wrapper, while cancellation and failure each get
        // their own EmitterFailureListener around the same emitter.
        token.addOnSuccessListener(SuccessListenerAdapter(adapter, 23)).addOnCanceledListener(EmitterFailureListener(emitter))
            .addOnFailureListener(EmitterFailureListener(emitter))
    }
}
