// Invented name of the Compose runtime's top-level functions (see runtime.ComposeHelpers).
package app.compose

typealias ComposeHelpers = runtime.ComposeHelpers
