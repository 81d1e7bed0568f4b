// R8 name of kotlinx.coroutines' ContextScope, the CoroutineScope that CoroutineScope(context) builds.
package Me

typealias c_2 = kotlinx.coroutines.CoroutineScope
