/*
 * Shows a list of PromptItem actions in a dialog through ActionListAdapter, with either a header
 * or a footer chosen by the enabled flag. The secondary constructors store the items and
 * callbacks, while the no-argument one leaves them unset for system recreation, which
 * onViewCreated answers by dismissing. Header clicks go to onDismiss and footer clicks go to
 * onCancelClick, both through SheetClickListener. Row clicks go through an ActionHandler built on
 * this sheet.
 */
package app.feed.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.ActionHandler
import app.feed.click.LocalizedStrings
import app.feed.mapper.ActionType
import app.feed.mapper.PromptItem
import app.prompt.ThemedDialogFragment
import app.ui.binding.ActionSheetBinding as ListPageBinding

class MuteSettingsSheet() : ThemedDialogFragment() {
    /**
     * The list given to the first secondary constructor reaches the adapter as the same object,
     * while the other two constructors pass a fresh ArrayList copy of their items.
     */
    private lateinit var actions: ArrayList<PromptItem>
    private lateinit var resourceProvider: LocalizedStrings
    /**
     * True shows the header and hides the footer, and false does the reverse.
     */
    private var enabled: Boolean = false
    lateinit var onActionClick: (MuteSettingsSheet, PromptItem) -> Unit
    lateinit var onCancelClick: (MuteSettingsSheet) -> Unit
    /**
     * Null in the place-details form, so a header click there does nothing.
     */
    var onDismiss: ((MuteSettingsSheet) -> Unit)? = null

    constructor(
        actions: ArrayList<PromptItem>, resourceProvider: LocalizedStrings, enabled: Boolean, onActionClick: (MuteSettingsSheet, PromptItem) -> Unit,
        onCancelClick: (MuteSettingsSheet) -> Unit, onDismiss: ((MuteSettingsSheet) -> Unit)?
    ) : this() {
        this.actions = actions
        this.resourceProvider = resourceProvider
        this.enabled = enabled
        this.onActionClick = onActionClick
        this.onCancelClick = onCancelClick
        this.onDismiss = onDismiss
    }

    /** The form the place details screen calls: [onActionSelected] gets the chosen item's action, then [position] marks it handled. */
    constructor(
        items: List<PromptItem>, resources: LocalizedStrings, toastErrorVisible: Boolean, onActionSelected: (ActionType) -> Unit,
        onCancelClick: (MuteSettingsSheet) -> Unit, position: (ActionType) -> Unit
    ) : this(ArrayList(items), resources, toastErrorVisible, { sheet, item -> onActionSelected(item.action); position(item.action); sheet.dismiss() }, onCancelClick, null)
    /** The form the subscriptions screen calls, with merged lambdas that return a value. */
    constructor(
        items: List<PromptItem>, resources: LocalizedStrings, enabled: Boolean, onActionClick: (MuteSettingsSheet, PromptItem) -> Any?,
        onCancelClick: (MuteSettingsSheet) -> Any?, onDismiss: ((MuteSettingsSheet) -> Unit)?
    ) : this(ArrayList(items), resources, enabled, { sheet, item -> onActionClick(sheet, item) }, { onCancelClick(it) }, onDismiss)

    /**
     * Set in onCreateView, and every later use goes through ?. so a missing binding skips the
     * setup instead of throwing.
     */
    private var binding: ListPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListPageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again by the system after a rotation or a process restore, without its items and actions: close it
        if (!this::actions.isInitialized) return dismiss()
        (binding?.contentView as RecyclerView?)?.layoutManager = LinearLayoutManager(activity)
        (binding?.contentView as RecyclerView?)?.adapter = ActionListAdapter(actions, resourceProvider, ActionHandler(this, 17))
        if (enabled) {
            binding?.headerView?.visibility = View.VISIBLE
            binding?.footerView?.visibility = View.GONE

            binding?.headerView?.setOnClickListener(SheetClickListener(this, 0))
        } else {
            binding?.headerView?.visibility = View.GONE
            binding?.footerView?.visibility = View.VISIBLE
            binding?.footerView?.setOnClickListener(SheetClickListener(this, 1))
        }

    }
}
