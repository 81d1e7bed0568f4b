// Invented name of androidx.compose.runtime.Composer.
package app.compose

typealias Composer = androidx.compose.runtime.Composer
