// Invented name of androidx.compose.runtime.Composer.
package runtime

typealias ComposeHost = androidx.compose.runtime.Composer
