// Invented name of androidx.compose.runtime.internal.ComposableLambda.
package lambdas

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
