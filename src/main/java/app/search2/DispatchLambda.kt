/*
 * Routes one-argument callbacks from search, subscription, storage permission and privacy screens
 * to their targets, casting both target and argument for each case.
 */
package app.search2

import alerts.SnackbarHub
import app.common.SnackViewModel
import app.place.search.SubscriptionCheckboxViewModel
import app.profile.export.StoragePermissionViewModel
import app.search.SearchViewState
import barcode.AbstractBarcodeWriter as SnackbarHelpers
import data.category.SavedEntry
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment
import kotlin.jvm.internal.Lambda

// Several single-argument lambdas share this class; parameterCount picks the body that runs.
class DispatchLambda(val target: Any, val parameterCount: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Codes 4, 5 and any other value match no branch, so the call does nothing and still
        // returns Unit.
        when (parameterCount) {
            // A non-Number argument or a target of the wrong type throws ClassCastException.
            0 -> (target as SearchRelay).resultProcessor.onNext((p1 as Number).toInt())
            // The List cast is unchecked, so wrong element types show up only when subscribers
            // read the elements.
            1 -> (target as SubscriptionCheckboxViewModel).checkboxViewStore.dataRelay.onNext(p1 as List<SavedEntry>)
            2 -> (target as (SearchViewState) -> Unit).invoke(p1 as SearchViewState)
            // Maps the Throwable to an error view state and posts it through SnackbarHub.
            3 -> SnackbarHub.post((target as StoragePermissionViewModel).errorViewMapper.throwableToViewState(p1 as Throwable))
            6 -> SnackbarHelpers.showSnackbarForFragment(target as ProfilePrivacyFragment, p1 as SnackViewModel)
        }
        return Unit
    }
}
