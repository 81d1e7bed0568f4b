// R8 name of kotlinx.coroutines.flow.MutableSharedFlow (the lowered code names it without its type argument).
package Ke

typealias l0_2 = kotlinx.coroutines.flow.MutableSharedFlow<*>
