// Invented name of androidx.compose.runtime.Composer.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
