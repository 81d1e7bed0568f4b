// R8 name of kotlinx.coroutines.CoroutineScope.
package He

typealias G_2 = kotlinx.coroutines.CoroutineScope
