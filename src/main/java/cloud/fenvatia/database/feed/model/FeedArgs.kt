/*
 * Gives the feed models extra top-level builders that take arguments under other names and in
 * other orders, then call the real constructors. The two Feed builders pass their leading
 * arguments by position and the rest by name. Both fill the mute fields the same way: mute keeps
 * the int, isMute is true for any nonzero value, isTurnOff is false and muteType is 0. For
 * example, isMute 2 gives mute 2 and isMute true, and isMute 0 gives false. The first Feed builder
 * also lets poll default to null.
 */
package cloud.fenvatia.database.feed.model

import cloud.fenvatia.database.feed.model.event.NotificationEvent

// app.feed.mapper.FeedMapper builds the feed models under its own argument names; these map them onto the models' fields.

fun Feed(
    uuid: Int, logo: String?, name: String, createdAt: String,
    title: String?, body: String?, descriptionPreview: String?, titlePreview: String?, audioUrl: String?,
    titleOriginal: String?, bodyOriginal: String?, descriptionPreviewOriginal: String?, titlePreviewOriginal: String?,
    audioOriginalUrl: String?, languageName: String, languageOriginalName: String, audioDuration: String?,
    audioOriginalDuration: String?, isBookmark: Boolean, isMediaOpened: Boolean, translateFrom: String?,
    isTranslated: Boolean, audioStatus: String?, isRead: Boolean, topics: String?, cancelReason: String?,
    cancelOriginalReason: String?, like: Boolean, rates: Rate?, report: Report?, isHidden: Boolean,
    isImportant: Boolean, isMute: Int, placeId: Int, address: String?, media: Media?, level: Int, scope: FeedScope,
    originDeepLink: String, publicLink: String?, publicOriginalLink: String?, categoryPlace: Int?, createdAtTime: Long,
    feedType: FeedType, isRate: Boolean, isEnableTTS: Boolean, isEnableOriginalTTS: Boolean, isAllowReply: Boolean,
    pelnoLix: NotificationEvent?, voucherOffer: NotificationVoucher?, voucher: Voucher?, poll: Poll? = null,
    translationProvider: String?, isNotEnableStatusFeed: Boolean, notiEventEndTimeOffer: Long?
) = Feed(
    uuid, feedType, logo, name, createdAt, title, body, descriptionPreview, titlePreview, titleOriginal, bodyOriginal,
    descriptionPreviewOriginal, titlePreviewOriginal, isImportant, placeId, translateFrom, isTranslated, isBookmark,
    isMediaOpened, isRead, isRate, cancelReason, cancelOriginalReason, audioOriginalUrl, audioUrl, languageName,
    languageOriginalName, isEnableTTS, isEnableOriginalTTS, audioDuration, audioOriginalDuration,
    mute = isMute, isMute = isMute != 0, isTurnOff = false, muteType = 0, topics = topics, audioStatus = audioStatus,
    like = like, rate = rates, report = report, address = address, media = media, level = level, scope = scope,
    sharableLink = originDeepLink, publicLinkTranslated = publicLink, publicLinkOriginal = publicOriginalLink,
    isHidden = isHidden, categoryId = categoryPlace, createAtLong = createdAtTime, allowConversation = isAllowReply,
    notificationEvent = pelnoLix, notificationVoucher = voucherOffer, newVoucher = voucher,
    translationProvider = translationProvider, poll = poll, showApologize = isNotEnableStatusFeed,
    expirationDate = notiEventEndTimeOffer
)

// app.feed.mapper2.NotificationMapper's names (fewer parameters than the constructor: positional calls stay unambiguous)
fun Feed(
    id: Int, type: FeedType, logo: String?, name: String, createdAt: String, titleTranslate: String?, bodyTranslate: String?,
    previewBodyTranslate: String?, descriptionTranslate: String?, titleOriginal: String?, bodyOriginal: String?,
    previewBodyOriginal: String?, descriptionOriginal: String?, isSchedule: Boolean, placeId: Int, translatedFrom: String?,
    translated: Boolean, isBookmark: Boolean, isMediaOpened: Boolean, isRead: Boolean, delivered: Boolean,
    canceledReasonTranslate: String?, canceledReasonOriginal: String?, audioOriginal: String?, audioTranslate: String?,
    audioLanguageTranslate: String, audioLanguageOriginal: String, allowedTtsTranslate: Boolean, allowedTtsOriginal: Boolean,
    audioDurationTranslate: String?, audioDurationOriginal: String?, isMute: Int, topicsJson: String?, audioStatus: String?,
    like: Boolean, rate: Rate?, report: Report?, address: String?, media: Media?, level: Int, publicLinkTranslate: String?,
    publicLinkOriginal: String?, appLink: String, isHidden: Boolean, shareCategoryId: Int?, scope: FeedScope,
    sortTimestamp: Long, allowConversation: Boolean, event: NotificationEvent?, voucher: NotificationVoucher?,
    voucher2: Voucher?, translationProvider: String?, poll: Poll?, showApologize: Boolean, expirationDate: Long?
) = Feed(
    id, type, logo, name, createdAt, titleTranslate, bodyTranslate, previewBodyTranslate, descriptionTranslate, titleOriginal,
    bodyOriginal, previewBodyOriginal, descriptionOriginal, isSchedule, placeId, translatedFrom, translated, isBookmark,
    isMediaOpened, isRead, delivered, canceledReasonTranslate, canceledReasonOriginal, audioOriginal, audioTranslate,
    audioLanguageTranslate, audioLanguageOriginal, allowedTtsTranslate, allowedTtsOriginal, audioDurationTranslate,
    audioDurationOriginal, mute = isMute, isMute = isMute != 0, isTurnOff = false, muteType = 0, topics = topicsJson,
    audioStatus = audioStatus, like = like, rate = rate, report = report, address = address, media = media, level = level,
    scope = scope, sharableLink = appLink, publicLinkTranslated = publicLinkTranslate, publicLinkOriginal = publicLinkOriginal,
    isHidden = isHidden, categoryId = shareCategoryId, createAtLong = sortTimestamp, allowConversation = allowConversation,
    notificationEvent = event, notificationVoucher = voucher, newVoucher = voucher2, translationProvider = translationProvider,
    poll = poll, showApologize = showApologize, expirationDate = expirationDate
)

// (argument order differs from the constructor's so that positional calls stay unambiguous)
fun NotificationVoucher(
    isRedeem: Boolean, voucherTranslateTitle: String?, voucherTranslateDescription: String?, voucherOriginalTitle: String?,
    voucherOriginalDescription: String?, startDate: Long?, endDate: Long?, redeemDate: Long?,
    isUsed: Boolean, usedDate: Long?, savedDate: String?, cancelDate: Long?, cancelTranslateReason: String?,
    cancelOriginalReason: String?, offerTimeZone: String?, qrCode: String?, voucherVisitorId: String?,
    rejectedDate: Long?, useLimit: Int?, useCount: Int?
) = NotificationVoucher(
    title = voucherTranslateTitle, body = voucherTranslateDescription, originalTitle = voucherOriginalTitle,
    originalBody = voucherOriginalDescription, startTime = startDate, endTime = endDate, isRedeem = isRedeem,
    redeemDate = redeemDate, isUsed = isUsed, useDate = usedDate, savedDate = savedDate, cancelDate = cancelDate,
    cancelReason = cancelTranslateReason, originalCancelReason = cancelOriginalReason, timeZone = offerTimeZone,
    qrUrl = qrCode, voucherId = voucherVisitorId, rejectedDate = rejectedDate, useCount = useCount, useLimit = useLimit
)

/**
 * Moves the QR image from the first argument to the named voucherQrUrl and renames isCancel to
 * isCanceled. The values from id through alertId are passed positionally, so they depend on the
 * constructor's own parameter order; if that order changes, a value of matching type silently
 * lands in another field. For example, Voucher("q", 7, 1, ...) gives id 7, theme 1 and
 * voucherQrUrl "q".
 */
fun Voucher(
    voucherQrImge: String, id: Int, theme: Int, start: String, end: String, translate: VoucherTranslate?, original: VoucherOriginal,
    isUsed: Boolean, alertId: Int, useLimit: Int, isCancel: Boolean, useCount: Int,
    usedDate: String?, savedDate: String?, rejectedDate: String?, voucherCode: String?
) = Voucher(
    id, theme, start, end, translate, original, isUsed, alertId, voucherQrUrl = voucherQrImge, useLimit = useLimit,
    isCanceled = isCancel, useCount = useCount, usedDate = usedDate, savedDate = savedDate, rejectedDate = rejectedDate,
    voucherCode = voucherCode
)

/**
 * Takes hasVoted third, where the constructor wants endDate, and passes it last; title becomes the
 * poll's question. With the same six parameters as the constructor, a call picks between the two
 * by the Boolean and Long? at positions three and four. For example, Poll("Q", "single", true,
 * null, null, options) can only match this builder and gives hasVoted true with no end date.
 */
fun Poll(
    title: String?, type: String?, hasVoted: Boolean, pollEndDate: Long?, pollEndDateTimeZone: String?,
    pollOptions: List<Option>
) = Poll(title, type, pollEndDate, pollEndDateTimeZone, pollOptions, hasVoted)

/**
 * Takes selected before votePercentage and hands them to the constructor in the opposite order;
 * the swapped Boolean and Int positions are what let a call resolve to one or the other. For
 * example, Option(3, "A", "A", null, true, 40) builds a selected option with votePercentage 40,
 * its titles and image passed through unchanged.
 */
fun Option(id: Int, title: String, originalTitle: String, imageUrl: String?, selected: Boolean, votePercentage: Int) =
    Option(id, title, originalTitle, imageUrl, votePercentage, selected)
