package app.feed.query2;

import android.database.Cursor;
import cloud.fenvatia.database.feed.model.Feed;
import cloud.fenvatia.database.feed.model.FeedScope;
import cloud.fenvatia.database.feed.model.FeedType;
import cloud.fenvatia.database.feed.model.Media;
import cloud.fenvatia.database.feed.model.NotificationVoucher;
import cloud.fenvatia.database.feed.model.Poll;
import cloud.fenvatia.database.feed.model.Rate;
import cloud.fenvatia.database.feed.model.Report;
import cloud.fenvatia.database.feed.model.Voucher;
import cloud.fenvatia.database.feed.model.VoucherOriginal;
import cloud.fenvatia.database.feed.model.VoucherTranslate;
import cloud.fenvatia.database.feed.model.event.PelnoLixAction;
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus;
import cloud.fenvatia.database.feed.model.event.NotificationEvent;

import dbcursor.CursorColumns;
import dbutil.QueryUtil;
import io.sentry.M0_2;
import io.sentry.O_2;
import json.JsonConverter;
import mapper.PlaceApiMapper;
import roomquery.SqlQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedQueryCallable implements Callable {
    public final FeedDao dao;
    public final SqlQuery query;

    private final ArrayList loadFeeds2() {
        try {
            // Trace the query as a child of the current Sentry span, if there is one.
            O_2 parentSpan = M0_2.c();
            O_2 span;
            if (parentSpan != null) {
                span = parentSpan.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            } else {
                span = null;
            }
            FeedDao dao = this.dao;
            Cursor cursor = QueryUtil.query(FeedDao.getDatabase(dao), this.query, false);
            ArrayList feeds;
            try {
                int isOnHomeColumn = CursorColumns.indexOrThrow(cursor, "isOnHome");
                int bookmarkIndexColumn = CursorColumns.indexOrThrow(cursor, "bookmarkIndex");
                int placeIndexColumn = CursorColumns.indexOrThrow(cursor, "placeIndex");
                int pageColumn = CursorColumns.indexOrThrow(cursor, "page");
                int idColumn = CursorColumns.indexOrThrow(cursor, "id");
                int notiTypeColumn = CursorColumns.indexOrThrow(cursor, "notiType");
                int logoColumn = CursorColumns.indexOrThrow(cursor, "logo");
                int placeNameColumn = CursorColumns.indexOrThrow(cursor, "placeName");
                int createdAtColumn = CursorColumns.indexOrThrow(cursor, "createdAt");
                int titleColumn = CursorColumns.indexOrThrow(cursor, "title");
                int bodyColumn = CursorColumns.indexOrThrow(cursor, "body");
                int previewBodyColumn = CursorColumns.indexOrThrow(cursor, "previewBody");
                int descriptionColumn = CursorColumns.indexOrThrow(cursor, "description");
                int originalTitleColumn = CursorColumns.indexOrThrow(cursor, "originalTitle");
                int originalBodyColumn = CursorColumns.indexOrThrow(cursor, "originalBody");
                int originalPreviewBodyColumn = CursorColumns.indexOrThrow(cursor, "originalPreviewBody");
                int originalDescriptionColumn = CursorColumns.indexOrThrow(cursor, "originalDescription");
                int isImportantColumn = CursorColumns.indexOrThrow(cursor, "isImportant");
                int placeIdColumn = CursorColumns.indexOrThrow(cursor, "placeId");
                int translatedFromColumn = CursorColumns.indexOrThrow(cursor, "translatedFrom");
                int isTranslatedColumn = CursorColumns.indexOrThrow(cursor, "isTranslated");
                int isBookmarkColumn = CursorColumns.indexOrThrow(cursor, "isBookmark");
                int isMediaOpenedColumn = CursorColumns.indexOrThrow(cursor, "isMediaOpened");
                int isReadColumn = CursorColumns.indexOrThrow(cursor, "isRead");
                int isDeliveredColumn = CursorColumns.indexOrThrow(cursor, "isDelivered");
                int cancelReasonColumn = CursorColumns.indexOrThrow(cursor, "cancelReason");
                int originalCancelReasonColumn = CursorColumns.indexOrThrow(cursor, "originalCancelReason");
                int audioOriginUrlColumn = CursorColumns.indexOrThrow(cursor, "audioOriginURL");
                int audioTranslateUrlColumn = CursorColumns.indexOrThrow(cursor, "audioTranslateURL");
                int audioLanguageNameTranslateColumn = CursorColumns.indexOrThrow(cursor, "audioLanguageNameTranslate");
                int audioLanguageNameOriginalColumn = CursorColumns.indexOrThrow(cursor, "audioLanguageNameOriginal");
                int isTtsEnabledTranslateColumn = CursorColumns.indexOrThrow(cursor, "isTtsEnabledTranslate");
                int isTtsEnabledOriginColumn = CursorColumns.indexOrThrow(cursor, "isTtsEnabledOrigin");
                int ttsDurationColumn = CursorColumns.indexOrThrow(cursor, "ttsDuration");
                int ttsDurationOriginalColumn = CursorColumns.indexOrThrow(cursor, "ttsDurationOriginal");
                int muteColumn = CursorColumns.indexOrThrow(cursor, "mute");
                int isMuteColumn = CursorColumns.indexOrThrow(cursor, "isMute");
                int isTurnOffColumn = CursorColumns.indexOrThrow(cursor, "isTurnOff");
                int muteTypeColumn = CursorColumns.indexOrThrow(cursor, "muteType");
                int topicsColumn = CursorColumns.indexOrThrow(cursor, "topics");
                int audioStatusColumn = CursorColumns.indexOrThrow(cursor, "audio_status");
                int likedColumn = CursorColumns.indexOrThrow(cursor, "liked");
                int addressColumn = CursorColumns.indexOrThrow(cursor, "address");
                int levelColumn = CursorColumns.indexOrThrow(cursor, "level");
                int scopeColumn = CursorColumns.indexOrThrow(cursor, "scope");
                int sharableLinkColumn = CursorColumns.indexOrThrow(cursor, "sharableLink");
                int publicLinkTranslatedColumn = CursorColumns.indexOrThrow(cursor, "publicLinkTranslated");
                int publicLinkOriginalColumn = CursorColumns.indexOrThrow(cursor, "publicLinkOriginal");
                int isHiddenColumn = CursorColumns.indexOrThrow(cursor, "isHidden");
                int categoryIdColumn = CursorColumns.indexOrThrow(cursor, "categoryId");
                int createAtLongColumn = CursorColumns.indexOrThrow(cursor, "createAtLong");
                int allowConversationColumn = CursorColumns.indexOrThrow(cursor, "allowConversation");
                int translationProviderColumn = CursorColumns.indexOrThrow(cursor, "translationProvider");
                int showApologizeColumn = CursorColumns.indexOrThrow(cursor, "showApologize");
                int expirationDateColumn = CursorColumns.indexOrThrow(cursor, "expirationDate");
                int rateStarColumn = CursorColumns.indexOrThrow(cursor, "rate_star");
                int rateMessageColumn = CursorColumns.indexOrThrow(cursor, "rate_message");
                int rateCreatedAtColumn = CursorColumns.indexOrThrow(cursor, "rate_createdAt");
                int reportTypeColumn = CursorColumns.indexOrThrow(cursor, "report_type");
                int reportMessageColumn = CursorColumns.indexOrThrow(cursor, "report_message");
                int reportCreatedAtColumn = CursorColumns.indexOrThrow(cursor, "report_createdAt");
                int typeColumn = CursorColumns.indexOrThrow(cursor, "type");
                int urlColumn = CursorColumns.indexOrThrow(cursor, "url");
                int imagesColumn = CursorColumns.indexOrThrow(cursor, "images");
                int fileNameColumn = CursorColumns.indexOrThrow(cursor, "fileName");
                int fileSizeColumn = CursorColumns.indexOrThrow(cursor, "fileSize");
                int thumbnailUrlColumn = CursorColumns.indexOrThrow(cursor, "thumbnailUrl");
                int imageHeightColumn = CursorColumns.indexOrThrow(cursor, "imageHeight");
                int imageWidthColumn = CursorColumns.indexOrThrow(cursor, "imageWidth");
                int eventLocationColumn = CursorColumns.indexOrThrow(cursor, "event_location");
                int eventLatitudeColumn = CursorColumns.indexOrThrow(cursor, "event_latitude");
                int eventLongitudeColumn = CursorColumns.indexOrThrow(cursor, "event_longitude");
                int eventStartTimeColumn = CursorColumns.indexOrThrow(cursor, "event_startTime");
                int eventEndTimeColumn = CursorColumns.indexOrThrow(cursor, "event_endTime");
                int eventEventActionColumn = CursorColumns.indexOrThrow(cursor, "event_eventAction");
                int eventEventStatusColumn = CursorColumns.indexOrThrow(cursor, "event_eventStatus");
                int voucherTitleColumn = CursorColumns.indexOrThrow(cursor, "voucher_title");
                int voucherBodyColumn = CursorColumns.indexOrThrow(cursor, "voucher_body");
                int voucherOriginalTitleColumn = CursorColumns.indexOrThrow(cursor, "voucher_originalTitle");
                int voucherOriginalBodyColumn = CursorColumns.indexOrThrow(cursor, "voucher_originalBody");
                int voucherStartTimeColumn = CursorColumns.indexOrThrow(cursor, "voucher_startTime");
                int voucherEndTimeColumn = CursorColumns.indexOrThrow(cursor, "voucher_endTime");
                int voucherIsRedeemColumn = CursorColumns.indexOrThrow(cursor, "voucher_isRedeem");
                int voucherRedeemDateColumn = CursorColumns.indexOrThrow(cursor, "voucher_redeemDate");
                int voucherIsUsedColumn = CursorColumns.indexOrThrow(cursor, "voucher_isUsed");
                int voucherUseDateColumn = CursorColumns.indexOrThrow(cursor, "voucher_useDate");
                int voucherSavedDateColumn = CursorColumns.indexOrThrow(cursor, "voucher_savedDate");
                int voucherCancelDateColumn = CursorColumns.indexOrThrow(cursor, "voucher_cancelDate");
                int voucherCancelReasonColumn = CursorColumns.indexOrThrow(cursor, "voucher_cancelReason");
                int voucherOriginalCancelReasonColumn = CursorColumns.indexOrThrow(cursor, "voucher_originalCancelReason");
                int voucherTimeZoneColumn = CursorColumns.indexOrThrow(cursor, "voucher_timeZone");
                int voucherQrUrlColumn = CursorColumns.indexOrThrow(cursor, "voucher_qrUrl");
                int voucherVoucherIdColumn = CursorColumns.indexOrThrow(cursor, "voucher_voucherId");
                int voucherRejectedDateColumn = CursorColumns.indexOrThrow(cursor, "voucher_rejectedDate");
                int voucherUseCountColumn = CursorColumns.indexOrThrow(cursor, "voucher_useCount");
                int voucherUseLimitColumn = CursorColumns.indexOrThrow(cursor, "voucher_useLimit");
                int newVoucherIdColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_id");
                int newVoucherThemeColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_theme");
                int newVoucherStartColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_start");
                int newVoucherEndColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_end");
                int newVoucherTranslateColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_translate");
                int newVoucherOriginalColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_original");
                int newVoucherIsUsedColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_isUsed");
                int newVoucherAlertIdColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_alertId");
                int newVoucherVoucherQrUrlColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_voucherQrUrl");
                int newVoucherUseLimitColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_useLimit");
                int newVoucherIsCanceledColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_isCanceled");
                int newVoucherUseCountColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_useCount");
                int newVoucherUsedDateColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_usedDate");
                int newVoucherSavedDateColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_savedDate");
                int newVoucherRejectedDateColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_rejectedDate");
                int newVoucherVoucherCodeColumn = CursorColumns.indexOrThrow(cursor, "new_voucher_voucherCode");
                int pollQuestionColumn = CursorColumns.indexOrThrow(cursor, "poll_question");
                int pollTypeColumn = CursorColumns.indexOrThrow(cursor, "poll_type");
                int pollEndDateColumn = CursorColumns.indexOrThrow(cursor, "poll_endDate");
                int pollEndDateTimeZoneColumn = CursorColumns.indexOrThrow(cursor, "poll_endDateTimeZone");
                int pollOptionsColumn = CursorColumns.indexOrThrow(cursor, "poll_options");
                int pollHasVotedColumn = CursorColumns.indexOrThrow(cursor, "poll_hasVoted");

                feeds = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Integer isOnHomeValue = cursor.isNull(isOnHomeColumn) ? null : Integer.valueOf(cursor.getInt(isOnHomeColumn));
                    Boolean isOnHome = isOnHomeValue == null ? null : Boolean.valueOf(isOnHomeValue.intValue() != 0);
                    Integer bookmarkIndex = cursor.isNull(bookmarkIndexColumn) ? null : Integer.valueOf(cursor.getInt(bookmarkIndexColumn));
                    Integer placeIndex = cursor.isNull(placeIndexColumn) ? null : Integer.valueOf(cursor.getInt(placeIndexColumn));
                    Integer page = cursor.isNull(pageColumn) ? null : Integer.valueOf(cursor.getInt(pageColumn));
                    int id = cursor.getInt(idColumn);
                    String notiType = cursor.isNull(notiTypeColumn) ? null : cursor.getString(notiTypeColumn);
                    FeedDao.getFeedTypeConverter(dao).getClass();
                    FeedType type = PlaceApiMapper.toFeedType(notiType);
                    String logo = cursor.isNull(logoColumn) ? null : cursor.getString(logoColumn);
                    String placeName = cursor.isNull(placeNameColumn) ? null : cursor.getString(placeNameColumn);
                    String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                    String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                    String body = cursor.isNull(bodyColumn) ? null : cursor.getString(bodyColumn);
                    String previewBody = cursor.isNull(previewBodyColumn) ? null : cursor.getString(previewBodyColumn);
                    String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                    String originalTitle = cursor.isNull(originalTitleColumn) ? null : cursor.getString(originalTitleColumn);
                    String originalBody = cursor.isNull(originalBodyColumn) ? null : cursor.getString(originalBodyColumn);
                    String originalPreviewBody = cursor.isNull(originalPreviewBodyColumn) ? null : cursor.getString(originalPreviewBodyColumn);
                    String originalDescription = cursor.isNull(originalDescriptionColumn) ? null : cursor.getString(originalDescriptionColumn);
                    boolean isImportant = cursor.getInt(isImportantColumn) != 0;
                    int placeId = cursor.getInt(placeIdColumn);
                    String translatedFrom = cursor.isNull(translatedFromColumn) ? null : cursor.getString(translatedFromColumn);
                    boolean isTranslated = cursor.getInt(isTranslatedColumn) != 0;
                    boolean isBookmark = cursor.getInt(isBookmarkColumn) != 0;
                    boolean isMediaOpened = cursor.getInt(isMediaOpenedColumn) != 0;
                    boolean isRead = cursor.getInt(isReadColumn) != 0;
                    boolean isDelivered = cursor.getInt(isDeliveredColumn) != 0;
                    String cancelReason = cursor.isNull(cancelReasonColumn) ? null : cursor.getString(cancelReasonColumn);
                    String originalCancelReason = cursor.isNull(originalCancelReasonColumn) ? null : cursor.getString(originalCancelReasonColumn);
                    String audioOriginUrl = cursor.isNull(audioOriginUrlColumn) ? null : cursor.getString(audioOriginUrlColumn);
                    String audioTranslateUrl = cursor.isNull(audioTranslateUrlColumn) ? null : cursor.getString(audioTranslateUrlColumn);
                    String audioLanguageNameTranslate = cursor.isNull(audioLanguageNameTranslateColumn) ? null : cursor.getString(audioLanguageNameTranslateColumn);
                    String audioLanguageNameOriginal = cursor.isNull(audioLanguageNameOriginalColumn) ? null : cursor.getString(audioLanguageNameOriginalColumn);
                    boolean isTtsEnabledTranslate = cursor.getInt(isTtsEnabledTranslateColumn) != 0;
                    boolean isTtsEnabledOrigin = cursor.getInt(isTtsEnabledOriginColumn) != 0;
                    String ttsDuration = cursor.isNull(ttsDurationColumn) ? null : cursor.getString(ttsDurationColumn);
                    String ttsDurationOriginal = cursor.isNull(ttsDurationOriginalColumn) ? null : cursor.getString(ttsDurationOriginalColumn);
                    int mute = cursor.getInt(muteColumn);
                    boolean isMute = cursor.getInt(isMuteColumn) != 0;
                    boolean isTurnOff = cursor.getInt(isTurnOffColumn) != 0;
                    int muteType = cursor.getInt(muteTypeColumn);
                    String topics = cursor.isNull(topicsColumn) ? null : cursor.getString(topicsColumn);
                    String audioStatus = cursor.isNull(audioStatusColumn) ? null : cursor.getString(audioStatusColumn);
                    boolean liked = cursor.getInt(likedColumn) != 0;
                    String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                    int level = cursor.getInt(levelColumn);
                    String scopeValue = cursor.isNull(scopeColumn) ? null : cursor.getString(scopeColumn);
                    FeedDao.getFeedScopeConverter(dao).getClass();
                    FeedScope scope = io.sentry.hints.i_2.u(scopeValue);
                    String sharableLink = cursor.isNull(sharableLinkColumn) ? null : cursor.getString(sharableLinkColumn);
                    String publicLinkTranslated = cursor.isNull(publicLinkTranslatedColumn) ? null : cursor.getString(publicLinkTranslatedColumn);
                    String publicLinkOriginal = cursor.isNull(publicLinkOriginalColumn) ? null : cursor.getString(publicLinkOriginalColumn);
                    boolean isHidden = cursor.getInt(isHiddenColumn) != 0;
                    Integer categoryId = cursor.isNull(categoryIdColumn) ? null : Integer.valueOf(cursor.getInt(categoryIdColumn));
                    long createAtLong = cursor.getLong(createAtLongColumn);
                    boolean allowConversation = cursor.getInt(allowConversationColumn) != 0;
                    String translationProvider = cursor.isNull(translationProviderColumn) ? null : cursor.getString(translationProviderColumn);
                    boolean showApologize = cursor.getInt(showApologizeColumn) != 0;
                    Long expirationDate = cursor.isNull(expirationDateColumn) ? null : Long.valueOf(cursor.getLong(expirationDateColumn));

                    // Embedded objects stay null when all of their columns are null.
                    Rate rate;
                    if (cursor.isNull(rateStarColumn) && (cursor.isNull(rateMessageColumn) && cursor.isNull(rateCreatedAtColumn))) {
                        rate = null;
                    } else {
                        Integer rateStar = cursor.isNull(rateStarColumn) ? null : Integer.valueOf(cursor.getInt(rateStarColumn));
                        String rateMessage = cursor.isNull(rateMessageColumn) ? null : cursor.getString(rateMessageColumn);
                        String rateCreatedAt = cursor.isNull(rateCreatedAtColumn) ? null : cursor.getString(rateCreatedAtColumn);
                        rate = new Rate(rateStar, rateMessage, rateCreatedAt);
                    }
                    Report report;
                    if (cursor.isNull(reportTypeColumn) && (cursor.isNull(reportMessageColumn) && cursor.isNull(reportCreatedAtColumn))) {
                        report = null;
                    } else {
                        Integer reportType = cursor.isNull(reportTypeColumn) ? null : Integer.valueOf(cursor.getInt(reportTypeColumn));
                        String reportMessage = cursor.isNull(reportMessageColumn) ? null : cursor.getString(reportMessageColumn);
                        String reportCreatedAt = cursor.isNull(reportCreatedAtColumn) ? null : cursor.getString(reportCreatedAtColumn);
                        report = new Report(reportType, reportMessage, reportCreatedAt);
                    }
                    Media media;
                    if (cursor.isNull(typeColumn) && (cursor.isNull(urlColumn) && cursor.isNull(imagesColumn)) && (cursor.isNull(fileNameColumn)
                            && (cursor.isNull(fileSizeColumn) && (cursor.isNull(thumbnailUrlColumn) && (cursor.isNull(imageHeightColumn) && cursor.isNull(imageWidthColumn)))))) {
                        media = null;
                    } else {
                        String mediaType = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        String mediaUrl = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                        String imagesValue = cursor.isNull(imagesColumn) ? null : cursor.getString(imagesColumn);
                        FeedDao.getImagesConverter(dao).getClass();
                        List images = JsonConverter.toImageList(imagesValue);
                        String fileName = cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn);
                        String fileSize = cursor.isNull(fileSizeColumn) ? null : cursor.getString(fileSizeColumn);
                        String thumbnailUrl = cursor.isNull(thumbnailUrlColumn) ? null : cursor.getString(thumbnailUrlColumn);
                        Long imageHeight = cursor.isNull(imageHeightColumn) ? null : Long.valueOf(cursor.getLong(imageHeightColumn));
                        Long imageWidth = cursor.isNull(imageWidthColumn) ? null : Long.valueOf(cursor.getLong(imageWidthColumn));
                        media = new Media(mediaType, mediaUrl, images, fileName, fileSize, thumbnailUrl, imageHeight, imageWidth);
                    }
                    NotificationEvent event;
                    if (cursor.isNull(eventLocationColumn) && (cursor.isNull(eventLatitudeColumn) && (cursor.isNull(eventLongitudeColumn) && cursor.isNull(eventStartTimeColumn)))
                            && (cursor.isNull(eventEndTimeColumn) && (cursor.isNull(eventEventActionColumn) && cursor.isNull(eventEventStatusColumn)))) {
                        event = null;
                    } else {
                        String eventLocation = cursor.isNull(eventLocationColumn) ? null : cursor.getString(eventLocationColumn);
                        float eventLatitude = cursor.getFloat(eventLatitudeColumn);
                        float eventLongitude = cursor.getFloat(eventLongitudeColumn);
                        Long eventStartTime = cursor.isNull(eventStartTimeColumn) ? null : Long.valueOf(cursor.getLong(eventStartTimeColumn));
                        Long eventEndTime = cursor.isNull(eventEndTimeColumn) ? null : Long.valueOf(cursor.getLong(eventEndTimeColumn));
                        String eventActionValue = cursor.isNull(eventEventActionColumn) ? null : cursor.getString(eventEventActionColumn);
                        FeedDao.getEventActionConverter(dao).getClass();
                        PelnoLixAction eventAction = io.sentry.hints.i_2.v(eventActionValue);
                        String eventStatusValue = cursor.isNull(eventEventStatusColumn) ? null : cursor.getString(eventEventStatusColumn);
                        FeedDao.getEventStatusConverter(dao).getClass();
                        PelnoLixStatus eventStatus = PlaceApiMapper.toEventStatus(eventStatusValue);
                        event = new NotificationEvent(eventLocation, eventLatitude, eventLongitude, eventStartTime, eventEndTime, eventAction, eventStatus);
                    }
                    NotificationVoucher voucher;
                    if (cursor.isNull(voucherTitleColumn) && (cursor.isNull(voucherBodyColumn) && (cursor.isNull(voucherOriginalTitleColumn) && cursor.isNull(voucherOriginalBodyColumn)))
                            && (cursor.isNull(voucherStartTimeColumn) && (cursor.isNull(voucherEndTimeColumn) && (cursor.isNull(voucherIsRedeemColumn) && (cursor.isNull(voucherRedeemDateColumn)
                            && (cursor.isNull(voucherIsUsedColumn) && (cursor.isNull(voucherUseDateColumn) && (cursor.isNull(voucherSavedDateColumn) && (cursor.isNull(voucherCancelDateColumn)
                            && (cursor.isNull(voucherCancelReasonColumn) && (cursor.isNull(voucherOriginalCancelReasonColumn) && (cursor.isNull(voucherTimeZoneColumn) && (cursor.isNull(voucherQrUrlColumn)
                            && (cursor.isNull(voucherVoucherIdColumn) && (cursor.isNull(voucherRejectedDateColumn) && (cursor.isNull(voucherUseCountColumn) && cursor.isNull(voucherUseLimitColumn))))))))))))))))) {
                        voucher = null;
                    } else {
                        String voucherTitle = cursor.isNull(voucherTitleColumn) ? null : cursor.getString(voucherTitleColumn);
                        String voucherBody = cursor.isNull(voucherBodyColumn) ? null : cursor.getString(voucherBodyColumn);
                        String voucherOriginalTitle = cursor.isNull(voucherOriginalTitleColumn) ? null : cursor.getString(voucherOriginalTitleColumn);
                        String voucherOriginalBody = cursor.isNull(voucherOriginalBodyColumn) ? null : cursor.getString(voucherOriginalBodyColumn);
                        Long voucherStartTime = cursor.isNull(voucherStartTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherStartTimeColumn));
                        Long voucherEndTime = cursor.isNull(voucherEndTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherEndTimeColumn));
                        boolean voucherIsRedeem = cursor.getInt(voucherIsRedeemColumn) != 0;
                        Long voucherRedeemDate = cursor.isNull(voucherRedeemDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRedeemDateColumn));
                        boolean voucherIsUsed = cursor.getInt(voucherIsUsedColumn) != 0;
                        Long voucherUseDate = cursor.isNull(voucherUseDateColumn) ? null : Long.valueOf(cursor.getLong(voucherUseDateColumn));
                        String voucherSavedDate = cursor.isNull(voucherSavedDateColumn) ? null : cursor.getString(voucherSavedDateColumn);
                        Long voucherCancelDate = cursor.isNull(voucherCancelDateColumn) ? null : Long.valueOf(cursor.getLong(voucherCancelDateColumn));
                        String voucherCancelReason = cursor.isNull(voucherCancelReasonColumn) ? null : cursor.getString(voucherCancelReasonColumn);
                        String voucherOriginalCancelReason = cursor.isNull(voucherOriginalCancelReasonColumn) ? null : cursor.getString(voucherOriginalCancelReasonColumn);
                        String voucherTimeZone = cursor.isNull(voucherTimeZoneColumn) ? null : cursor.getString(voucherTimeZoneColumn);
                        String voucherQrUrl = cursor.isNull(voucherQrUrlColumn) ? null : cursor.getString(voucherQrUrlColumn);
                        String voucherVoucherId = cursor.isNull(voucherVoucherIdColumn) ? null : cursor.getString(voucherVoucherIdColumn);
                        Long voucherRejectedDate = cursor.isNull(voucherRejectedDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRejectedDateColumn));
                        Integer voucherUseCount = cursor.isNull(voucherUseCountColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseCountColumn));
                        Integer voucherUseLimit = cursor.isNull(voucherUseLimitColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseLimitColumn));
                        voucher = new NotificationVoucher(voucherTitle, voucherBody, voucherOriginalTitle, voucherOriginalBody, voucherStartTime,
                                voucherEndTime, voucherIsRedeem, voucherRedeemDate, voucherIsUsed, voucherUseDate, voucherSavedDate, voucherCancelDate,
                                voucherCancelReason, voucherOriginalCancelReason, voucherTimeZone, voucherQrUrl, voucherVoucherId, voucherRejectedDate,
                                voucherUseCount, voucherUseLimit);
                    }
                    Voucher newVoucher;
                    if (cursor.isNull(newVoucherIdColumn) && (cursor.isNull(newVoucherThemeColumn) && (cursor.isNull(newVoucherStartColumn) && cursor.isNull(newVoucherEndColumn)))
                            && (cursor.isNull(newVoucherTranslateColumn) && (cursor.isNull(newVoucherOriginalColumn) && (cursor.isNull(newVoucherIsUsedColumn)
                            && (cursor.isNull(newVoucherAlertIdColumn) && (cursor.isNull(newVoucherVoucherQrUrlColumn) && (cursor.isNull(newVoucherUseLimitColumn)
                            && (cursor.isNull(newVoucherIsCanceledColumn) && (cursor.isNull(newVoucherUseCountColumn) && (cursor.isNull(newVoucherUsedDateColumn)
                            && (cursor.isNull(newVoucherSavedDateColumn) && (cursor.isNull(newVoucherRejectedDateColumn) && cursor.isNull(newVoucherVoucherCodeColumn))))))))))))) {
                        newVoucher = null;
                    } else {
                        int newVoucherId = cursor.getInt(newVoucherIdColumn);
                        int newVoucherTheme = cursor.getInt(newVoucherThemeColumn);
                        String newVoucherStart = cursor.isNull(newVoucherStartColumn) ? null : cursor.getString(newVoucherStartColumn);
                        String newVoucherEnd = cursor.isNull(newVoucherEndColumn) ? null : cursor.getString(newVoucherEndColumn);
                        String newVoucherTranslateValue = cursor.isNull(newVoucherTranslateColumn) ? null : cursor.getString(newVoucherTranslateColumn);
                        FeedDao.getVoucherTranslateConverter(dao).getClass();
                        VoucherTranslate newVoucherTranslate = JsonConverter.toVoucherTranslate(newVoucherTranslateValue);
                        String newVoucherOriginalValue = cursor.isNull(newVoucherOriginalColumn) ? null : cursor.getString(newVoucherOriginalColumn);
                        FeedDao.getVoucherOriginalConverter(dao).getClass();
                        VoucherOriginal newVoucherOriginal = PlaceApiMapper.toVoucherOriginal(newVoucherOriginalValue);
                        boolean newVoucherIsUsed = cursor.getInt(newVoucherIsUsedColumn) != 0;
                        int newVoucherAlertId = cursor.getInt(newVoucherAlertIdColumn);
                        String newVoucherQrUrl = cursor.isNull(newVoucherVoucherQrUrlColumn) ? null : cursor.getString(newVoucherVoucherQrUrlColumn);
                        int newVoucherUseLimit = cursor.getInt(newVoucherUseLimitColumn);
                        boolean newVoucherIsCanceled = cursor.getInt(newVoucherIsCanceledColumn) != 0;
                        int newVoucherUseCount = cursor.getInt(newVoucherUseCountColumn);
                        String newVoucherUsedDate = cursor.isNull(newVoucherUsedDateColumn) ? null : cursor.getString(newVoucherUsedDateColumn);
                        String newVoucherSavedDate = cursor.isNull(newVoucherSavedDateColumn) ? null : cursor.getString(newVoucherSavedDateColumn);
                        String newVoucherRejectedDate = cursor.isNull(newVoucherRejectedDateColumn) ? null : cursor.getString(newVoucherRejectedDateColumn);
                        String newVoucherCode = cursor.isNull(newVoucherVoucherCodeColumn) ? null : cursor.getString(newVoucherVoucherCodeColumn);
                        newVoucher = new Voucher(newVoucherId, newVoucherTheme, newVoucherStart, newVoucherEnd, newVoucherTranslate, newVoucherOriginal,
                                newVoucherIsUsed, newVoucherAlertId, newVoucherQrUrl, newVoucherUseLimit, newVoucherIsCanceled, newVoucherUseCount,
                                newVoucherUsedDate, newVoucherSavedDate, newVoucherRejectedDate, newVoucherCode);
                    }
                    Poll poll;
                    if (cursor.isNull(pollQuestionColumn) && (cursor.isNull(pollTypeColumn) && (cursor.isNull(pollEndDateColumn) && cursor.isNull(pollEndDateTimeZoneColumn)))
                            && (cursor.isNull(pollOptionsColumn) && cursor.isNull(pollHasVotedColumn))) {
                        poll = null;
                    } else {
                        String pollQuestion = cursor.isNull(pollQuestionColumn) ? null : cursor.getString(pollQuestionColumn);
                        String pollType = cursor.isNull(pollTypeColumn) ? null : cursor.getString(pollTypeColumn);
                        Long pollEndDate = cursor.isNull(pollEndDateColumn) ? null : Long.valueOf(cursor.getLong(pollEndDateColumn));
                        String pollEndDateTimeZone = cursor.isNull(pollEndDateTimeZoneColumn) ? null : cursor.getString(pollEndDateTimeZoneColumn);
                        String pollOptionsValue = cursor.isNull(pollOptionsColumn) ? null : cursor.getString(pollOptionsColumn);
                        List pollOptions = FeedDao.getPollOptionsConverter(dao).toPollOptions(pollOptionsValue);
                        boolean pollHasVoted = cursor.getInt(pollHasVotedColumn) != 0;
                        poll = new Poll(pollQuestion, pollType, pollEndDate, pollEndDateTimeZone, pollOptions, pollHasVoted);
                    }
                    Feed feed = new Feed(id, type, logo, placeName, createdAt, title, body, previewBody, description, originalTitle,
                            originalBody, originalPreviewBody, originalDescription, isImportant, placeId, translatedFrom, isTranslated,
                            isBookmark, isMediaOpened, isRead, isDelivered, cancelReason, originalCancelReason, audioOriginUrl,
                            audioTranslateUrl, audioLanguageNameTranslate, audioLanguageNameOriginal, isTtsEnabledTranslate,
                            isTtsEnabledOrigin, ttsDuration, ttsDurationOriginal, mute, isMute, isTurnOff, muteType, topics,
                            audioStatus, liked, rate, report, address, media, level, scope, sharableLink, publicLinkTranslated,
                            publicLinkOriginal, isHidden, categoryId, createAtLong, allowConversation, event, voucher, newVoucher,
                            translationProvider, poll, showApologize, expirationDate);
                    feeds.add(new FeedItem(isOnHome, bookmarkIndex, placeIndex, page, feed));
                }
            } catch (Throwable e) {
                cursor.close();
                if (span != null) {
                    span.l();
                }
                throw e;
            }
            cursor.close();
            if (span != null) {
                span.l();
            }
            return feeds;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
