// R8 name of androidx.compose.runtime.RecomposeScopeImpl as endRestartGroup() returns it: a ScopeUpdateScope
// (its block field `d` is mapped to updateScope in kotlin/ComposerNames.kt).
package a0

typealias r0_2 = androidx.compose.runtime.ScopeUpdateScope
