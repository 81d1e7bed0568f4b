// R8 name of kotlinx.coroutines.flow.Flow.
package Ke

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
