// R8 name of kotlinx.coroutines.flow.MutableStateFlow.
package Ke

typealias z0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
