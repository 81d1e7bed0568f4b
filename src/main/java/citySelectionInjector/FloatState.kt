// Invented name of androidx.compose.runtime.MutableFloatState (its R8 setter `j` is mapped in kotlin/ComposerNames.kt).
package citySelectionInjector

typealias FloatState = androidx.compose.runtime.MutableFloatState
