// Stands for kotlinx.coroutines.flow.MutableSharedFlow, as ChannelProvider creates it (FlowCollectorUtils.create).
package flow

typealias ChallengeEmitter = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
