package app.feed.query2;

import configStoreHolder.SqlQuery;

import android.database.Cursor;
import alerts.DbUtil;
import cloud.fenvatia.database.feed.model.Feed;
import cloud.fenvatia.database.feed.model.FeedScope;
import cloud.fenvatia.database.feed.model.FeedType;
import cloud.fenvatia.database.feed.model.Media;
import cloud.fenvatia.database.feed.model.NotificationVoucher;
import cloud.fenvatia.database.feed.model.Poll;
import cloud.fenvatia.database.feed.model.Rate;
import cloud.fenvatia.database.feed.model.Report;
import cloud.fenvatia.database.feed.model.Voucher;
import cloud.fenvatia.database.feed.model.event.NotificationEvent;

import io.sentry.ISpan;
import io.sentry.Sentry;
import dbutil.CursorUtil;
import json.JsonConverter;
import mappers.PlaceApiMapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FeedQueryCallable implements Callable {
    public final FeedDao dao;
    public final SqlQuery query;

    private final ArrayList queryFeeds2() {
        try {
            // Traces the query as a child of the current Sentry span, if there is one.
            ISpan parentSpan = Sentry.getSpan();
            ISpan span;
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            } else {
                span = null;
            }
            FeedDao feedDao = this.dao;
            Cursor cursor = DbUtil.query(FeedDao.database(feedDao), this.query, false);
            ArrayList rows;
            try {
                int isOnHomeColumn = CursorUtil.getColumnIndex(cursor, "isOnHome");
                int bookmarkIndexColumn = CursorUtil.getColumnIndex(cursor, "bookmarkIndex");
                int placeIndexColumn = CursorUtil.getColumnIndex(cursor, "placeIndex");
                int pageColumn = CursorUtil.getColumnIndex(cursor, "page");
                int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                int notiTypeColumn = CursorUtil.getColumnIndex(cursor, "notiType");
                int logoColumn = CursorUtil.getColumnIndex(cursor, "logo");
                int placeNameColumn = CursorUtil.getColumnIndex(cursor, "placeName");
                int createdAtColumn = CursorUtil.getColumnIndex(cursor, "createdAt");
                int titleColumn = CursorUtil.getColumnIndex(cursor, "title");
                int bodyColumn = CursorUtil.getColumnIndex(cursor, "body");
                int previewBodyColumn = CursorUtil.getColumnIndex(cursor, "previewBody");
                int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
                int originalTitleColumn = CursorUtil.getColumnIndex(cursor, "originalTitle");
                int originalBodyColumn = CursorUtil.getColumnIndex(cursor, "originalBody");
                int originalPreviewBodyColumn = CursorUtil.getColumnIndex(cursor, "originalPreviewBody");
                int originalDescriptionColumn = CursorUtil.getColumnIndex(cursor, "originalDescription");
                int isImportantColumn = CursorUtil.getColumnIndex(cursor, "isImportant");
                int placeIdColumn = CursorUtil.getColumnIndex(cursor, "placeId");
                int translatedFromColumn = CursorUtil.getColumnIndex(cursor, "translatedFrom");
                int isTranslatedColumn = CursorUtil.getColumnIndex(cursor, "isTranslated");
                int isBookmarkColumn = CursorUtil.getColumnIndex(cursor, "isBookmark");
                int isMediaOpenedColumn = CursorUtil.getColumnIndex(cursor, "isMediaOpened");
                int isReadColumn = CursorUtil.getColumnIndex(cursor, "isRead");
                int isDeliveredColumn = CursorUtil.getColumnIndex(cursor, "isDelivered");
                int cancelReasonColumn = CursorUtil.getColumnIndex(cursor, "cancelReason");
                int originalCancelReasonColumn = CursorUtil.getColumnIndex(cursor, "originalCancelReason");
                int audioOriginUrlColumn = CursorUtil.getColumnIndex(cursor, "audioOriginURL");
                int audioTranslateUrlColumn = CursorUtil.getColumnIndex(cursor, "audioTranslateURL");
                int audioLanguageNameTranslateColumn = CursorUtil.getColumnIndex(cursor, "audioLanguageNameTranslate");
                int audioLanguageNameOriginalColumn = CursorUtil.getColumnIndex(cursor, "audioLanguageNameOriginal");
                int isTtsEnabledTranslateColumn = CursorUtil.getColumnIndex(cursor, "isTtsEnabledTranslate");
                int isTtsEnabledOriginColumn = CursorUtil.getColumnIndex(cursor, "isTtsEnabledOrigin");
                int ttsDurationColumn = CursorUtil.getColumnIndex(cursor, "ttsDuration");
                int ttsDurationOriginalColumn = CursorUtil.getColumnIndex(cursor, "ttsDurationOriginal");
                int muteColumn = CursorUtil.getColumnIndex(cursor, "mute");
                int isMuteColumn = CursorUtil.getColumnIndex(cursor, "isMute");
                int isTurnOffColumn = CursorUtil.getColumnIndex(cursor, "isTurnOff");
                int muteTypeColumn = CursorUtil.getColumnIndex(cursor, "muteType");
                int topicsColumn = CursorUtil.getColumnIndex(cursor, "topics");
                int audioStatusColumn = CursorUtil.getColumnIndex(cursor, "audio_status");
                int likedColumn = CursorUtil.getColumnIndex(cursor, "liked");
                int addressColumn = CursorUtil.getColumnIndex(cursor, "address");
                int levelColumn = CursorUtil.getColumnIndex(cursor, "level");
                int scopeColumn = CursorUtil.getColumnIndex(cursor, "scope");
                int sharableLinkColumn = CursorUtil.getColumnIndex(cursor, "sharableLink");
                int publicLinkTranslatedColumn = CursorUtil.getColumnIndex(cursor, "publicLinkTranslated");
                int publicLinkOriginalColumn = CursorUtil.getColumnIndex(cursor, "publicLinkOriginal");
                int isHiddenColumn = CursorUtil.getColumnIndex(cursor, "isHidden");
                int categoryIdColumn = CursorUtil.getColumnIndex(cursor, "categoryId");
                int createAtLongColumn = CursorUtil.getColumnIndex(cursor, "createAtLong");
                int allowConversationColumn = CursorUtil.getColumnIndex(cursor, "allowConversation");
                int translationProviderColumn = CursorUtil.getColumnIndex(cursor, "translationProvider");
                int showApologizeColumn = CursorUtil.getColumnIndex(cursor, "showApologize");
                int expirationDateColumn = CursorUtil.getColumnIndex(cursor, "expirationDate");
                int rateStarColumn = CursorUtil.getColumnIndex(cursor, "rate_star");
                int rateMessageColumn = CursorUtil.getColumnIndex(cursor, "rate_message");
                int rateCreatedAtColumn = CursorUtil.getColumnIndex(cursor, "rate_createdAt");
                int reportTypeColumn = CursorUtil.getColumnIndex(cursor, "report_type");
                int reportMessageColumn = CursorUtil.getColumnIndex(cursor, "report_message");
                int reportCreatedAtColumn = CursorUtil.getColumnIndex(cursor, "report_createdAt");
                int mediaTypeColumn = CursorUtil.getColumnIndex(cursor, "type");
                int mediaUrlColumn = CursorUtil.getColumnIndex(cursor, "url");
                int imagesColumn = CursorUtil.getColumnIndex(cursor, "images");
                int fileNameColumn = CursorUtil.getColumnIndex(cursor, "fileName");
                int fileSizeColumn = CursorUtil.getColumnIndex(cursor, "fileSize");
                int thumbnailUrlColumn = CursorUtil.getColumnIndex(cursor, "thumbnailUrl");
                int imageHeightColumn = CursorUtil.getColumnIndex(cursor, "imageHeight");
                int imageWidthColumn = CursorUtil.getColumnIndex(cursor, "imageWidth");
                int eventLocationColumn = CursorUtil.getColumnIndex(cursor, "event_location");
                int eventLatitudeColumn = CursorUtil.getColumnIndex(cursor, "event_latitude");
                int eventLongitudeColumn = CursorUtil.getColumnIndex(cursor, "event_longitude");
                int eventStartTimeColumn = CursorUtil.getColumnIndex(cursor, "event_startTime");
                int eventEndTimeColumn = CursorUtil.getColumnIndex(cursor, "event_endTime");
                int eventActionColumn = CursorUtil.getColumnIndex(cursor, "event_eventAction");
                int eventStatusColumn = CursorUtil.getColumnIndex(cursor, "event_eventStatus");
                int voucherTitleColumn = CursorUtil.getColumnIndex(cursor, "voucher_title");
                int voucherBodyColumn = CursorUtil.getColumnIndex(cursor, "voucher_body");
                int voucherOriginalTitleColumn = CursorUtil.getColumnIndex(cursor, "voucher_originalTitle");
                int voucherOriginalBodyColumn = CursorUtil.getColumnIndex(cursor, "voucher_originalBody");
                int voucherStartTimeColumn = CursorUtil.getColumnIndex(cursor, "voucher_startTime");
                int voucherEndTimeColumn = CursorUtil.getColumnIndex(cursor, "voucher_endTime");
                int voucherIsRedeemColumn = CursorUtil.getColumnIndex(cursor, "voucher_isRedeem");
                int voucherRedeemDateColumn = CursorUtil.getColumnIndex(cursor, "voucher_redeemDate");
                int voucherIsUsedColumn = CursorUtil.getColumnIndex(cursor, "voucher_isUsed");
                int voucherUseDateColumn = CursorUtil.getColumnIndex(cursor, "voucher_useDate");
                int voucherSavedDateColumn = CursorUtil.getColumnIndex(cursor, "voucher_savedDate");
                int voucherCancelDateColumn = CursorUtil.getColumnIndex(cursor, "voucher_cancelDate");
                int voucherCancelReasonColumn = CursorUtil.getColumnIndex(cursor, "voucher_cancelReason");
                int voucherOriginalCancelReasonColumn = CursorUtil.getColumnIndex(cursor, "voucher_originalCancelReason");
                int voucherTimeZoneColumn = CursorUtil.getColumnIndex(cursor, "voucher_timeZone");
                int voucherQrUrlColumn = CursorUtil.getColumnIndex(cursor, "voucher_qrUrl");
                int voucherVoucherIdColumn = CursorUtil.getColumnIndex(cursor, "voucher_voucherId");
                int voucherRejectedDateColumn = CursorUtil.getColumnIndex(cursor, "voucher_rejectedDate");
                int voucherUseCountColumn = CursorUtil.getColumnIndex(cursor, "voucher_useCount");
                int voucherUseLimitColumn = CursorUtil.getColumnIndex(cursor, "voucher_useLimit");
                int newVoucherIdColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_id");
                int newVoucherThemeColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_theme");
                int newVoucherStartColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_start");
                int newVoucherEndColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_end");
                int newVoucherTranslateColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_translate");
                int newVoucherOriginalColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_original");
                int newVoucherIsUsedColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_isUsed");
                int newVoucherAlertIdColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_alertId");
                int newVoucherQrUrlColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_voucherQrUrl");
                int newVoucherUseLimitColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_useLimit");
                int newVoucherIsCanceledColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_isCanceled");
                int newVoucherUseCountColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_useCount");
                int newVoucherUsedDateColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_usedDate");
                int newVoucherSavedDateColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_savedDate");
                int newVoucherRejectedDateColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_rejectedDate");
                int newVoucherCodeColumn = CursorUtil.getColumnIndex(cursor, "new_voucher_voucherCode");
                int pollQuestionColumn = CursorUtil.getColumnIndex(cursor, "poll_question");
                int pollTypeColumn = CursorUtil.getColumnIndex(cursor, "poll_type");
                int pollEndDateColumn = CursorUtil.getColumnIndex(cursor, "poll_endDate");
                int pollEndDateTimeZoneColumn = CursorUtil.getColumnIndex(cursor, "poll_endDateTimeZone");
                int pollOptionsColumn = CursorUtil.getColumnIndex(cursor, "poll_options");
                int pollHasVotedColumn = CursorUtil.getColumnIndex(cursor, "poll_hasVoted");
                rows = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    Integer isOnHomeValue = cursor.isNull(isOnHomeColumn) ? null : Integer.valueOf(cursor.getInt(isOnHomeColumn));
                    Boolean isOnHome = isOnHomeValue == null ? null : Boolean.valueOf(isOnHomeValue.intValue() != 0);
                    Integer bookmarkIndex = cursor.isNull(bookmarkIndexColumn) ? null : Integer.valueOf(cursor.getInt(bookmarkIndexColumn));
                    Integer placeIndex = cursor.isNull(placeIndexColumn) ? null : Integer.valueOf(cursor.getInt(placeIndexColumn));
                    Integer page = cursor.isNull(pageColumn) ? null : Integer.valueOf(cursor.getInt(pageColumn));
                    int id = cursor.getInt(idColumn);
                    String notiTypeName = cursor.isNull(notiTypeColumn) ? null : cursor.getString(notiTypeColumn);
                    FeedDao.feedTypeConverter(feedDao).getClass();
                    FeedType notiType = PlaceApiMapper.toFeedType(notiTypeName);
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
                    String scopeName = cursor.isNull(scopeColumn) ? null : cursor.getString(scopeColumn);
                    FeedDao.feedScopeConverter(feedDao).getClass();
                    FeedScope scope = io.sentry.hints.i_2.u(scopeName);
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
                    // An embedded object is null only when all of its columns are null.
                    Rate rate;
                    if (cursor.isNull(rateStarColumn) && cursor.isNull(rateMessageColumn) && cursor.isNull(rateCreatedAtColumn)) {
                        rate = null;
                    } else {
                        Integer rateStar = cursor.isNull(rateStarColumn) ? null : Integer.valueOf(cursor.getInt(rateStarColumn));
                        String rateMessage = cursor.isNull(rateMessageColumn) ? null : cursor.getString(rateMessageColumn);
                        String rateCreatedAt = cursor.isNull(rateCreatedAtColumn) ? null : cursor.getString(rateCreatedAtColumn);
                        rate = new Rate(rateStar, rateMessage, rateCreatedAt);
                    }
                    Report report;
                    if (cursor.isNull(reportTypeColumn) && cursor.isNull(reportMessageColumn) && cursor.isNull(reportCreatedAtColumn)) {
                        report = null;
                    } else {
                        Integer reportType = cursor.isNull(reportTypeColumn) ? null : Integer.valueOf(cursor.getInt(reportTypeColumn));
                        String reportMessage = cursor.isNull(reportMessageColumn) ? null : cursor.getString(reportMessageColumn);
                        String reportCreatedAt = cursor.isNull(reportCreatedAtColumn) ? null : cursor.getString(reportCreatedAtColumn);
                        report = new Report(reportType, reportMessage, reportCreatedAt);
                    }
                    Media media = cursor.isNull(mediaTypeColumn) && cursor.isNull(mediaUrlColumn) && cursor.isNull(imagesColumn) && cursor.isNull(fileNameColumn) && cursor.isNull(fileSizeColumn) && cursor.isNull(thumbnailUrlColumn) && cursor.isNull(imageHeightColumn) && cursor.isNull(imageWidthColumn) ? null : new Media(cursor.isNull(mediaTypeColumn) ? null : cursor.getString(mediaTypeColumn), cursor.isNull(mediaUrlColumn) ? null : cursor.getString(mediaUrlColumn), JsonConverter.toStringList(cursor.isNull(imagesColumn) ? null : cursor.getString(imagesColumn)), cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn), cursor.isNull(fileSizeColumn) ? null : cursor.getString(fileSizeColumn), cursor.isNull(thumbnailUrlColumn) ? null : cursor.getString(thumbnailUrlColumn), cursor.isNull(imageHeightColumn) ? null : Long.valueOf(cursor.getLong(imageHeightColumn)), cursor.isNull(imageWidthColumn) ? null : Long.valueOf(cursor.getLong(imageWidthColumn)));
                    NotificationEvent event = cursor.isNull(eventLocationColumn) && cursor.isNull(eventLatitudeColumn) && cursor.isNull(eventLongitudeColumn) && cursor.isNull(eventStartTimeColumn) && cursor.isNull(eventEndTimeColumn) && cursor.isNull(eventActionColumn) && cursor.isNull(eventStatusColumn) ? null : new NotificationEvent(cursor.isNull(eventLocationColumn) ? null : cursor.getString(eventLocationColumn), cursor.getFloat(eventLatitudeColumn), cursor.getFloat(eventLongitudeColumn), cursor.isNull(eventStartTimeColumn) ? null : Long.valueOf(cursor.getLong(eventStartTimeColumn)), cursor.isNull(eventEndTimeColumn) ? null : Long.valueOf(cursor.getLong(eventEndTimeColumn)), io.sentry.hints.i_2.v(cursor.isNull(eventActionColumn) ? null : cursor.getString(eventActionColumn)), PlaceApiMapper.toPelnoLixStatus(cursor.isNull(eventStatusColumn) ? null : cursor.getString(eventStatusColumn)));
                    NotificationVoucher notificationVoucher = (cursor.isNull(voucherTitleColumn) && cursor.isNull(voucherBodyColumn) && cursor.isNull(voucherOriginalTitleColumn) && cursor.isNull(voucherOriginalBodyColumn) && cursor.isNull(voucherStartTimeColumn) && cursor.isNull(voucherEndTimeColumn) && cursor.isNull(voucherIsRedeemColumn) && cursor.isNull(voucherRedeemDateColumn) && cursor.isNull(voucherIsUsedColumn) && cursor.isNull(voucherUseDateColumn) && cursor.isNull(voucherSavedDateColumn) && cursor.isNull(voucherCancelDateColumn) && cursor.isNull(voucherCancelReasonColumn) && cursor.isNull(voucherOriginalCancelReasonColumn) && cursor.isNull(voucherTimeZoneColumn) && cursor.isNull(voucherQrUrlColumn) && cursor.isNull(voucherVoucherIdColumn) && cursor.isNull(voucherRejectedDateColumn) && cursor.isNull(voucherUseCountColumn) && cursor.isNull(voucherUseLimitColumn)) ? null : new NotificationVoucher(cursor.isNull(voucherTitleColumn) ? null : cursor.getString(voucherTitleColumn), cursor.isNull(voucherBodyColumn) ? null : cursor.getString(voucherBodyColumn), cursor.isNull(voucherOriginalTitleColumn) ? null : cursor.getString(voucherOriginalTitleColumn), cursor.isNull(voucherOriginalBodyColumn) ? null : cursor.getString(voucherOriginalBodyColumn), cursor.isNull(voucherStartTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherStartTimeColumn)), cursor.isNull(voucherEndTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherEndTimeColumn)), cursor.getInt(voucherIsRedeemColumn) != 0, cursor.isNull(voucherRedeemDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRedeemDateColumn)), cursor.getInt(voucherIsUsedColumn) != 0, cursor.isNull(voucherUseDateColumn) ? null : Long.valueOf(cursor.getLong(voucherUseDateColumn)), cursor.isNull(voucherSavedDateColumn) ? null : cursor.getString(voucherSavedDateColumn), cursor.isNull(voucherCancelDateColumn) ? null : Long.valueOf(cursor.getLong(voucherCancelDateColumn)), cursor.isNull(voucherCancelReasonColumn) ? null : cursor.getString(voucherCancelReasonColumn), cursor.isNull(voucherOriginalCancelReasonColumn) ? null : cursor.getString(voucherOriginalCancelReasonColumn), cursor.isNull(voucherTimeZoneColumn) ? null : cursor.getString(voucherTimeZoneColumn), cursor.isNull(voucherQrUrlColumn) ? null : cursor.getString(voucherQrUrlColumn), cursor.isNull(voucherVoucherIdColumn) ? null : cursor.getString(voucherVoucherIdColumn), cursor.isNull(voucherRejectedDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRejectedDateColumn)), cursor.isNull(voucherUseCountColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseCountColumn)), cursor.isNull(voucherUseLimitColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseLimitColumn)));
                    Voucher voucher = (cursor.isNull(newVoucherIdColumn) && cursor.isNull(newVoucherThemeColumn) && cursor.isNull(newVoucherStartColumn) && cursor.isNull(newVoucherEndColumn) && cursor.isNull(newVoucherTranslateColumn) && cursor.isNull(newVoucherOriginalColumn) && cursor.isNull(newVoucherIsUsedColumn) && cursor.isNull(newVoucherAlertIdColumn) && cursor.isNull(newVoucherQrUrlColumn) && cursor.isNull(newVoucherUseLimitColumn) && cursor.isNull(newVoucherIsCanceledColumn) && cursor.isNull(newVoucherUseCountColumn) && cursor.isNull(newVoucherUsedDateColumn) && cursor.isNull(newVoucherSavedDateColumn) && cursor.isNull(newVoucherRejectedDateColumn) && cursor.isNull(newVoucherCodeColumn)) ? null : new Voucher(cursor.getInt(newVoucherIdColumn), cursor.getInt(newVoucherThemeColumn), cursor.isNull(newVoucherStartColumn) ? null : cursor.getString(newVoucherStartColumn), cursor.isNull(newVoucherEndColumn) ? null : cursor.getString(newVoucherEndColumn), JsonConverter.toVoucherTranslate(cursor.isNull(newVoucherTranslateColumn) ? null : cursor.getString(newVoucherTranslateColumn)), PlaceApiMapper.toVoucherOriginal(cursor.isNull(newVoucherOriginalColumn) ? null : cursor.getString(newVoucherOriginalColumn)), cursor.getInt(newVoucherIsUsedColumn) != 0, cursor.getInt(newVoucherAlertIdColumn), cursor.isNull(newVoucherQrUrlColumn) ? null : cursor.getString(newVoucherQrUrlColumn), cursor.getInt(newVoucherUseLimitColumn), cursor.getInt(newVoucherIsCanceledColumn) != 0, cursor.getInt(newVoucherUseCountColumn), cursor.isNull(newVoucherUsedDateColumn) ? null : cursor.getString(newVoucherUsedDateColumn), cursor.isNull(newVoucherSavedDateColumn) ? null : cursor.getString(newVoucherSavedDateColumn), cursor.isNull(newVoucherRejectedDateColumn) ? null : cursor.getString(newVoucherRejectedDateColumn), cursor.isNull(newVoucherCodeColumn) ? null : cursor.getString(newVoucherCodeColumn));
                    Poll poll = (cursor.isNull(pollQuestionColumn) && cursor.isNull(pollTypeColumn) && cursor.isNull(pollEndDateColumn) && cursor.isNull(pollEndDateTimeZoneColumn) && cursor.isNull(pollOptionsColumn) && cursor.isNull(pollHasVotedColumn)) ? null : new Poll(cursor.isNull(pollQuestionColumn) ? null : cursor.getString(pollQuestionColumn), cursor.isNull(pollTypeColumn) ? null : cursor.getString(pollTypeColumn), cursor.isNull(pollEndDateColumn) ? null : Long.valueOf(cursor.getLong(pollEndDateColumn)), cursor.isNull(pollEndDateTimeZoneColumn) ? null : cursor.getString(pollEndDateTimeZoneColumn), FeedDao.pollOptionsConverter(feedDao).toPollOptions(cursor.isNull(pollOptionsColumn) ? null : cursor.getString(pollOptionsColumn)), cursor.getInt(pollHasVotedColumn) != 0);
                    rows.add(new FeedRow(isOnHome, bookmarkIndex, placeIndex, page, new Feed(id, notiType, logo, placeName, createdAt, title, body, previewBody, description, originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId, translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered, cancelReason, originalCancelReason, audioOriginUrl, audioTranslateUrl, audioLanguageNameTranslate, audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin, ttsDuration, ttsDurationOriginal, mute, isMute, isTurnOff, muteType, topics, audioStatus, liked, rate, report, address, media, level, scope, sharableLink, publicLinkTranslated, publicLinkOriginal, isHidden, categoryId, createAtLong, allowConversation, event, notificationVoucher, voucher, translationProvider, poll, showApologize, expirationDate)));
                }
            } catch (Throwable e) {
                cursor.close();
                if (span != null) {
                    span.finish();
                }
                throw e;
            }
            cursor.close();
            if (span != null) {
                span.finish();
            }
            return rows;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
