package ui.items

import app.beacon3.BeaconSectionDisplayItem

import cloud.fenvatia.notifyme.api.model.AppError

/**
 * Expose BeaconViewState that can be simply displayed into the UI
 */
data class BeaconViewState(
    val isLoading: Boolean,
    val error: AppError?,
    val content: BeaconSectionDisplayItem?,
    val hasNext: Boolean
) {
    override fun toString(): String =
        "BeaconViewState(isLoading=$isLoading, displayItemsSize:${content?.itemViews?.size}, error:$error)"
}
