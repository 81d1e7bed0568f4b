/*
 * Links two checkbox stores: selections from the view store are resolved by ItemSelector and
 * written into the apply store, which callers observe read-only.
 */
package app.place.search

import androidx.lifecycle.T_2
import app.auth2.addToComposite
import app.checkbox.CheckboxViewModelStore
import app.core.BaseViewModel
import app.selection.ItemSelector

class SubscriptionCheckboxViewModel(
    val checkboxViewStore: CheckboxViewModelStore,
    val checkboxApplyStore: CheckboxViewModelStore
) : BaseViewModel() {

    val lifecycleToken = T_2<Any>()

    init {
        val observable = checkboxViewStore.dataRelay
        val emission = observable.hide()
            .map { ItemSelector.selectItems(it) }
            .onBackpressureLatest()
        val subscription = emission.doOnNext {
            checkboxApplyStore.setCategories(it)
        }.subscribe()
        // Disposed together with the view model's composite.
        subscription.addToComposite(compositeDisposable())
    }

    fun observeApplyState() = checkboxApplyStore.dataRelay.hide()
}
