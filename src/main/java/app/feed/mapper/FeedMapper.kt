/*
 * Converts API feed responses into the stored Feed model, either a whole list at once or one
 * response at a time. Both entry points read the same response fields: translated and original
 * text side by side, place data, user flags, an event block, a voucher-offer block, an optional
 * voucher and an optional poll built by the shared private poll helper. Date strings go through
 * the TimeUtils parsers, and enum-like codes go through the fromApi and EventStatusMapper
 * converters. Topics are serialized to JSON with Gson. No state is kept between calls, so they can
 * be made in any order.
 */
package app.feed.mapper

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.NotificationVoucher
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.notifyme.api.model.FeedResponse
import com.google.gson.Gson
import dates.toEpochMillis
import datetime.DateLocale
import status.EventStatusMapper
import time.TimeUtils

object FeedMapper {

    /* =========================
     * FeedResponse → Feed (list)
     * ========================= */
    @JvmStatic
    fun mapFeeds(response: List<FeedResponse>): ArrayList<Feed> {
        // mapTo fills an ArrayList presized to the input count, so the output matches the input
        // one-to-one and in order: three responses give three Feeds at indexes 0 to 2, and an
        // empty list gives an empty ArrayList. The concrete ArrayList return type lets callers add
        // to or reorder the result. If mapping any element throws, the whole call stops and no
        // partial list is returned.
        return response.mapTo(ArrayList(response.size)) {
            // Field for field this matches toFeed below except for media. Here the type string
            // decides: "video_link" or "pdf" keeps the single media object, "image" switches to
            // the medias field, and any other type, or a null media, gives null. isTranslated
            // compares the two language ids, so translate 5 and original 1 give true while equal
            // ids give false. isImportant is true only for levels 2, 3 and 4, so level 1 or 5
            // gives false. A missing latitude or longitude becomes 0f rather than null.
            Feed(
                // --- base ---
                uuid = it.id,
                logo = it.place.info?.logo,
                name = it.place.name,
                createdAt = it.createdAt,

                // --- translated content ---
                title = it.translate.title,
                body = it.translate.body,
                descriptionPreview = it.translate.previewBody,
                titlePreview = it.translate.description,
                audioUrl = it.translate.audioUrl,

                // --- original content ---
                titleOriginal = it.original.title,
                bodyOriginal = it.original.body,
                descriptionPreviewOriginal = it.original.previewBody,
                titlePreviewOriginal = it.original.description,
                audioOriginalUrl = it.original.audioUrl,

                // --- translation metadata ---
                languageName = it.translate.languageName,
                languageOriginalName = it.original.languageName,
                audioDuration = it.translate.audioDuration,
                audioOriginalDuration = it.original.audioDuration,

                // --- user interactions ---
                isBookmark = it.isBookmark,
                isMediaOpened = it.isMediaOpened,
                translateFrom = it.translatedFrom,
                isTranslated = it.translate.languageId != it.original.languageId,
                audioStatus = it.audioStatus,
                isRead = it.isRead,

                topics = Gson().toJson(it.topics),

                // --- cancel reasons ---
                cancelReason = it.translate.cancelReason,
                cancelOriginalReason = it.original.cancelReason,

                // --- metadata ---
                like = it.like,
                rates = it.rate,
                report = it.report,
                isHidden = it.isHidden,
                isImportant = it.level == 2 || it.level == 3 || it.level == 4,

                isMute = it.isMute,
                placeId = it.place.id,
                address = it.place.location?.address,

                media = when (it.media?.type) {
                    "video_link", "pdf" -> it.media
                    "image" -> it.medias
                    else -> null
                },

                level = it.level,
                scope = FeedScope.fromApi(it.scope),
                originDeepLink = "https://links.example/deeplink",

                publicLink = it.translate.publicLink,
                publicOriginalLink = it.original.publicLink,

                categoryPlace = it.place.info?.category?.id,

                createdAtTime = TimeUtils.getTimeMilis(it.createdAt),
                feedType = FeedType.fromApi(it.type),
                isRate = it.isDelivered,
                isEnableTTS = it.translate.isTtsEnabled,
                isEnableOriginalTTS = it.original.isTtsEnabled,

                isAllowReply = it.allowConversation,

                pelnoLix = NotificationEvent(
                    notiEventStatus = EventStatusMapper.map(
                        it.eventStatus,
                        it.original.cancelReason
                    ),
                    notiEventEndTime = it.endTime?.let(TimeUtils::parseMillis),
                    notiEventStartTime = it.startTime?.let(TimeUtils::parseMillis),
                    notiEventAddress = it.address,
                    notiEventAction = PelnoLixAction.fromApi(it.eventAction),
                    eventLat = it.latitude?.toFloat() ?: 0f,
                    eventLng = it.longitude?.toFloat() ?: 0f
                ),

                voucherOffer = NotificationVoucher(
                    voucherTranslateTitle = it.translate.voucherTitle,
                    voucherTranslateDescription = it.translate.voucherDescription,
                    voucherOriginalTitle = it.original.voucherTitle,
                    voucherOriginalDescription = it.original.voucherDescription,

                    startDate = it.startTime?.let(TimeUtils::parseMillis),
                    endDate = it.endTime?.let(TimeUtils::parseMillis),

                    isRedeem = it.isRedeem,
                    redeemDate = it.redeemDate
                        ?.takeIf { d -> d != "0000-00-00 00:00:00" }
                        ?.let(TimeUtils::parseMillis),

                    isUsed = it.isUsed,
                    usedDate = it.useDate
                        ?.takeIf { d -> d != "0000-00-00 00:00:00" }
                        ?.let(TimeUtils::parseMillis),

                    savedDate = it.voucher?.savedDate,

                    cancelDate = it.cancelDate
                        ?.takeIf { d -> d != "0000-00-00 00:00:00" }
                        ?.let(TimeUtils::parseMillis),

                    cancelTranslateReason = it.translate.cancelReason,
                    cancelOriginalReason = it.original.cancelReason,

                    offerTimeZone = it.endTime
                        ?.let { e ->
                            (TimeUtils.getTimezoneString(e) ?: DateLocale.forId("Z"))
                                .zoneName()
                        },

                    qrCode = it.qrUrl,
                    voucherVisitorId = it.voucherId,
                    rejectedDate = it.rejectedDate
                        ?.takeIf { d -> d != "0000-00-00 00:00:00" }
                        ?.let(TimeUtils::parseMillis),

                    useLimit = it.useLimit,
                    useCount = it.useCount
                ),

                voucher = it.voucher?.let { v ->
                    Voucher(
                        id = v.id,
                        theme = v.theme,
                        start = v.start,
                        end = v.end,
                        translate = v.translate?.let { t ->
                            VoucherTranslate(
                                title = t.title,
                                description = t.description,
                                body = t.body,
                                languageName = t.languageName,
                                languageId = t.languageId
                            )
                        },
                        original = VoucherOriginal(
                            title = v.original.title,
                            description = v.original.description,
                            body = v.original.body,
                            languageName = v.original.languageName,
                            languageId = v.original.languageId
                        ),
                        isUsed = v.isUsed,
                        alertId = v.alertId,
                        voucherQrImge = v.voucherQrUrl,
                        useLimit = v.useLimit,
                        isCancel = v.isCanceled,
                        useCount = v.useCount,
                        usedDate = v.usedDate,
                        savedDate = v.savedDate,
                        rejectedDate = v.rejectedDate,
                        voucherCode = v.voucherCode
                    )
                },

                poll = toPoll(it),

                translationProvider = it.translate.translationProvider,

                isNotEnableStatusFeed = it.showApologize,

                notiEventEndTimeOffer = it.expirationDate?.let(TimeUtils::parseMillis)
            )
        }
    }

    /* =========================
     * FeedResponse → Feed domain
     * ========================= */

    @JvmStatic
    fun toFeed(response: FeedResponse): Feed {
        // Builds one Feed from one response with the same rules as the list mapper, except that
        // media is copied as it arrives, with no check of its type. startTime and endTime are each
        // parsed twice, once for the event block and once for the voucher offer, so both blocks
        // hold the same millis. offerTimeZone is null when endTime is null. Otherwise it takes the
        // zone TimeUtils reads from the end time, falls back to the zone for id "Z" when that
        // gives null, and stores its zoneName().
        return Feed(
            // ---------- base ----------
            uuid = response.id,
            logo = response.place.info?.logo,
            name = response.place.name,
            createdAt = response.createdAt,

            // ---------- translated ----------
            title = response.translate.title,
            body = response.translate.body,
            descriptionPreview = response.translate.previewBody,
            titlePreview = response.translate.description,
            audioUrl = response.translate.audioUrl,

            // ---------- original ----------
            titleOriginal = response.original.title,
            bodyOriginal = response.original.body,
            descriptionPreviewOriginal =
                response.original.previewBody,
            titlePreviewOriginal =
                response.original.description,
            audioOriginalUrl = response.original.audioUrl,

            // ---------- language metadata ----------
            languageName = response.translate.languageName,
            languageOriginalName =
                response.original.languageName,

            audioDuration = response.translate.audioDuration,
            audioOriginalDuration =
                response.original.audioDuration,

            // ---------- user state ----------
            isBookmark = response.isBookmark,
            isMediaOpened = response.isMediaOpened,

            translateFrom = response.translatedFrom,
            isTranslated =
                response.translate.languageId !=
                        response.original.languageId,

            audioStatus = response.audioStatus,
            isRead = response.isRead,

            // ---------- cancel ----------
            cancelReason =
                response.translate.cancelReason,
            cancelOriginalReason =
                response.original.cancelReason,

            // ---------- interactions ----------
            like = response.like,
            rates = response.rate,
            report = response.report,

            isHidden = response.isHidden,
            isImportant =
                response.level == 2 ||
                        response.level == 3 ||
                        response.level == 4,

            isMute = response.isMute,

            // ---------- place ----------
            placeId = response.place.id,
            address = response.place.location?.address,

            // ---------- media ----------
            media = response.media,

            level = response.level,
            topics = Gson().toJson(response.topics),

            // ---------- scope ----------
            scope = FeedScope.fromApi(response.scope),

            originDeepLink =
                "https://links.example/deeplink",

            publicLink =
                response.translate.publicLink,
            publicOriginalLink =
                response.original.publicLink,

            categoryPlace =
                response.place.info?.category?.id,

            createdAtTime =
                TimeUtils.getTimeMilis(response.createdAt),

            feedType =
                FeedType.fromApi(response.type),

            isRate = response.isDelivered,

            isEnableTTS =
                response.translate.isTtsEnabled,
            isEnableOriginalTTS =
                response.original.isTtsEnabled,

            isAllowReply =
                response.allowConversation,

            // ---------- event ----------
            pelnoLix = NotificationEvent(
                notiEventAddress = response.address,
                eventLat =
                    response.latitude?.toFloat() ?: 0f,
                eventLng =
                    response.longitude?.toFloat() ?: 0f,

                notiEventStartTime =
                    response.startTime?.let(TimeUtils::parseMillis),
                notiEventEndTime =
                    response.endTime?.let(TimeUtils::parseMillis),

                notiEventAction =
                    PelnoLixAction.fromApi(
                        response.eventAction
                    ),

                notiEventStatus =
                    EventStatusMapper.map(
                        response.eventStatus,
                        response.original.cancelReason
                    )
            ),

            // ---------- voucher offer ----------
            voucherOffer = NotificationVoucher(
                voucherTranslateTitle =
                    response.translate.voucherTitle,
                voucherTranslateDescription =
                    response.translate.voucherDescription,

                voucherOriginalTitle =
                    response.original.voucherTitle,
                voucherOriginalDescription =
                    response.original.voucherDescription,

                startDate =
                    response.startTime?.let(TimeUtils::parseMillis),
                endDate =
                    response.endTime?.let(TimeUtils::parseMillis),

                useLimit = response.useLimit,
                savedDate = response.voucher?.savedDate,

                useCount = response.useCount,

                isUsed = response.isUsed,
                usedDate =
                    response.useDate
                        ?.takeIf {
                            // The all-zero timestamp literal is filtered out before parsing, so
                            // usedDate is null both when useDate is absent and when it holds that
                            // literal. Only other strings reach TimeUtils.parseMillis. The same
                            // filter guards the redeem, cancel and rejected dates in both mappers.
                            it != "0000-00-00 00:00:00"
                        }
                        ?.let(TimeUtils::parseMillis),

                isRedeem = response.isRedeem,
                redeemDate =
                    response.redeemDate
                        ?.takeIf {
                            // redeemDate follows the same rule as usedDate: a real timestamp
                            // string is parsed to epoch millis, while the zero literal and null
                            // both give null. This happens independently of isRedeem, which is
                            // copied unchanged, so a redeemed offer can still carry a null
                            // redeemDate.
                            it != "0000-00-00 00:00:00"
                        }
                        ?.let(TimeUtils::parseMillis),

                cancelDate =
                    response.cancelDate
                        ?.takeIf {
                            // cancelDate is filtered and parsed like the other offer dates. The
                            // two cancel reasons beside it are the same translate and original
                            // values that also fill the Feed's top-level cancelReason fields. The
                            // original reason also goes to EventStatusMapper for the event status.
                            it != "0000-00-00 00:00:00"
                        }
                        ?.let(TimeUtils::parseMillis),

                cancelTranslateReason =
                    response.translate.cancelReason,
                cancelOriginalReason =
                    response.original.cancelReason,

                offerTimeZone =
                    response.endTime
                        ?.let {
                            (TimeUtils.getTimezoneString(it)
                                ?: DateLocale.forId("Z")).zoneName()
                        },

                qrCode = response.qrUrl,
                voucherVisitorId = response.voucherId,

                rejectedDate =
                    response.rejectedDate
                        ?.takeIf {
                            // rejectedDate is the last filtered date. By contrast, the Voucher
                            // built below copies usedDate, savedDate and rejectedDate straight
                            // from the voucher payload with no filter or parsing. savedDate in
                            // this offer is also the raw voucher value, or null when the response
                            // has no voucher.
                            it != "0000-00-00 00:00:00"
                        }
                        ?.let(TimeUtils::parseMillis)
            ),

            // ---------- voucher ----------
            voucher = response.voucher?.let { voucher ->
                Voucher(
                    id = voucher.id,
                    alertId = voucher.alertId,
                    theme = voucher.theme,

                    start = voucher.start,
                    end = voucher.end,

                    translate =
                        voucher.translate?.let {
                            // Only the voucher's translate part is optional: a null translate
                            // leaves Voucher.translate null, while original is read directly and
                            // always yields a VoucherOriginal. The whole Voucher is null when the
                            // response has no voucher. The poll that follows comes from the
                            // private toPoll helper. It returns null when there is no poll and
                            // otherwise uses the translated title, or an empty string if that is
                            // null. It converts the end date with toEpochMillis and maps each
                            // option in order with its translated and original titles.
                            VoucherTranslate(
                                title = it.title,
                                description = it.description,
                                body = it.body,
                                languageId = it.languageId,
                                languageName = it.languageName
                            )
                        },

                    original = VoucherOriginal(
                        title = voucher.original.title,
                        description =
                            voucher.original.description,
                        body = voucher.original.body,
                        languageId =
                            voucher.original.languageId,
                        languageName =
                            voucher.original.languageName
                    ),

                    isUsed = voucher.isUsed,
                    voucherQrImge = voucher.voucherQrUrl,
                    useLimit = voucher.useLimit,

                    isCancel = voucher.isCanceled,
                    useCount = voucher.useCount,

                    usedDate = voucher.usedDate,
                    savedDate = voucher.savedDate,
                    rejectedDate = voucher.rejectedDate,

                    voucherCode = voucher.voucherCode
                )
            },

            // ---------- poll ----------
            poll = toPoll(response),

            // ---------- other ----------
            translationProvider =
                response.translate.translationProvider,

            isNotEnableStatusFeed =
                response.showApologize,

            notiEventEndTimeOffer =
                response.expirationDate
                    ?.let(TimeUtils::parseMillis)
        )
    }

    // The poll of a notification, in its translated title and options
    private fun toPoll(response: FeedResponse) =
        response.poll?.let { poll ->
                cloud.fenvatia.database.feed.model.Poll(
                    title = response.translate.title ?: "",
                    type = poll.type,
                    hasVoted = poll.hasVoted,

                    pollEndDate =
                        poll.endDate
                            ?.toEpochMillis(),
                    pollEndDateTimeZone =
                        poll.endDateTimeZone,

                    pollOptions = poll.options.map { option ->
                        Option(
                            id = option.id,
                            title =
                                option.translation.title,
                            originalTitle =
                                option.origin.title,
                            imageUrl =
                                option.imageURL,
                            selected =
                                option.isSelected,
                            votePercentage =
                                option.votePercentage
                        )
                    }
                )
            }

}
