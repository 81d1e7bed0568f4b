// R8 name of androidx.compose.runtime.Composer.
package a0

typealias m = androidx.compose.runtime.Composer
