// Stands for kotlinx.coroutines.flow.FlowCollector, as the app names it.
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
