// Invented name of androidx.compose.runtime.internal.ComposableLambda.
package app.composable

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
