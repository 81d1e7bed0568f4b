/*
 * Dialog that lists preferred subscription actions, with the action and cancel callbacks supplied
 * by the caller. onCreateView inflates the layout. onViewCreated wires the cancel button through a
 * ClickCallback, attaches a PriorityFilterAdapter built around an ActionHandler for this sheet,
 * and fills it with the given items.
 */
package app.placedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.ActionHandler
import app.click.ClickCallback
import priorityfilter.PriorityFilterAdapter
import app.prompt.ThemedDialogFragment
import cloud.fenvatia.notifyme.R

class PreferredActionsSheet(
    private val itemListFeed: List<PreferredAction>,
    val onActionClick: (SubscriptionAction, PreferredActionsSheet) -> Any?,
    val onCancelClick: () -> Any?,
) : ThemedDialogFragment() {

    /**
     * Created together with the sheet, before any view exists, and the RecyclerView is given this
     * same instance.
     */
    private val adapter = PriorityFilterAdapter(ActionHandler(this, 23))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sheet_subscription_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatTextView>(R.id.cancelActionsButton).setOnClickListener(ClickCallback(this, 21))

        val rvPreferredActions = view.findViewById<RecyclerView>(R.id.rvPreferredActions)

        rvPreferredActions.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualified reference is needed because, inside apply, a bare adapter would mean
            // the RecyclerView's own property.
            adapter = this@PreferredActionsSheet.adapter
        }

        adapter.apply {
            this.items = this@PreferredActionsSheet.itemListFeed
            this@PreferredActionsSheet.adapter.notifyDataSetChanged()
        }
    }
}
