package mapping

import app.domain.NotificationSubscription
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import subscription2.SubscriptionEntity

/** A subscription of the subscriptions API as the list keeps it; [noFilterIndex] is its place in the unfiltered list. */
fun toSubscriptionEntity(response: SubscriptionResponse, noFilterIndex: Int?): SubscriptionEntity = with(response) {
    SubscriptionEntity(
        noFilterIndex,
        NotificationSubscription(
            id, name, info.category.name, info.logo, channel,
            isMuted = isMuted, canMute = isTurnOff, isPinned = isBookmark, isSilent = autoApprove != 0,
            callEnabled = isAutomatedCallEnabled,
        ),
        subscriptionStatus
    )
}
