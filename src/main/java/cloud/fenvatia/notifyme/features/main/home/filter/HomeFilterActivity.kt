/*
 * Hosts the home filter screen. onCreate binds the layout, wires the toolbar and the clear and
 * confirm controls, and observes the view model's date formatter data and state store. It then
 * dispatches the starting filter taken from the intent. A CATEGORIES_RESULT list returned for
 * request code 1 with RESULT_OK goes to the view model as an OnCategoriesChanged event.
 */
package cloud.fenvatia.notifyme.features.main.home.filter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.T_2
import androidx.lifecycle.ViewModelProvider
import app.filter.FilterModel
import app.filter.HomeFilterStateRenderer
import app.filter.HomeFilterViewModel
import app.filter.HomeFilterViewModelInitializer
import app.filter.OnCategoriesChanged
import app.filter.HomeFilterStateBinder as DispatchLambda
import app.ui.base2.BaseMenuActivity
import app.ui.binding.FilterBinding
import app.click.ClickCallback
import cloud.fenvatia.notifyme.R
import data.category.SavedEntry
import cloud.fenvatia.notifyme.base.navigation.to.HomeFilterNav
import alerts.LifecycleObservers as Observers
import repository.FilterRepository
import results.ResultHandler

internal class HomeFilterActivity : BaseMenuActivity() {

    lateinit var resultHandler: ResultHandler
    lateinit var filterRepository: FilterRepository
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * Built on first access by invoking a HomeFilterViewModelInitializer with argument 0 and
     * casting the result. The cast throws if that result is not a HomeFilterViewModel.
     */
    val viewModel: HomeFilterViewModel by lazy { HomeFilterViewModelInitializer(this, 0)() as HomeFilterViewModel }
    lateinit var binding: FilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            setupToolbar(this@HomeFilterActivity, true)
            setTitle(getString(R.string.filter))
        }
        binding.scrollView.setClearLabel(getString(R.string.clear))

        Observers.observe(viewModel.dateFormatter.liveData as T_2, this, DispatchLambda(28, this, binding))

        binding.tvCategories.setOnClickListener(ClickCallback(this, 13))

        Observers.observe(viewModel.stateStore, this, HomeFilterStateRenderer(this, 1))

        binding.scrollView.setOnConfirmClickListener { HomeFilterViewModelInitializer(this, 1)() }

        // Handling Navigation Action
        val navAction = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? HomeFilterNav.ToFilter
        val homeFilter = (navAction?.filter ?: FilterModel.EMPTY)
        viewModel.dispatchFilter(homeFilter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val categoriesResult = data?.getParcelableArrayListExtra<SavedEntry>("CATEGORIES_RESULT")
            // Null or empty results are ignored, so an empty list never reaches the view model.
            // When the branch runs, the non-null assertion below holds.
            if (categoriesResult.isNullOrEmpty().not()) {
                viewModel.dispatchEvent(OnCategoriesChanged(categoriesResult!!))
            }
        }
    }
}
