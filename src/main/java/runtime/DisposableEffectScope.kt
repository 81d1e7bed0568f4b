// Invented name of androidx.compose.runtime.DisposableEffectScope.
package runtime

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope
