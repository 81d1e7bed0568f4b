/*
 * Launches a coroutine that fetches the activity's place symptoms through the view model's
 * repository and catches any failure into a Result. It then observes the outcome on the activity
 * to show its status dialog.
 */
package app.ui.actions3

import androidx.lifecycle.T_2
import androidx.lifecycle.i
import androidx.lifecycle.q0_2
import async.CoroutineLauncher
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import extensions.observeWith
import kotlin.jvm.internal.Ref

internal class FormObserverLambda(
    private val activity: FormActivity,
    private val index: Ref.IntRef,
) : (FormViewModel) -> Unit {

    override fun invoke(formViewModel: FormViewModel) {

        val placeId = activity.placeId

        val result = T_2<kotlin.Result<Unit>>()

        CoroutineLauncher.launch(q0_2.l(formViewModel)) {
            result.i(kotlin.runCatching<Unit> {
                formViewModel.pandemicRepository.fetchPlaceSymptoms(placeId)
            })
        }

        // Runs on success and on failure alike.
        result.observeWith(activity) {
            // The index is read when the observer fires, so updates to the shared IntRef are seen.
            activity.showStatusDialog(index.element, null)
        }
    }

}
