// Invented name of androidx.compose.runtime.ProvidedValue.
package runtime

typealias ProvidedValue<T> = androidx.compose.runtime.ProvidedValue<T>
