// R8 name of androidx.compose.runtime.MutableFloatState (its getter `i` and setter `j` are mapped in
// kotlin/ComposerNames.kt).
package a0

typealias f0_2 = androidx.compose.runtime.MutableFloatState
