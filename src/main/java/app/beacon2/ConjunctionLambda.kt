/*
 * Suspend function object that returns true only when all three flags are true.
 */
package app.beacon2

class ConjunctionLambda() : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(a: Boolean, b: Boolean, c: Boolean): Boolean {
        return a && b && c
    }
}
