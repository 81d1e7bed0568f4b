package async

/** Same as [coroutines.CoroutineLauncher]. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
