/*
 * Shows the four priority levels as checkboxes and reports the chosen ones to the host screen.
 * onViewCreated builds new models, marks those whose id appears in the "selected_priorities"
 * argument, and hands the same list to the adapter and to the button actions. Checkbox toggles
 * therefore change exactly the models those actions read. The adapter's listener is a no-op
 * because the models carry the selection themselves.
 */
package priorityfilter

import clicks.ClickCallback
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.query.PriorityModel
import app.search.CallbackDispatcher
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar

class PriorityFilterDialog : DialogFragment(R.layout.dialog_priority_filter) {

    /**
     * Assigned in onViewCreated; PriorityFilterAction reads it only when one of the buttons wired
     * there is clicked.
     */
    lateinit var priorities: List<PriorityModel>
    lateinit var adapter: PriorityFilterAdapter
    /**
     * Set to null in onDestroyView; while it is null, PriorityFilterAction mode 0 skips the
     * dispatch but still dismisses the dialog.
     */
    var binding: CallbackDispatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, 2132083036)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or key gives an empty list, which leaves every box unchecked.
        val selectedPriorities = arguments?.getParcelableArrayList<PriorityModel>("selected_priorities")?.toList()
            ?: emptyList()

        val informationalLabel = getString(2132018628)
        val importantLabel = getString(2132018627)
        val urgentLabel = getString(2132018629)
        val emergencyLabel = getString(2132018626)
        val list = mutableListOf(
            PriorityModel(1, informationalLabel, false),
            PriorityModel(2, importantLabel, false),
            PriorityModel(3, urgentLabel, false),
            PriorityModel(4, emergencyLabel, false)
        )

        priorities = list
        // Matching is by id only. For example, selected ids 2 and 4 check the second and fourth
        // entries, and the break stops at the first match, so a repeated id changes nothing.
        for (priority in priorities) {
            if (selectedPriorities.isEmpty()) continue
            val iterator = selectedPriorities.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == priority.id) {
                    priority.isSelected = true
                    break
                }
            }
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val confirmButtonBar = view.findViewById<ConfirmationButtonBar>(R.id.confirmationButtonBar)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        toolbar.setNavigationIcon(2131231282)
        toolbar.setNavigationOnClickListener(ClickCallback(this, 14))

        confirmButtonBar.setConfirmEnabled(true)
        confirmButtonBar.setOnCancelClickListener(PriorityFilterAction(this, 0))
        confirmButtonBar.setOnConfirmClickListener(PriorityFilterAction(this, 1))

        // A new adapter is built on every view creation, over the same priorities list the actions
        // read.
        adapter = PriorityFilterAdapter(
            items = priorities,
            listener = NoOpPriorityListener.NO_OP
        )

        val context = view.context
        recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        recyclerView.setAdapter(adapter)
    }
}
