// Invented name of androidx.compose.runtime.internal.ComposableLambdaKt (see composable.ComposableLambdas).
package composables

typealias ComposableLambdas = composable.ComposableLambdas
