// Stands for kotlinx.coroutines.flow.MutableSharedFlow, as ChannelProvider creates it (FlowCollectorUtils.create).
package flow

typealias ChallengeEmitter = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** MutableSharedFlow.tryEmit under the name MultiReceiver (kind 9, the Bluetooth state) calls. */
fun ChallengeEmitter.publish(value: Any?): Boolean = tryEmit(value)
