package coroutine

/** Same as [coroutines.CoroutineLauncher]. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
