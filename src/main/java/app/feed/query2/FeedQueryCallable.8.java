package app.feed.query2;

import configStoreHolder.SqlQuery;

import alerts.DbUtil;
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

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converter.JsonConverter;
import mapper.PlaceApiMapper;
import dbutil.CursorUtil;

// Runs the feed query and turns each cursor row into a Feed.
public final class FeedQueryCallable implements Callable {
    public final FeedDao dao;
    public final SqlQuery query;

    private final ArrayList<Feed> queryFeeds3() {
        try {
            ISpan parentSpan = Sentry.getSpan();
            ISpan span;
            if (parentSpan != null) {
                span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            } else {
                span = null;
            }
            FeedDao dao = this.dao;
            Cursor cursor = DbUtil.query(FeedDao.getDatabase(dao), query, false);
            ArrayList<Feed> list;
            try {
                int idxId = CursorUtil.columnIndex(cursor, "id");
                int idxNotiType = CursorUtil.columnIndex(cursor, "notiType");
                int idxLogo = CursorUtil.columnIndex(cursor, "logo");
                int idxPlaceName = CursorUtil.columnIndex(cursor, "placeName");
                int idxCreatedAt = CursorUtil.columnIndex(cursor, "createdAt");
                int idxTitle = CursorUtil.columnIndex(cursor, "title");
                int idxBody = CursorUtil.columnIndex(cursor, "body");
                int idxPreviewBody = CursorUtil.columnIndex(cursor, "previewBody");
                int idxDescription = CursorUtil.columnIndex(cursor, "description");
                int idxOriginalTitle = CursorUtil.columnIndex(cursor, "originalTitle");
                int idxOriginalBody = CursorUtil.columnIndex(cursor, "originalBody");
                int idxOriginalPreviewBody = CursorUtil.columnIndex(cursor, "originalPreviewBody");
                int idxOriginalDescription = CursorUtil.columnIndex(cursor, "originalDescription");
                int idxIsImportant = CursorUtil.columnIndex(cursor, "isImportant");
                int idxPlaceId = CursorUtil.columnIndex(cursor, "placeId");
                int idxTranslatedFrom = CursorUtil.columnIndex(cursor, "translatedFrom");
                int idxIsTranslated = CursorUtil.columnIndex(cursor, "isTranslated");
                int idxIsBookmark = CursorUtil.columnIndex(cursor, "isBookmark");
                int idxIsMediaOpened = CursorUtil.columnIndex(cursor, "isMediaOpened");
                int idxIsRead = CursorUtil.columnIndex(cursor, "isRead");
                int idxIsDelivered = CursorUtil.columnIndex(cursor, "isDelivered");
                int idxCancelReason = CursorUtil.columnIndex(cursor, "cancelReason");
                int idxOriginalCancelReason = CursorUtil.columnIndex(cursor, "originalCancelReason");
                int idxAudioOriginUrl = CursorUtil.columnIndex(cursor, "audioOriginURL");
                int idxAudioTranslateUrl = CursorUtil.columnIndex(cursor, "audioTranslateURL");
                int idxAudioLanguageNameTranslate = CursorUtil.columnIndex(cursor, "audioLanguageNameTranslate");
                int idxAudioLanguageNameOriginal = CursorUtil.columnIndex(cursor, "audioLanguageNameOriginal");
                int idxIsTtsEnabledTranslate = CursorUtil.columnIndex(cursor, "isTtsEnabledTranslate");
                int idxIsTtsEnabledOrigin = CursorUtil.columnIndex(cursor, "isTtsEnabledOrigin");
                int idxTtsDuration = CursorUtil.columnIndex(cursor, "ttsDuration");
                int idxTtsDurationOriginal = CursorUtil.columnIndex(cursor, "ttsDurationOriginal");
                int idxMute = CursorUtil.columnIndex(cursor, "mute");
                int idxIsMute = CursorUtil.columnIndex(cursor, "isMute");
                int idxIsTurnOff = CursorUtil.columnIndex(cursor, "isTurnOff");
                int idxMuteType = CursorUtil.columnIndex(cursor, "muteType");
                int idxTopics = CursorUtil.columnIndex(cursor, "topics");
                int idxAudioStatus = CursorUtil.columnIndex(cursor, "audio_status");
                int idxLiked = CursorUtil.columnIndex(cursor, "liked");
                int idxAddress = CursorUtil.columnIndex(cursor, "address");
                int idxLevel = CursorUtil.columnIndex(cursor, "level");
                int idxScope = CursorUtil.columnIndex(cursor, "scope");
                int idxSharableLink = CursorUtil.columnIndex(cursor, "sharableLink");
                int idxPublicLinkTranslated = CursorUtil.columnIndex(cursor, "publicLinkTranslated");
                int idxPublicLinkOriginal = CursorUtil.columnIndex(cursor, "publicLinkOriginal");
                int idxIsHidden = CursorUtil.columnIndex(cursor, "isHidden");
                int idxCategoryId = CursorUtil.columnIndex(cursor, "categoryId");
                int idxCreateAtLong = CursorUtil.columnIndex(cursor, "createAtLong");
                int idxAllowConversation = CursorUtil.columnIndex(cursor, "allowConversation");
                int idxTranslationProvider = CursorUtil.columnIndex(cursor, "translationProvider");
                int idxShowApologize = CursorUtil.columnIndex(cursor, "showApologize");
                int idxExpirationDate = CursorUtil.columnIndex(cursor, "expirationDate");
                int idxRateStar = CursorUtil.columnIndex(cursor, "rate_star");
                int idxRateMessage = CursorUtil.columnIndex(cursor, "rate_message");
                int idxRateCreatedAt = CursorUtil.columnIndex(cursor, "rate_createdAt");
                int idxReportType = CursorUtil.columnIndex(cursor, "report_type");
                int idxReportMessage = CursorUtil.columnIndex(cursor, "report_message");
                int idxReportCreatedAt = CursorUtil.columnIndex(cursor, "report_createdAt");
                int idxMediaType = CursorUtil.columnIndex(cursor, "type");
                int idxUrl = CursorUtil.columnIndex(cursor, "url");
                int idxImages = CursorUtil.columnIndex(cursor, "images");
                int idxFileName = CursorUtil.columnIndex(cursor, "fileName");
                int idxFileSize = CursorUtil.columnIndex(cursor, "fileSize");
                int idxThumbnailUrl = CursorUtil.columnIndex(cursor, "thumbnailUrl");
                int idxImageHeight = CursorUtil.columnIndex(cursor, "imageHeight");
                int idxImageWidth = CursorUtil.columnIndex(cursor, "imageWidth");
                int idxEventLocation = CursorUtil.columnIndex(cursor, "event_location");
                int idxEventLatitude = CursorUtil.columnIndex(cursor, "event_latitude");
                int idxEventLongitude = CursorUtil.columnIndex(cursor, "event_longitude");
                int idxEventStartTime = CursorUtil.columnIndex(cursor, "event_startTime");
                int idxEventEndTime = CursorUtil.columnIndex(cursor, "event_endTime");
                int idxEventAction = CursorUtil.columnIndex(cursor, "event_eventAction");
                int idxEventStatus = CursorUtil.columnIndex(cursor, "event_eventStatus");
                int idxVoucherTitle = CursorUtil.columnIndex(cursor, "voucher_title");
                int idxVoucherBody = CursorUtil.columnIndex(cursor, "voucher_body");
                int idxVoucherOriginalTitle = CursorUtil.columnIndex(cursor, "voucher_originalTitle");
                int idxVoucherOriginalBody = CursorUtil.columnIndex(cursor, "voucher_originalBody");
                int idxVoucherStartTime = CursorUtil.columnIndex(cursor, "voucher_startTime");
                int idxVoucherEndTime = CursorUtil.columnIndex(cursor, "voucher_endTime");
                int idxVoucherIsRedeem = CursorUtil.columnIndex(cursor, "voucher_isRedeem");
                int idxVoucherRedeemDate = CursorUtil.columnIndex(cursor, "voucher_redeemDate");
                int idxVoucherIsUsed = CursorUtil.columnIndex(cursor, "voucher_isUsed");
                int idxVoucherUseDate = CursorUtil.columnIndex(cursor, "voucher_useDate");
                int idxVoucherSavedDate = CursorUtil.columnIndex(cursor, "voucher_savedDate");
                int idxVoucherCancelDate = CursorUtil.columnIndex(cursor, "voucher_cancelDate");
                int idxVoucherCancelReason = CursorUtil.columnIndex(cursor, "voucher_cancelReason");
                int idxVoucherOriginalCancelReason = CursorUtil.columnIndex(cursor, "voucher_originalCancelReason");
                int idxVoucherTimeZone = CursorUtil.columnIndex(cursor, "voucher_timeZone");
                int idxVoucherQrUrl = CursorUtil.columnIndex(cursor, "voucher_qrUrl");
                int idxVoucherVoucherId = CursorUtil.columnIndex(cursor, "voucher_voucherId");
                int idxVoucherRejectedDate = CursorUtil.columnIndex(cursor, "voucher_rejectedDate");
                int idxVoucherUseCount = CursorUtil.columnIndex(cursor, "voucher_useCount");
                int idxVoucherUseLimit = CursorUtil.columnIndex(cursor, "voucher_useLimit");
                int idxNewVoucherId = CursorUtil.columnIndex(cursor, "new_voucher_id");
                int idxNewVoucherTheme = CursorUtil.columnIndex(cursor, "new_voucher_theme");
                int idxNewVoucherStart = CursorUtil.columnIndex(cursor, "new_voucher_start");
                int idxNewVoucherEnd = CursorUtil.columnIndex(cursor, "new_voucher_end");
                int idxNewVoucherTranslate = CursorUtil.columnIndex(cursor, "new_voucher_translate");
                int idxNewVoucherOriginal = CursorUtil.columnIndex(cursor, "new_voucher_original");
                int idxNewVoucherIsUsed = CursorUtil.columnIndex(cursor, "new_voucher_isUsed");
                int idxNewVoucherAlertId = CursorUtil.columnIndex(cursor, "new_voucher_alertId");
                int idxNewVoucherQrUrl = CursorUtil.columnIndex(cursor, "new_voucher_voucherQrUrl");
                int idxNewVoucherUseLimit = CursorUtil.columnIndex(cursor, "new_voucher_useLimit");
                int idxNewVoucherIsCanceled = CursorUtil.columnIndex(cursor, "new_voucher_isCanceled");
                int idxNewVoucherUseCount = CursorUtil.columnIndex(cursor, "new_voucher_useCount");
                int idxNewVoucherUsedDate = CursorUtil.columnIndex(cursor, "new_voucher_usedDate");
                int idxNewVoucherSavedDate = CursorUtil.columnIndex(cursor, "new_voucher_savedDate");
                int idxNewVoucherRejectedDate = CursorUtil.columnIndex(cursor, "new_voucher_rejectedDate");
                int idxNewVoucherCode = CursorUtil.columnIndex(cursor, "new_voucher_voucherCode");
                int idxPollQuestion = CursorUtil.columnIndex(cursor, "poll_question");
                int idxPollType = CursorUtil.columnIndex(cursor, "poll_type");
                int idxPollEndDate = CursorUtil.columnIndex(cursor, "poll_endDate");
                int idxPollEndDateTimeZone = CursorUtil.columnIndex(cursor, "poll_endDateTimeZone");
                int idxPollOptions = CursorUtil.columnIndex(cursor, "poll_options");
                int idxPollHasVoted = CursorUtil.columnIndex(cursor, "poll_hasVoted");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idxId);
                    String notiType = cursor.isNull(idxNotiType) ? null : cursor.getString(idxNotiType);
                    FeedType type = PlaceApiMapper.toFeedType(notiType);
                    String logo = cursor.isNull(idxLogo) ? null : cursor.getString(idxLogo);
                    String placeName = cursor.isNull(idxPlaceName) ? null : cursor.getString(idxPlaceName);
                    String createdAt = cursor.isNull(idxCreatedAt) ? null : cursor.getString(idxCreatedAt);
                    String title = cursor.isNull(idxTitle) ? null : cursor.getString(idxTitle);
                    String body = cursor.isNull(idxBody) ? null : cursor.getString(idxBody);
                    String previewBody = cursor.isNull(idxPreviewBody) ? null : cursor.getString(idxPreviewBody);
                    String description = cursor.isNull(idxDescription) ? null : cursor.getString(idxDescription);
                    String originalTitle = cursor.isNull(idxOriginalTitle) ? null : cursor.getString(idxOriginalTitle);
                    String originalBody = cursor.isNull(idxOriginalBody) ? null : cursor.getString(idxOriginalBody);
                    String originalPreviewBody = cursor.isNull(idxOriginalPreviewBody) ? null : cursor.getString(idxOriginalPreviewBody);
                    String originalDescription = cursor.isNull(idxOriginalDescription) ? null : cursor.getString(idxOriginalDescription);
                    boolean isImportant = cursor.getInt(idxIsImportant) != 0;
                    int placeId = cursor.getInt(idxPlaceId);
                    String translatedFrom = cursor.isNull(idxTranslatedFrom) ? null : cursor.getString(idxTranslatedFrom);
                    boolean isTranslated = cursor.getInt(idxIsTranslated) != 0;
                    boolean isBookmark = cursor.getInt(idxIsBookmark) != 0;
                    boolean isMediaOpened = cursor.getInt(idxIsMediaOpened) != 0;
                    boolean isRead = cursor.getInt(idxIsRead) != 0;
                    boolean isDelivered = cursor.getInt(idxIsDelivered) != 0;
                    String cancelReason = cursor.isNull(idxCancelReason) ? null : cursor.getString(idxCancelReason);
                    String originalCancelReason = cursor.isNull(idxOriginalCancelReason) ? null : cursor.getString(idxOriginalCancelReason);
                    String audioOriginUrl = cursor.isNull(idxAudioOriginUrl) ? null : cursor.getString(idxAudioOriginUrl);
                    String audioTranslateUrl = cursor.isNull(idxAudioTranslateUrl) ? null : cursor.getString(idxAudioTranslateUrl);
                    String audioLanguageNameTranslate = cursor.isNull(idxAudioLanguageNameTranslate) ? null : cursor.getString(idxAudioLanguageNameTranslate);
                    String audioLanguageNameOriginal = cursor.isNull(idxAudioLanguageNameOriginal) ? null : cursor.getString(idxAudioLanguageNameOriginal);
                    boolean isTtsEnabledTranslate = cursor.getInt(idxIsTtsEnabledTranslate) != 0;
                    boolean isTtsEnabledOrigin = cursor.getInt(idxIsTtsEnabledOrigin) != 0;
                    String ttsDuration = cursor.isNull(idxTtsDuration) ? null : cursor.getString(idxTtsDuration);
                    String ttsDurationOriginal = cursor.isNull(idxTtsDurationOriginal) ? null : cursor.getString(idxTtsDurationOriginal);
                    int mute = cursor.getInt(idxMute);
                    boolean isMute = cursor.getInt(idxIsMute) != 0;
                    boolean isTurnOff = cursor.getInt(idxIsTurnOff) != 0;
                    int muteType = cursor.getInt(idxMuteType);
                    String topics = cursor.isNull(idxTopics) ? null : cursor.getString(idxTopics);
                    String audioStatus = cursor.isNull(idxAudioStatus) ? null : cursor.getString(idxAudioStatus);
                    boolean liked = cursor.getInt(idxLiked) != 0;
                    String address = cursor.isNull(idxAddress) ? null : cursor.getString(idxAddress);
                    int level = cursor.getInt(idxLevel);
                    String scopeValue = cursor.isNull(idxScope) ? null : cursor.getString(idxScope);
                    FeedScope scope = io.sentry.hints.i_2.u(scopeValue);
                    String sharableLink = cursor.isNull(idxSharableLink) ? null : cursor.getString(idxSharableLink);
                    String publicLinkTranslated = cursor.isNull(idxPublicLinkTranslated) ? null : cursor.getString(idxPublicLinkTranslated);
                    String publicLinkOriginal = cursor.isNull(idxPublicLinkOriginal) ? null : cursor.getString(idxPublicLinkOriginal);
                    boolean isHidden = cursor.getInt(idxIsHidden) != 0;
                    Integer categoryId = cursor.isNull(idxCategoryId) ? null : Integer.valueOf(cursor.getInt(idxCategoryId));
                    long createAtLong = cursor.getLong(idxCreateAtLong);
                    boolean allowConversation = cursor.getInt(idxAllowConversation) != 0;
                    String translationProvider = cursor.isNull(idxTranslationProvider) ? null : cursor.getString(idxTranslationProvider);
                    boolean showApologize = cursor.getInt(idxShowApologize) != 0;
                    Long expirationDate = cursor.isNull(idxExpirationDate) ? null : Long.valueOf(cursor.getLong(idxExpirationDate));
                    Rate rate;
                    if (cursor.isNull(idxRateStar) && cursor.isNull(idxRateMessage) && cursor.isNull(idxRateCreatedAt)) {
                        rate = null;
                    } else {
                        Integer rateStar = cursor.isNull(idxRateStar) ? null : Integer.valueOf(cursor.getInt(idxRateStar));
                        String rateMessage = cursor.isNull(idxRateMessage) ? null : cursor.getString(idxRateMessage);
                        String rateCreatedAt = cursor.isNull(idxRateCreatedAt) ? null : cursor.getString(idxRateCreatedAt);
                        rate = new Rate(rateStar, rateMessage, rateCreatedAt);
                    }
                    Report report;
                    if (cursor.isNull(idxReportType) && cursor.isNull(idxReportMessage) && cursor.isNull(idxReportCreatedAt)) {
                        report = null;
                    } else {
                        Integer reportType = cursor.isNull(idxReportType) ? null : Integer.valueOf(cursor.getInt(idxReportType));
                        String reportMessage = cursor.isNull(idxReportMessage) ? null : cursor.getString(idxReportMessage);
                        String reportCreatedAt = cursor.isNull(idxReportCreatedAt) ? null : cursor.getString(idxReportCreatedAt);
                        report = new Report(reportType, reportMessage, reportCreatedAt);
                    }
                    Media media;
                    if (cursor.isNull(idxMediaType) && cursor.isNull(idxUrl) && cursor.isNull(idxImages)
                            && cursor.isNull(idxFileName) && cursor.isNull(idxFileSize) && cursor.isNull(idxThumbnailUrl)
                            && cursor.isNull(idxImageHeight) && cursor.isNull(idxImageWidth)) {
                        media = null;
                    } else {
                        String mediaType = cursor.isNull(idxMediaType) ? null : cursor.getString(idxMediaType);
                        String url = cursor.isNull(idxUrl) ? null : cursor.getString(idxUrl);
                        String imagesValue = cursor.isNull(idxImages) ? null : cursor.getString(idxImages);
                        List images = JsonConverter.toImageList(imagesValue);
                        String fileName = cursor.isNull(idxFileName) ? null : cursor.getString(idxFileName);
                        String fileSize = cursor.isNull(idxFileSize) ? null : cursor.getString(idxFileSize);
                        String thumbnailUrl = cursor.isNull(idxThumbnailUrl) ? null : cursor.getString(idxThumbnailUrl);
                        Long imageHeight = cursor.isNull(idxImageHeight) ? null : Long.valueOf(cursor.getLong(idxImageHeight));
                        Long imageWidth = cursor.isNull(idxImageWidth) ? null : Long.valueOf(cursor.getLong(idxImageWidth));
                        media = new Media(mediaType, url, images, fileName, fileSize, thumbnailUrl, imageHeight, imageWidth);
                    }
                    NotificationEvent event;
                    if (cursor.isNull(idxEventLocation) && cursor.isNull(idxEventLatitude) && cursor.isNull(idxEventLongitude)
                            && cursor.isNull(idxEventStartTime) && cursor.isNull(idxEventEndTime)
                            && cursor.isNull(idxEventAction) && cursor.isNull(idxEventStatus)) {
                        event = null;
                    } else {
                        String location = cursor.isNull(idxEventLocation) ? null : cursor.getString(idxEventLocation);
                        float latitude = cursor.getFloat(idxEventLatitude);
                        float longitude = cursor.getFloat(idxEventLongitude);
                        Long startTime = cursor.isNull(idxEventStartTime) ? null : Long.valueOf(cursor.getLong(idxEventStartTime));
                        Long endTime = cursor.isNull(idxEventEndTime) ? null : Long.valueOf(cursor.getLong(idxEventEndTime));
                        String actionValue = cursor.isNull(idxEventAction) ? null : cursor.getString(idxEventAction);
                        PelnoLixAction action = io.sentry.hints.i_2.v(actionValue);
                        String statusValue = cursor.isNull(idxEventStatus) ? null : cursor.getString(idxEventStatus);
                        PelnoLixStatus status = PlaceApiMapper.toPelnoLixStatus(statusValue);
                        event = new NotificationEvent(location, latitude, longitude, startTime, endTime, action, status);
                    }
                    NotificationVoucher voucher;
                    if (cursor.isNull(idxVoucherTitle) && cursor.isNull(idxVoucherBody) && cursor.isNull(idxVoucherOriginalTitle)
                            && cursor.isNull(idxVoucherOriginalBody) && cursor.isNull(idxVoucherStartTime)
                            && cursor.isNull(idxVoucherEndTime) && cursor.isNull(idxVoucherIsRedeem)
                            && cursor.isNull(idxVoucherRedeemDate) && cursor.isNull(idxVoucherIsUsed)
                            && cursor.isNull(idxVoucherUseDate) && cursor.isNull(idxVoucherSavedDate)
                            && cursor.isNull(idxVoucherCancelDate) && cursor.isNull(idxVoucherCancelReason)
                            && cursor.isNull(idxVoucherOriginalCancelReason) && cursor.isNull(idxVoucherTimeZone)
                            && cursor.isNull(idxVoucherQrUrl) && cursor.isNull(idxVoucherVoucherId)
                            && cursor.isNull(idxVoucherRejectedDate) && cursor.isNull(idxVoucherUseCount)
                            && cursor.isNull(idxVoucherUseLimit)) {
                        voucher = null;
                    } else {
                        String voucherTitle = cursor.isNull(idxVoucherTitle) ? null : cursor.getString(idxVoucherTitle);
                        String voucherBody = cursor.isNull(idxVoucherBody) ? null : cursor.getString(idxVoucherBody);
                        String voucherOriginalTitle = cursor.isNull(idxVoucherOriginalTitle) ? null : cursor.getString(idxVoucherOriginalTitle);
                        String voucherOriginalBody = cursor.isNull(idxVoucherOriginalBody) ? null : cursor.getString(idxVoucherOriginalBody);
                        Long voucherStartTime = cursor.isNull(idxVoucherStartTime) ? null : Long.valueOf(cursor.getLong(idxVoucherStartTime));
                        Long voucherEndTime = cursor.isNull(idxVoucherEndTime) ? null : Long.valueOf(cursor.getLong(idxVoucherEndTime));
                        boolean voucherIsRedeem = cursor.getInt(idxVoucherIsRedeem) != 0;
                        Long voucherRedeemDate = cursor.isNull(idxVoucherRedeemDate) ? null : Long.valueOf(cursor.getLong(idxVoucherRedeemDate));
                        boolean voucherIsUsed = cursor.getInt(idxVoucherIsUsed) != 0;
                        Long voucherUseDate = cursor.isNull(idxVoucherUseDate) ? null : Long.valueOf(cursor.getLong(idxVoucherUseDate));
                        String voucherSavedDate = cursor.isNull(idxVoucherSavedDate) ? null : cursor.getString(idxVoucherSavedDate);
                        Long voucherCancelDate = cursor.isNull(idxVoucherCancelDate) ? null : Long.valueOf(cursor.getLong(idxVoucherCancelDate));
                        String voucherCancelReason = cursor.isNull(idxVoucherCancelReason) ? null : cursor.getString(idxVoucherCancelReason);
                        String voucherOriginalCancelReason = cursor.isNull(idxVoucherOriginalCancelReason) ? null : cursor.getString(idxVoucherOriginalCancelReason);
                        String voucherTimeZone = cursor.isNull(idxVoucherTimeZone) ? null : cursor.getString(idxVoucherTimeZone);
                        String voucherQrUrl = cursor.isNull(idxVoucherQrUrl) ? null : cursor.getString(idxVoucherQrUrl);
                        String voucherId = cursor.isNull(idxVoucherVoucherId) ? null : cursor.getString(idxVoucherVoucherId);
                        Long voucherRejectedDate = cursor.isNull(idxVoucherRejectedDate) ? null : Long.valueOf(cursor.getLong(idxVoucherRejectedDate));
                        Integer voucherUseCount = cursor.isNull(idxVoucherUseCount) ? null : Integer.valueOf(cursor.getInt(idxVoucherUseCount));
                        Integer voucherUseLimit = cursor.isNull(idxVoucherUseLimit) ? null : Integer.valueOf(cursor.getInt(idxVoucherUseLimit));
                        voucher = new NotificationVoucher(voucherTitle, voucherBody, voucherOriginalTitle, voucherOriginalBody,
                                voucherStartTime, voucherEndTime, voucherIsRedeem, voucherRedeemDate, voucherIsUsed, voucherUseDate,
                                voucherSavedDate, voucherCancelDate, voucherCancelReason, voucherOriginalCancelReason,
                                voucherTimeZone, voucherQrUrl, voucherId, voucherRejectedDate, voucherUseCount, voucherUseLimit);
                    }
                    Voucher newVoucher;
                    if (cursor.isNull(idxNewVoucherId) && cursor.isNull(idxNewVoucherTheme) && cursor.isNull(idxNewVoucherStart)
                            && cursor.isNull(idxNewVoucherEnd) && cursor.isNull(idxNewVoucherTranslate)
                            && cursor.isNull(idxNewVoucherOriginal) && cursor.isNull(idxNewVoucherIsUsed)
                            && cursor.isNull(idxNewVoucherAlertId) && cursor.isNull(idxNewVoucherQrUrl)
                            && cursor.isNull(idxNewVoucherUseLimit) && cursor.isNull(idxNewVoucherIsCanceled)
                            && cursor.isNull(idxNewVoucherUseCount) && cursor.isNull(idxNewVoucherUsedDate)
                            && cursor.isNull(idxNewVoucherSavedDate) && cursor.isNull(idxNewVoucherRejectedDate)
                            && cursor.isNull(idxNewVoucherCode)) {
                        newVoucher = null;
                    } else {
                        int newVoucherId = cursor.getInt(idxNewVoucherId);
                        int theme = cursor.getInt(idxNewVoucherTheme);
                        String start = cursor.isNull(idxNewVoucherStart) ? null : cursor.getString(idxNewVoucherStart);
                        String end = cursor.isNull(idxNewVoucherEnd) ? null : cursor.getString(idxNewVoucherEnd);
                        String translateValue = cursor.isNull(idxNewVoucherTranslate) ? null : cursor.getString(idxNewVoucherTranslate);
                        VoucherTranslate translate = JsonConverter.toVoucherTranslate(translateValue);
                        String originalValue = cursor.isNull(idxNewVoucherOriginal) ? null : cursor.getString(idxNewVoucherOriginal);
                        VoucherOriginal original = PlaceApiMapper.toVoucherOriginal(originalValue);
                        boolean isUsed = cursor.getInt(idxNewVoucherIsUsed) != 0;
                        int alertId = cursor.getInt(idxNewVoucherAlertId);
                        String qrUrl = cursor.isNull(idxNewVoucherQrUrl) ? null : cursor.getString(idxNewVoucherQrUrl);
                        int useLimit = cursor.getInt(idxNewVoucherUseLimit);
                        boolean isCanceled = cursor.getInt(idxNewVoucherIsCanceled) != 0;
                        int useCount = cursor.getInt(idxNewVoucherUseCount);
                        String usedDate = cursor.isNull(idxNewVoucherUsedDate) ? null : cursor.getString(idxNewVoucherUsedDate);
                        String savedDate = cursor.isNull(idxNewVoucherSavedDate) ? null : cursor.getString(idxNewVoucherSavedDate);
                        String rejectedDate = cursor.isNull(idxNewVoucherRejectedDate) ? null : cursor.getString(idxNewVoucherRejectedDate);
                        String voucherCode = cursor.isNull(idxNewVoucherCode) ? null : cursor.getString(idxNewVoucherCode);
                        newVoucher = new Voucher(newVoucherId, theme, start, end, translate, original, isUsed, alertId, qrUrl,
                                useLimit, isCanceled, useCount, usedDate, savedDate, rejectedDate, voucherCode);
                    }
                    Poll poll;
                    if (cursor.isNull(idxPollQuestion) && cursor.isNull(idxPollType) && cursor.isNull(idxPollEndDate)
                            && cursor.isNull(idxPollEndDateTimeZone) && cursor.isNull(idxPollOptions)
                            && cursor.isNull(idxPollHasVoted)) {
                        poll = null;
                    } else {
                        String question = cursor.isNull(idxPollQuestion) ? null : cursor.getString(idxPollQuestion);
                        String pollType = cursor.isNull(idxPollType) ? null : cursor.getString(idxPollType);
                        Long endDate = cursor.isNull(idxPollEndDate) ? null : Long.valueOf(cursor.getLong(idxPollEndDate));
                        String endDateTimeZone = cursor.isNull(idxPollEndDateTimeZone) ? null : cursor.getString(idxPollEndDateTimeZone);
                        String optionsValue = cursor.isNull(idxPollOptions) ? null : cursor.getString(idxPollOptions);
                        List options = FeedDao.getPollOptionConverter(dao).toPollOptions(optionsValue);
                        boolean hasVoted = cursor.getInt(idxPollHasVoted) != 0;
                        poll = new Poll(question, pollType, endDate, endDateTimeZone, options, hasVoted);
                    }
                    list.add(new Feed(id, type, logo, placeName, createdAt, title, body, previewBody, description,
                            originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId,
                            translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered, cancelReason,
                            originalCancelReason, audioOriginUrl, audioTranslateUrl, audioLanguageNameTranslate,
                            audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin, ttsDuration,
                            ttsDurationOriginal, mute, isMute, isTurnOff, muteType, topics, audioStatus, liked, rate,
                            report, address, media, level, scope, sharableLink, publicLinkTranslated, publicLinkOriginal,
                            isHidden, categoryId, createAtLong, allowConversation, event, voucher, newVoucher,
                            translationProvider, poll, showApologize, expirationDate));
                }
            } catch (Throwable e) {
                Throwable error = e;
                cursor.close();
                if (span != null) {
                    span.finish();
                }
                throw error;
            }
            cursor.close();
            if (span != null) {
                span.finish();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
