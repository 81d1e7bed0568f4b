// R8 name of kotlinx.coroutines.CoroutineScope (the scope a view model hands its action store).
package z2

typealias a_2 = kotlinx.coroutines.CoroutineScope
