package stringsProvider

/** A composable slot or click body handed on as a plain `() -> Unit` (PlayerView's two content slots). */
typealias ComposableSlot = () -> Unit
