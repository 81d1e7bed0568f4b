// R8 name of androidx.compose.runtime.ComposerImpl, the runtime's only Composer. That class is internal, so the
// name stands for the public Composer interface; its R8 member names are mapped in kotlin/ComposerNames.kt.
package a0

typealias q_2 = androidx.compose.runtime.Composer
