/*
 * Coroutine body that hands NavigationHelper.launchDelay an ObserveResultsLambda built from the
 * same view model, id and result, using Dispatchers.IO; the scope argument is ignored.
 */
package app.bootstrap

import androidx.lifecycle.T_2
import app.beacon.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ActionLauncherLambda(
    private val viewModel: LocationViewModel,
    private val id: Int,
    private val result: T_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NavigationHelper.launchDelay(Dispatchers.IO, ObserveResultsLambda(viewModel, id, result))
    }
}
