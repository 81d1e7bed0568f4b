package adapters

import io.reactivex.SingleEmitter

/**
 * The one-argument lambda that hands a task's result on to an Rx emitter (kind 29: the FCM token that
 * MultiCallbackAdapter's Single fetches).
 */
class LambdaAdapter(private val emitter: SingleEmitter<Any>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        emitter.onSuccess(value!!)
    }
}
