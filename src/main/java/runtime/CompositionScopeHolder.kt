// Invented name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (see ScopeHolder).
package runtime

typealias CompositionScopeHolder = ScopeHolder
