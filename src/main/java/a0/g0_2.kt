// R8 name of androidx.compose.runtime.MutableIntState (its setter `j` is mapped in kotlin/ComposerNames.kt).
package a0

typealias g0_2 = androidx.compose.runtime.MutableIntState
