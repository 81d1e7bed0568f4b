/*
 * Hands collectPageCoroutine for one page to NavigationHelper.launchWith, passing the IO
 * dispatcher.
 */
package app.place.search

import app.beacon.NavigationHelper
import kotlinx.coroutines.Dispatchers

suspend fun launchCoroutine(owner: PlaceSearchViewModel, page: Int) {
    NavigationHelper.launchWith(Dispatchers.IO) { collectPageCoroutine(owner, page) }
}
