// Stands for kotlinx.coroutines.CoroutineScope as the Compose screens hold it (rememberCoroutineScope()).
package coroutines

typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
