package app

import He.G_2

/**
 * Wraps [block] in a coroutine-scope lambda that discards the block's result.
 */
fun <R> SuspendUnitLambda(block: suspend () -> R): suspend G_2.() -> Unit = {
    block()
}
