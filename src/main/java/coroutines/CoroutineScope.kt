package coroutines

// Stands for kotlinx.coroutines.CoroutineScope.
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
