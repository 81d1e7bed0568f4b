// Invented name of androidx.compose.runtime.ComposerImpl, the runtime's only Composer. That class is internal, so
// the name stands for the public Composer interface; its invented member names are mapped in kotlin/ComposerNames.kt.
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
