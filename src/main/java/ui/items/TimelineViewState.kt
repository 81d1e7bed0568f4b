/*
 * Holds what one timeline screen renders: a loading flag, items keyed by id, adapter rows, an
 * optional error, an empty-row factory and an optional placeholder.
 */
package ui.items

import app.pandemic.location.StatusUpdateAction

import app.recycler.AdapterItem

import cloud.fenvatia.notifyme.api.model.AppError

/**
 * Expose TimelineViewState that can be simply displayed into the UI
 */
data class TimelineViewState(
    val isLoading: Boolean,
    val itemsById: Map<String, TimelineItem>?,
    val displayItems: ArrayList<AdapterItem>,
    val error: AppError?,
    val createEmptyContent: () -> AdapterItem,
    val placeholder: StatusUpdateAction?
) {
    /**
     * Logs only the row count, not the rows.
     */
    override fun toString(): String =
        "TimelineViewState(isLoading=$isLoading, displayItemsSize:${displayItems?.size}, error:$error)"
}
