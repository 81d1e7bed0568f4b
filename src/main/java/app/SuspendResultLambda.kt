package app

import He.G_2

/**
 * Wraps [block] in a coroutine-scope lambda that returns the block's result.
 */
fun <R> SuspendResultLambda(block: suspend () -> R): suspend G_2.() -> R = {
    val result: R = block()
    result
}
