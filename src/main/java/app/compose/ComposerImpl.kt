// Invented name of androidx.compose.runtime.ComposerImpl, internal to the runtime: it stands for the public Composer
// interface, whose invented member names are mapped in kotlin/ComposerNames.kt.
package app.compose

typealias ComposerImpl = androidx.compose.runtime.Composer
