package launcher

/** Same as [coroutines.CoroutineLauncher]. */
typealias CoroutineLauncher = coroutines.CoroutineLauncher
