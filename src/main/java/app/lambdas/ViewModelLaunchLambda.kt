/*
 * In the scope q0_2.l gives for the view model, starts a coroutine that runs LoadListLambda for
 * that view model.
 */
package app.lambdas

import androidx.lifecycle.q0_2
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope

class ViewModelLaunchLambda(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(q0_2.l(viewModel), null, null, { LoadListLambda(viewModel).run { invoke() } }, 3)
    }
}
