/*
 * Wraps a repository load result as a category event.
 */
package category

import app.result.LceResult

data class RepoEvent(
        val lceResult: LceResult
) : CategoryEvent()
