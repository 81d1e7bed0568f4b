// R8 name of kotlinx.coroutines.channels.Channel.
package Ke

typealias l0_2<E> = kotlinx.coroutines.channels.Channel<E>
