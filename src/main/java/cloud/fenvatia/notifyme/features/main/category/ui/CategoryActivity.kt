/*
 * Lists categories that the user can check and hands the chosen set back to the caller as the
 * activity result. observeViewModel sets up the toolbar, the recycler with categoryAdapter, retry
 * and confirm, then subscribes to the view model's state relay. Last, it posts the intent's
 * "INPUT" list as an InitialInput event on the view model's event bus. categoryAdapter is lateinit
 * and must be set before observeViewModel.
 */
package cloud.fenvatia.notifyme.features.main.category.ui

import app.ui.base2.BindingViewModelFragment
import category.ActivityCategoryBindingInflater
import category.CategoryViewModel
import category.InitialInput
import category.CategoriesViewState
import cloud.fenvatia.notifyme.R
import app.ui.binding.CategoryBinding
import app.recycler.ItemAdapter
import alerts.DbUtil
import logging.Logger
import pelnolix.ReceiverDispatchFunction
import recycler.attachAdapter
import app.scroll.RecyclerScrollObservable

class CategoryActivity : BindingViewModelFragment<CategoryBinding, CategoryViewModel>(ActivityCategoryBindingInflater) {

    lateinit var categoryAdapter: ItemAdapter

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun setTitle(title: CharSequence?) {
        (binding as CategoryBinding).toolbar.setTitle(title)
    }

    override fun observeViewModel(viewModel: CategoryViewModel) {
        (binding as CategoryBinding).toolbar.setupWithActivity(this, true)
        setTitle(getString(R.string.title_settings_categories))
        (binding as CategoryBinding).rvCategory.attachAdapter(categoryAdapter)
        (binding as CategoryBinding).rvCategory.setDemoLayoutReference(R.layout.item_category)
        RecyclerScrollObservable((binding as CategoryBinding).rvCategory)
        (binding as CategoryBinding).errorView.setOnRetryListener { viewModel.retry() }
        // Hands the categories with their checks back to the filter screen
        (binding as CategoryBinding).confirmationButtonBar.setOnConfirmClickListener {
            // With no state yet or null categories, orEmpty gives an empty list, so confirming
            // still returns RESULT_OK with an empty ArrayList.
            val categories = (viewModel.stateRelay.liveData.value as CategoriesViewState?)?.categories.orEmpty()
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            setResult(RESULT_OK, android.content.Intent().putParcelableArrayListExtra("CATEGORIES_RESULT", ArrayList(categories)))
            finish()
        }

        DbUtil.observeValue(viewModel.stateRelay.liveData, this, ReceiverDispatchFunction(this, 9)::invoke)

        // Hand the categories passed in the intent to the view model
        val event = InitialInput(intent?.extras?.getParcelableArrayList<android.os.Parcelable>("INPUT") as ArrayList<Any>?)
        val eventBus = viewModel.eventBus
        val processor = eventBus.processorFor(InitialInput::class)
        // A missing subscriber is logged with the bus's processor count and keys, but the event is
        // sent anyway and may reach no one.
        if (!processor.hasSubscribers()) {
            val processors = eventBus.processors
            Logger.warn("dispatch event without subscriber: $event, ${processors.size}, ${processors.keys}")
        }
        processor.onNext(event)
        processor.hasSubscribers()
    }

    fun render(state: CategoriesViewState?) {
        state?.let {
            // A null state changes nothing; otherwise the items are submitted whether or not
            // loading is shown.
            if (it.isLoading) {
                (binding as CategoryBinding).rvCategory.showShimmerAdapter()
            } else {
                (binding as CategoryBinding).rvCategory.hideShimmerAdapter()
            }
            categoryAdapter.submitList(it.categoryItems)
        }
    }
}
