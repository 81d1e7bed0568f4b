// Invented name of androidx.compose.runtime.internal.ComposableLambdaKt (see composable.ComposableLambdas).
package lambdas

typealias ComposableLambdas = composable.ComposableLambdas
