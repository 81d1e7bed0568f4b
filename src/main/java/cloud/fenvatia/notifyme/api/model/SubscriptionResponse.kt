/*
 * Top-level subscription record that embeds an info record, which itself embeds a category.
 */
package cloud.fenvatia.notifyme.api.model

/**
 * Only channel is nullable.
 */
data class SubscriptionResponse(
    val id: Int,
    val name: String,
    val isBookmark: Boolean,
    val isMuted: Boolean,
    val isTurnOff: Boolean,
    val subscriptionStatus: Int,
    val info: SubscriptionInfoResponse,
    val type: Int,
    val autoApprove: Int,
    val channel: Int?,
    val isAutomatedCallEnabled: Boolean
)
