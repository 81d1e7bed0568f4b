/*
 * Builds its view in code as a vertical LinearLayout with three children in a fixed order: the
 * sort RadioGroup, an empty category column and the apply button. onViewCreated finds the first
 * two by index and casts them, so that order must stay. Two coroutines in the view's lifecycle
 * scope keep the view in step with the view model. One runs the collector, then checks the radio
 * button whose label matches the selected option. The other rebuilds the category column on each
 * change of the sections or the selected ids.
 */
package cloud.fenvatia.presentation.explore.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.explore.intents.CategoryClickedIntent
import filtermodel.FilterSectionModel
import kotlinx.coroutines.flow.combine
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.explore.filter.FilterSelection
import app.explore.filter.FilterStateChanged
import app.explore.filter.PlaceSortOrder
import app.explore.filter2.FilterFragmentCollector
import app.explore.filter2.FilterSubmitAction
import app.explore.filter2.FilterViewModel
import channel.ChannelSource
import injection.Injector
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * The explore filter screen (Main.Page.FilterCategory): the sort options of FilterViewModel.filterState and the
 * category groups of FilterViewModel.sections, picked from
 * the selection the explore screen hands over (FilterFragmentCollector), applied through FilterSubmitAction, which
 * returns the choice under "FILTER_RESULT_EVENT" and goes back to the explore page.
 */
class FilterFragment : Fragment() {
    /** Builds FilterViewModel (TaggedHolder 21). */
    lateinit var listener: ViewModelFactory

    lateinit var exploreFilterNavigator: ChannelSource

    /**
     * The factory is read on first use, in onCreateView, after onAttach has run the injection.
     */
    private val viewModel: FilterViewModel by viewModels { listener }

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val filterState = viewModel.filterState
        val options = RadioGroup(context)
        // The options must follow PlaceSortOrder's order, since a tap maps its index to that enum.
        filterState.options.forEachIndexed { index, label ->
            options.addView(RadioButton(context).apply {
                // RadioGroup needs an id on each button to keep only one of them checked.
                id = View.generateViewId()
                text = label
                isChecked = label == filterState.selectedOption()
                setOnClickListener {
                    // Changing the sort keeps the current category choice.
                    val selection = FilterSelection(PlaceSortOrder.values()[index].apiValue, filterState.selectedItems().toList())
                    viewModel.emitState(FilterStateChanged(selection))
                }
            })
        }
        val apply = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                // The submit is cancelled if the view is destroyed before it ends.
                viewLifecycleOwner.lifecycleScope.launch { FilterSubmitAction(filterState, this@FilterFragment, viewModel).submit() }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(options)
            addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL })
            addView(apply)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val options = (view as ViewGroup).getChildAt(0) as RadioGroup
        viewLifecycleOwner.lifecycleScope.launch {
            // emit is awaited in the same coroutine, so the selected label is followed only after
            // it returns.
            FilterFragmentCollector(this@FilterFragment, viewModel).emit(this)
            viewModel.filterState.selected.collect { label ->
                for (i in 0 until options.childCount) {
                    val button = options.getChildAt(i) as RadioButton
                    button.isChecked = button.text == label
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // combine waits for a first value from both flows, then emits on every change of
            // either.
            viewModel.sections.combine(viewModel.filterState.selectedIds, ::Pair).collect { (sections, ids) ->
                showCategories(view.getChildAt(1) as LinearLayout, sections, ids)
            }
        }
    }

    /** Each group's title with its categories, checked when chosen; a tap chooses or drops one (CategoryClickedIntent). */
    private fun showCategories(list: LinearLayout, sections: List<FilterSectionModel>, ids: Set<Int>) {
        // Every emission replaces the whole column, so each box's check comes from ids and not
        // from an earlier tap.
        list.removeAllViews()
        sections.forEach { section ->
            list.addView(TextView(list.context).apply { text = section.title })
            section.items.forEach { category ->
                list.addView(CheckBox(list.context).apply {
                    text = category.name
                    isChecked = category.id in ids
                    // The box toggles itself on tap; the rebuild that follows a change of
                    // selectedIds then sets it from the view model's choice.
                    setOnClickListener { viewModel.emitState(CategoryClickedIntent(category)) }
                })
            }
        }
    }
}
