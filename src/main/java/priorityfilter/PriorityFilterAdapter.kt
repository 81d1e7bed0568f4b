/*
 * Backs a RecyclerView in one of three modes, fixed by the constructor used: a checkbox list of
 * priority models, a single load-state footer, or a list of preferred actions. The mode decides
 * how items is cast, how many rows exist, which layout is inflated and how each holder is bound.
 * In priority mode each checkbox writes straight into its PriorityModel, so the models themselves
 * hold the selection. In footer mode, setLoadState changes the shown state and sends the matching
 * insert, remove or change notice.
 */
package priorityfilter

import seekbar.SeekBarUpdater
import clicks.ClickCallback
import paging.BindingOptions
import paging.DefaultBindingComponent
import paging.LoadState
import paging.LoadStateLoading
import paging.PagingAdapter
import retry.RetryAction
import loadstate.LoadStateViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.auth2.ActionHandler
import app.delegate.BaseAdapter
import app.delegate.BaseViewHolder
import app.feed.query.PriorityModel
import app.placedetails.ItemViewHolder
import app.placedetails.PreferredAction
import app.ui.actions3.ActionClickListener
import app.ui.search.UiUtils
import cloud.fenvatia.notifyme.R
import com.airbnb.lottie.LottieAnimationView
import errors.NonRetryableError

class PriorityFilterAdapter : BaseAdapter {
    // 0: priority items, 1: load state footer, 2: preferred actions
    val mode: Int
    /**
     * Each read casts this to the type its mode expects, so a value of another type throws
     * ClassCastException at that read.
     */
    var items: Any?
    val listener: Any

    // ActionHandler constructor
    constructor(action: ActionHandler) {
        mode = 2
        listener = action
        items = emptyList<Any>()
    }

    // PagingAdapter constructor
    constructor(eventsAdapter: PagingAdapter) {
        // Footer mode: items starts as BindingOptions(false), and setLoadState compares against it
        // and then replaces it.
        mode = 1
        items = BindingOptions(false)
        listener = eventsAdapter
    }

    // priority constructor
    constructor(
        items: List<PriorityModel>,
        listener: (PriorityModel) -> Unit
    ) {
        // The listener runs after each checkbox toggle, once the model's isSelected has been
        // updated.
        mode = 0
        this.items = items
        this.listener = listener
    }

    companion object {
        /**
         * A footer row exists only for these two states; any other LoadState gives zero rows.
         */
        fun isFooterState(loadState: LoadState): Boolean {
            return loadState is DefaultBindingComponent || loadState is LoadStateLoading
        }
    }

    override fun getItemCount(): Int =
        when (mode) {
            1 -> if (isFooterState(items as LoadState)) 1 else 0
            0 -> (items as List<PriorityModel>).size
            else -> (items as List<PreferredAction>).size
        }

    override fun getItemViewType(position: Int): Int =
        when (mode) {
            // The footer has a single row kind, so its view type is always 0.
            1 -> 0
            else -> super.getItemViewType(position)
        }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        when (mode) {
            0 -> {
                val priorityViewHolder = holder as PriorityViewHolder
                val item = (items as List<PriorityModel>)[position]

                priorityViewHolder.titleView.text = item.label
                priorityViewHolder.checkBox.isChecked = item.isSelected

                // A new PriorityCheckListener on each bind ties the checkbox to the model now at
                // this position, because holders are reused for other rows.
                priorityViewHolder.checkBox.setOnCheckedChangeListener(
                    PriorityCheckListener(item, this)
                )
            }

            1 -> {
                val loadState = items as LoadState
                val loadStateHolder = holder as LoadStateViewHolder
                val loadErrorView = loadStateHolder.itemView.findViewById<AppCompatTextView>(R.id.loadError)
                val progressBar = loadStateHolder.itemView.findViewById<LottieAnimationView>(R.id.progressBar)

                // The progress view is hidden first; only the DefaultBindingComponent branch posts
                // a SeekBarUpdater, which runs after 500 ms.
                UiUtils.hide(progressBar)
                when (loadState) {
                    is DefaultBindingComponent -> {
                        progressBar.postDelayed(
                            SeekBarUpdater(
                                progressBar,
                                13
                            ), 500L
                        )
                        UiUtils.hide(loadErrorView)
                    }
                    is LoadStateLoading -> {
                        UiUtils.hide(progressBar)
                        // The error text shows for a LoadStateLoading whose error is anything but
                        // a NonRetryableError.
                        UiUtils.showOrHide(loadErrorView, !(loadState.error is NonRetryableError))
                    }
                    else -> {
                        UiUtils.hide(progressBar)
                        UiUtils.hide(loadErrorView)
                    }
                }
            }

            else -> {
                val itemHolder = holder as ItemViewHolder
                val preferredAction = (items as List<PreferredAction>)[position]

                val binding = itemHolder.itemView.findViewById<AppCompatButton>(2131361946)
                // A click on the button goes to an ActionClickListener that holds this holder and
                // the action at this position.
                binding.setOnClickListener(
                    ActionClickListener(
                        5,
                        itemHolder,
                        preferredAction
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (mode) {
            0 -> {
                val item = LayoutInflater.from(parent.context).inflate(2131558575, parent, false)
                PriorityViewHolder(item)
            }

            1 -> {
                // A retry action is built for each footer holder and runs when the error text is
                // clicked.
                val loadErrorAction = RetryAction(this, 3)

                val itemView = LayoutInflater.from(parent.context).inflate(2131558716, parent, false)
                val loadStateViewHolder = LoadStateViewHolder(itemView)

                val loadErrorView = itemView.findViewById<AppCompatTextView>(R.id.loadError)
                loadErrorView.setOnClickListener(ClickCallback(loadErrorAction, 16))

                loadStateViewHolder
            }

            else -> {
                val itemView =
                    LayoutInflater.from(
                        parent.context
                    ).inflate(
                        2131558574,
                        parent,
                        false
                    )
                ItemViewHolder(
                    itemView
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        when (mode) {
            // Only action mode gives the holder a new ActionHandler each time it is attached; the
            // other modes do nothing here.
            2 -> {
                val itemHolder = holder as ItemViewHolder
                itemHolder.binding = ActionHandler(this, 22)
            }
        }
    }

    fun setLoadState(loadState: LoadState) {
        // Equal states send no notice. Otherwise row 0 is removed, inserted or changed, depending
        // on whether the old and new states each show a footer row.
        if (items as LoadState != loadState) {
            val oldValue = items as LoadState
            val oldVisible = PriorityFilterAdapter.isFooterState(oldValue)
            val newVisible = PriorityFilterAdapter.isFooterState(loadState)
            val superArgs = this.dataObservable
            // For example, going from LoadStateLoading to a state with no footer removes row 0,
            // and the reverse inserts it. Two footer states only rebind row 0, and two states
            // without a footer send nothing.
            if (oldVisible && !newVisible) superArgs.notifyItemRangeRemoved(0, 1)
            else if (newVisible && !oldVisible) superArgs.notifyItemRangeInserted(0, 1)
            else if (oldVisible && newVisible) notifyItemChanged(0)
            this.items = loadState
        }
    }
}
