// Invented name of androidx.compose.runtime.Composer.
package citySelectionInjector

typealias Composer = androidx.compose.runtime.Composer
