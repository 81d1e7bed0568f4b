// R8 name of kotlinx.coroutines.flow.FlowCollector.
package Ke

typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
