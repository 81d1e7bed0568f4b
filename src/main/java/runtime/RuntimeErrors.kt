// Invented name of the Compose runtime's top-level functions, as ComposeHelpers maps them.
package runtime

typealias RuntimeErrors = ComposeHelpers
