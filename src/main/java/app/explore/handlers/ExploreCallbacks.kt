/*
 * Dispatches one-argument callbacks by id. Id 0 casts the argument to ExploreViewModel and passes
 * a FilterSubscriber to the object q0_2.j returns for the fragment. Any other id casts it to
 * Location and runs LocationResultHandler through withViewModel. Both carry the stored filter.
 */
package app.explore.handlers

import app.explore2.ExploreViewModel
import android.location.Location
import androidx.lifecycle.q0_2
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import app.explore.filter.FilterSelection

class ExploreCallbacks(
    private val fragment: ExploreFragment,
    private val filter: FilterSelection?,
    private val id: Int
) : Function1<Any?, Any?> {
    
    override fun invoke(arg: Any?): Any? {
        if (id == 0) {
            val viewModel = arg as ExploreViewModel
            val uiScope = q0_2.j(fragment)
            uiScope.a(FilterSubscriber(viewModel, fragment, filter))
            return Unit
        } else {
            val location = arg as Location
            fragment.withViewModel(LocationResultHandler(fragment, location, filter))
            return Unit
        }
    }
}
