/*
 * Suspending wrapper that hands the InputScope to owner.collectInput.
 */
package app.compose.lambdas

import tagListInjector.InputScope

class CollectInputLambda(
    private val owner: FeedDaoImpl,
) {
    suspend operator fun invoke(scope: InputScope) {
        owner.collectInput(scope)
    }
}
