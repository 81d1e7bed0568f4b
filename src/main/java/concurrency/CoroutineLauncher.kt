package concurrency

/** Same as [coroutines.CoroutineLauncher]. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
