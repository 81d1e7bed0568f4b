package listeners

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services task's success listener that calls [block] with the result (kind 23: the FCM token). */
class SuccessListenerAdapter(private val block: (Any?) -> Unit, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        block(result)
    }
}
