/*
 * Handles each paging result by dismissing the fragment's loading dialog when one exists, then
 * passing the result to reloadPlaces.
 */
package app.explore.handlers

import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import paging.PageEventHandler

class DismissAndShowResult(
    private val fragment: ExploreFragment
) : suspend (PageEventHandler) -> Unit {
    override suspend fun invoke(result: PageEventHandler) {
        val dialog = fragment.loadingDialog
        dialog?.dismiss()
        ExploreFragment.reloadPlaces(fragment, result)
    }
}
