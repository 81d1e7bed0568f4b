/*
 * Wraps a FullPageAlert as a list row that fills the fullpage_alert layout by passing the alert to
 * alertView. Any two ErrorDisplayItems count as the same row. Their content counts as equal only
 * when their alerts are equal.
 */
package ui.items

import alerts.FullPageAlert

import app.delegate.AdapterPayload

import app.recycler.AdapterItem

import app.recycler.ItemViewHolder

import app.ui.binding.FullpageAlertBinding

import cloud.fenvatia.notifyme.R

class ErrorDisplayItem(private val fullpageAlert: FullPageAlert) : AdapterItem {

    /** The alert the list shows instead of its rows (LambdaDispatcher 23). */
    val error: FullPageAlert get() = fullpageAlert

    override fun isItemSameAs(other: Any) = other is ErrorDisplayItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDisplayItem) return false

        if (fullpageAlert != other.fullpageAlert) return false

        return true
    }

    override fun hashCode(): Int = fullpageAlert.hashCode()

    /**
     * A holder whose binding isn't a FullpageAlertBinding is skipped. The trailing let throws away
     * the run result, so this always returns Unit.
     */
    override fun bindView(holder: ItemViewHolder) = (holder.binding as? FullpageAlertBinding)?.run {
        alertView.bind(fullpageAlert)
    }.let { }

    override fun toString(): String = "ErrorDisplayItem(fullpageAlert=$fullpageAlert)"

    override fun getLayoutRes() = R.layout.fullpage_alert

    override fun onAttached(holder: ItemViewHolder) {
    }

    override fun bindPayloads(payload: AdapterPayload?, holder: ItemViewHolder) {
    }

    override fun onRecycled(holder: ItemViewHolder) {
    }
}
