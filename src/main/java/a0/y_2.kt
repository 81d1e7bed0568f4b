// R8 name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (see runtime.ScopeHolder).
package a0

typealias y_2 = runtime.ScopeHolder
