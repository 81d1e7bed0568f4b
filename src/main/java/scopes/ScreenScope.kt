// Stands for kotlinx.coroutines.CoroutineScope: a screen's composition scope (rememberCoroutineScope) that its
// one-off effects are launched in.
package scopes

typealias ScreenScope = kotlinx.coroutines.CoroutineScope
