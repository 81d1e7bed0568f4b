/*
 * Turns one notification response from the remote timeline API into the locally stored Feed
 * record. NotificationMapper.toFeed is the only entry point: it reads the response once and fills
 * every Feed field, building the nested Rate, Report, Media, NotificationVoucher, Voucher, Poll
 * and NotificationEvent values along the way. Date strings become epoch millis through the
 * toMillis extension or a fixed-pattern parse. Some fields, such as the voucher and event start
 * and end times, are read from the same response values more than once. No state is kept between
 * calls.
 */
package app.feed.mapper2

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Image
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.NotificationVoucher
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.database.feed.model.Rate
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.NotificationEvent

import com.google.gson.Gson
import com.fenvatia.component.messages.data.remote.model.timeline.GetNotificationResponse

import org.threeten.bp.ZoneOffset as ConfigValue
import org.threeten.bp.ZoneId as DateLocale
import org.threeten.bp.ZonedDateTime as DateTime
import org.threeten.bp.LocalDateTime as LocalDateParser

import dateformat.PatternConverter

import status.EventStatusMapper

import util.toMillis

object NotificationMapper {

    /**
     * Copies the response field by field, so any field added to Feed or GetNotificationResponse
     * has to be wired here by hand. Nothing is caught on the main path: a createdAt that does not
     * match "yyyy-MM-dd HH:mm:ss" makes the sortTimestamp parse throw, and so does a required
     * nested value that is missing. The method then returns no Feed.
     */
    @JvmStatic
    fun toFeed(response: GetNotificationResponse): Feed {
        // isSchedule is true only for level 2, 3 or 4. translated is true whenever the translate
        // and original language ids differ. topicsJson comes from a fresh Gson on each call, so
        // null topics are stored as the text "null". sortTimestamp reads createdAt as a UTC wall
        // time, which means a zone the server intended is not applied. The event's missing
        // coordinates fall back to 0f. Its start and end times are the same response values that
        // the voucher block reuses. In the voucher block, a date equal to the all-zero placeholder
        // becomes null through takeIf before toMillis runs.
        return Feed(
            id = response.id,
            type = FeedType.fromApi(response.type),
            logo = response.place.info?.logo,
            name = response.place.name,
            createdAt = response.createdAt,
            titleTranslate = response.translate.title,
            bodyTranslate = response.translate.body,
            previewBodyTranslate = response.translate.previewBody,
            descriptionTranslate = response.translate.description,
            titleOriginal = response.original.title,
            bodyOriginal = response.original.body,
            previewBodyOriginal = response.original.previewBody,
            descriptionOriginal = response.original.description,
            isSchedule = response.level == 2 || response.level == 3 || response.level == 4,
            placeId = response.place.id,
            translatedFrom = response.translatedFrom,
            translated = response.translate.languageId != response.original.languageId,
            isBookmark = response.isBookmark,
            isMediaOpened = response.isMediaOpened,
            isRead = response.isRead,
            delivered = response.isDelivered,
            canceledReasonTranslate = response.translate.cancelReason,
            canceledReasonOriginal = response.original.cancelReason,
            audioOriginal = response.original.audioUrl,
            audioTranslate = response.translate.audioUrl,
            audioLanguageTranslate = response.translate.languageName,
            audioLanguageOriginal = response.original.languageName,
            allowedTtsTranslate = response.translate.isTtsEnabled,
            allowedTtsOriginal = response.original.isTtsEnabled,
            audioDurationTranslate = response.translate.audioDuration,
            audioDurationOriginal = response.original.audioDuration,
            isMute = response.isMute,
            topicsJson = Gson().toJson(response.topics),
            audioStatus = response.audioStatus,
            like = response.like,
            rate = response.rate?.let {
                // A rating is copied only when the response has one; otherwise Feed.rate stays
                // null.
                Rate(
                    star = it.star,
                    message = it.message,
                    createdAt = it.createdAt
                )
            },
            report = response.report?.let {
                // Like rate, the report is optional and its three fields are copied unchanged.
                Report(
                    type = it.type,
                    message = it.message,
                    createdAt = it.createdAt
                )
            },
            address = response.place.location?.address,
            media = response.media?.let {
                // The media block is copied as a whole when present. Its image list keeps the
                // server order, and a null list stays null rather than becoming empty.
                Media(
                    type = it.type,
                    url = it.url,
                    images = it.images?.map { image ->
                        Image(
                            id = image.id,
                            url = image.url,
                            thumbnailUrl = image.thumbnailUrl,
                            fileName = image.fileName,
                            imageHeight = image.imageHeight,
                            imageWidth = image.imageWidth,
                            fileSize = image.fileSize
                        )
                    },
                    fileName = it.fileName,
                    fileSize = it.fileSize,
                    thumbnailUrl = it.thumbnailUrl,
                    imageHeight = it.imageHeight,
                    imageWidth = it.imageWidth
                )
            },
            level = response.level,
            publicLinkTranslate = response.translate.publicLink,
            publicLinkOriginal = response.original.publicLink,
            appLink = "https://link.example/share",
            isHidden = response.isHidden,
            shareCategoryId = response.place.info?.category?.id,
            scope = FeedScope.fromApi(response.scope),
            // creation time is read as UTC and stored as epoch millis
            sortTimestamp = DateTime.ofLocal(
                LocalDateParser.parse(
                    response.createdAt,
                    PatternConverter.ofPattern("yyyy-MM-dd HH:mm:ss")
                ),
                ConfigValue.UTC,
                null
            ).toInstant().toEpochMilli(),
            allowConversation = response.allowConversation,
            event = NotificationEvent(
                longitude = response.longitude?.toFloat() ?: 0f,
                latitude = response.latitude?.toFloat() ?: 0f,
                startTime = response.startTime?.toMillis(),
                endTime = response.endTime?.toMillis(),
                eventAction = PelnoLixAction.fromApi(response.eventAction),
                eventStatus = EventStatusMapper.map(response.eventStatus, response.original.cancelReason),
                location = response.address,
            ),
            voucher = NotificationVoucher(
                response.translate.voucherTitle,
                response.translate.voucherDescription,
                response.original.voucherTitle,
                response.original.voucherDescription,
                response.startTime?.toMillis(),
                response.endTime?.toMillis(),
                response.isRedeem,
                response.redeemDate?.takeIf { it != "0000-00-00 00:00:00" }?.toMillis(),
                response.isUsed,
                response.useDate?.takeIf { it != "0000-00-00 00:00:00" }?.toMillis(),
                response.voucher?.savedDate,
                response.cancelDate?.takeIf { it != "0000-00-00 00:00:00" }?.toMillis(),
                response.translate.cancelReason,
                response.original.cancelReason,
                // zone id taken from the end time, "Z" when it cannot be parsed
                response.endTime?.let { endTime ->
                    (listOf(
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX",
                        "yyyy-MM-dd'T'HH:mm:ss.SSSX"
                    ).firstNotNullOfOrNull { pattern ->
                        runCatching {
                            // For each pattern in turn, this tries to read the offset carried by
                            // endTime, first with six fractional digits and then with three.
                            // firstNotNullOfOrNull keeps the first pattern whose parse succeeds,
                            // and runCatching turns a parse failure into null so that the next
                            // pattern is tried. If neither pattern parses, the zone falls back to
                            // DateLocale.of("Z"). The stored value is the zone's id string, and
                            // the whole argument is null when endTime is null.
                            PatternConverter.ofPattern(pattern).parse(endTime, DateTime.FROM).zone
                        }.getOrNull()
                    } ?: DateLocale.of("Z")).id
                },
                response.qrUrl,
                response.voucherId,
                response.rejectedDate?.takeIf { it != "0000-00-00 00:00:00" }?.toMillis(),
                response.useCount,
                response.useLimit
            ),
            voucher2 = response.voucher?.let {
                // voucher2 is the structured copy of response.voucher, kept alongside the flat
                // NotificationVoucher above. original is always built and expects a non-null
                // source. translate is built only when the response carries one.
                Voucher(
                    id = it.id,
                    alertId = it.alertId,
                    theme = it.theme,
                    start = it.start,
                    end = it.end,
                    voucherCode = it.voucherCode,
                    isUsed = it.isUsed,
                    usedDate = it.usedDate,
                    savedDate = it.savedDate,
                    rejectedDate = it.rejectedDate,
                    voucherQrUrl = it.voucherQrUrl,
                    useLimit = it.useLimit,
                    useCount = it.useCount,
                    isCanceled = it.isCanceled,
                    original = VoucherOriginal(
                        title = it.original.title,
                        body = it.original.body,
                        description = it.original.description,
                        languageId = it.original.languageId,
                        languageName = it.original.languageName
                    ),
                    translate = it.translate?.let { voucherTranslate ->
                        VoucherTranslate(
                            title = voucherTranslate.title,
                            body = voucherTranslate.body,
                            description = voucherTranslate.description,
                            languageId = voucherTranslate.languageId,
                            languageName = voucherTranslate.languageName
                        )
                    }
                )
            },
            translationProvider = response.translate.translationProvider,
            poll = response.poll?.let { poll ->
                Poll(
                    question = response.translate.title ?: "",
                    type = poll.type,
                    endDate = poll.endDate?.toMillis(),
                    endDateTimeZone = poll.endDateTimeZone,
                    options = poll.options.map {
                        // Each poll option keeps both its translated and its original title. The
                        // poll's question is taken from the notification's translated title, not
                        // from the poll object.
                        Option(
                            id = it.id,
                            title = it.translation.title,
                            originTitle = it.origin.title,
                            imageURL = it.imageURL,
                            votePercentage = it.votePercentage,
                            isSelectedItem = it.isSelected,
                        )
                    },
                    hasVoted = poll.hasVoted
                )
            },
            showApologize = response.showApologize,
            expirationDate = response.expirationDate?.toMillis()
        )
    }
}
