// Invented name of androidx.compose.runtime.Composer.
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
