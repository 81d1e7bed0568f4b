/*
 * Turns each LceResult into a RepoEvent, so it can serve as the mapping function over a stream of
 * results.
 */
package category

import app.result.LceResult

object RepoEventFunction : Function1<LceResult, RepoEvent> {
    override fun invoke(p1: LceResult): RepoEvent {
        return RepoEvent(lceResult = p1)
    }
}
