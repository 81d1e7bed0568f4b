// Invented name of kotlinx.coroutines.CoroutineScope (the composition's remembered scope).
package scopes

typealias UiScope = kotlinx.coroutines.CoroutineScope
