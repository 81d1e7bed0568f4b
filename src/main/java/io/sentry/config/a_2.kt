// R8-merged app code under the name io.sentry.config.a_2 (its readable form is ComposeUtils, same package, which
// does not compile yet: v is ComposeUtils.toNotificationModel).
package io.sentry.config

import app.notification.model.NotificationEntity
import notificationmodel.NotificationModel

object a_2 {
    /** The general notification row for a stored notification. */
    @JvmStatic fun v(entity: NotificationEntity): NotificationModel = entity.feed.let { feed ->
        NotificationModel(
            feed.id, "${feed.title}", feed.placeName, feed.createAtLong, "${feed.body}", "${feed.previewBody}",
            "${feed.originalBody}", "${feed.originalPreviewBody}", "${feed.description}", feed.isImportant, feed.placeId,
            feed.translatedFrom, feed.isTranslated, feed.isBookmark, feed.audioOriginURL, feed.audioTranslateURL,
            feed.isMute, feed.isTurnOff, feed.like, feed.allowConversation, feed.media, feed.newVoucher, feed.report,
            feed.ttsDuration, feed.isTtsEnabledTranslate, feed.audioStatus, feed, feed.address, feed.logo,
        )
    }
}
