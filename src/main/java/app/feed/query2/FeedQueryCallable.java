package app.feed.query2;

import configStoreHolder.RoomDatabase;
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

import io.sentry.M0_2;
import io.sentry.O_2;
import io.sentry.hints.i_2;
import java.util.List;
import java.util.concurrent.Callable;
import json.JsonConverter;
import mapper.PlaceApiMapper;
import roomutil.CursorUtil;

public final class FeedQueryCallable implements Callable {
   public final int page;
   public final FeedDao dao;
   public final SqlQuery query;

   public FeedQueryCallable(FeedDao dao, SqlQuery query, int page) {
      this.page = page;
      this.dao = dao;
      this.query = query;
   }

   private final FeedItem queryFeed() {
      try {
         // Trace the query as a child of the current Sentry span, if any.
         O_2 parentSpan = M0_2.c();
         O_2 span;
         if (parentSpan != null) {
            span = parentSpan.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
         } else {
            span = null;
         }
         FeedDao dao = this.dao;
         RoomDatabase database = FeedDao.getDatabase(dao);
         SqlQuery query = this.query;
         Cursor cursor = DbUtil.query(database, query, false);
         FeedItem item;
         try {
            int colIsOnHome = CursorUtil.getColumnIndex(cursor, "isOnHome");
            int colBookmarkIndex = CursorUtil.getColumnIndex(cursor, "bookmarkIndex");
            int colPlaceIndex = CursorUtil.getColumnIndex(cursor, "placeIndex");
            int colPage = CursorUtil.getColumnIndex(cursor, "page");
            int colId = CursorUtil.getColumnIndex(cursor, "id");
            int colNotiType = CursorUtil.getColumnIndex(cursor, "notiType");
            int colLogo = CursorUtil.getColumnIndex(cursor, "logo");
            int colPlaceName = CursorUtil.getColumnIndex(cursor, "placeName");
            int colCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
            int colTitle = CursorUtil.getColumnIndex(cursor, "title");
            int colBody = CursorUtil.getColumnIndex(cursor, "body");
            int colPreviewBody = CursorUtil.getColumnIndex(cursor, "previewBody");
            int colDescription = CursorUtil.getColumnIndex(cursor, "description");
            int colOriginalTitle = CursorUtil.getColumnIndex(cursor, "originalTitle");
            int colOriginalBody = CursorUtil.getColumnIndex(cursor, "originalBody");
            int colOriginalPreviewBody = CursorUtil.getColumnIndex(cursor, "originalPreviewBody");
            int colOriginalDescription = CursorUtil.getColumnIndex(cursor, "originalDescription");
            int colIsImportant = CursorUtil.getColumnIndex(cursor, "isImportant");
            int colPlaceId = CursorUtil.getColumnIndex(cursor, "placeId");
            int colTranslatedFrom = CursorUtil.getColumnIndex(cursor, "translatedFrom");
            int colIsTranslated = CursorUtil.getColumnIndex(cursor, "isTranslated");
            int colIsBookmark = CursorUtil.getColumnIndex(cursor, "isBookmark");
            int colIsMediaOpened = CursorUtil.getColumnIndex(cursor, "isMediaOpened");
            int colIsRead = CursorUtil.getColumnIndex(cursor, "isRead");
            int colIsDelivered = CursorUtil.getColumnIndex(cursor, "isDelivered");
            int colCancelReason = CursorUtil.getColumnIndex(cursor, "cancelReason");
            int colOriginalCancelReason = CursorUtil.getColumnIndex(cursor, "originalCancelReason");
            int colAudioOriginUrl = CursorUtil.getColumnIndex(cursor, "audioOriginURL");
            int colAudioTranslateUrl = CursorUtil.getColumnIndex(cursor, "audioTranslateURL");
            int colAudioLanguageNameTranslate = CursorUtil.getColumnIndex(cursor, "audioLanguageNameTranslate");
            int colAudioLanguageNameOriginal = CursorUtil.getColumnIndex(cursor, "audioLanguageNameOriginal");
            int colIsTtsEnabledTranslate = CursorUtil.getColumnIndex(cursor, "isTtsEnabledTranslate");
            int colIsTtsEnabledOrigin = CursorUtil.getColumnIndex(cursor, "isTtsEnabledOrigin");
            int colTtsDuration = CursorUtil.getColumnIndex(cursor, "ttsDuration");
            int colTtsDurationOriginal = CursorUtil.getColumnIndex(cursor, "ttsDurationOriginal");
            int colMute = CursorUtil.getColumnIndex(cursor, "mute");
            int colIsMute = CursorUtil.getColumnIndex(cursor, "isMute");
            int colIsTurnOff = CursorUtil.getColumnIndex(cursor, "isTurnOff");
            int colMuteType = CursorUtil.getColumnIndex(cursor, "muteType");
            int colTopics = CursorUtil.getColumnIndex(cursor, "topics");
            int colAudioStatus = CursorUtil.getColumnIndex(cursor, "audio_status");
            int colLiked = CursorUtil.getColumnIndex(cursor, "liked");
            int colAddress = CursorUtil.getColumnIndex(cursor, "address");
            int colLevel = CursorUtil.getColumnIndex(cursor, "level");
            int colScope = CursorUtil.getColumnIndex(cursor, "scope");
            int colSharableLink = CursorUtil.getColumnIndex(cursor, "sharableLink");
            int colPublicLinkTranslated = CursorUtil.getColumnIndex(cursor, "publicLinkTranslated");
            int colPublicLinkOriginal = CursorUtil.getColumnIndex(cursor, "publicLinkOriginal");
            int colIsHidden = CursorUtil.getColumnIndex(cursor, "isHidden");
            int colCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
            int colCreateAtLong = CursorUtil.getColumnIndex(cursor, "createAtLong");
            int colAllowConversation = CursorUtil.getColumnIndex(cursor, "allowConversation");
            int colTranslationProvider = CursorUtil.getColumnIndex(cursor, "translationProvider");
            int colShowApologize = CursorUtil.getColumnIndex(cursor, "showApologize");
            int colExpirationDate = CursorUtil.getColumnIndex(cursor, "expirationDate");
            int colRateStar = CursorUtil.getColumnIndex(cursor, "rate_star");
            int colRateMessage = CursorUtil.getColumnIndex(cursor, "rate_message");
            int colRateCreatedAt = CursorUtil.getColumnIndex(cursor, "rate_createdAt");
            int colReportType = CursorUtil.getColumnIndex(cursor, "report_type");
            int colReportMessage = CursorUtil.getColumnIndex(cursor, "report_message");
            int colReportCreatedAt = CursorUtil.getColumnIndex(cursor, "report_createdAt");
            int colMediaType = CursorUtil.getColumnIndex(cursor, "type");
            int colMediaUrl = CursorUtil.getColumnIndex(cursor, "url");
            int colImages = CursorUtil.getColumnIndex(cursor, "images");
            int colFileName = CursorUtil.getColumnIndex(cursor, "fileName");
            int colFileSize = CursorUtil.getColumnIndex(cursor, "fileSize");
            int colThumbnailUrl = CursorUtil.getColumnIndex(cursor, "thumbnailUrl");
            int colImageHeight = CursorUtil.getColumnIndex(cursor, "imageHeight");
            int colImageWidth = CursorUtil.getColumnIndex(cursor, "imageWidth");
            int colEventLocation = CursorUtil.getColumnIndex(cursor, "event_location");
            int colEventLatitude = CursorUtil.getColumnIndex(cursor, "event_latitude");
            int colEventLongitude = CursorUtil.getColumnIndex(cursor, "event_longitude");
            int colEventStartTime = CursorUtil.getColumnIndex(cursor, "event_startTime");
            int colEventEndTime = CursorUtil.getColumnIndex(cursor, "event_endTime");
            int colEventAction = CursorUtil.getColumnIndex(cursor, "event_eventAction");
            int colEventStatus = CursorUtil.getColumnIndex(cursor, "event_eventStatus");
            int colVoucherTitle = CursorUtil.getColumnIndex(cursor, "voucher_title");
            int colVoucherBody = CursorUtil.getColumnIndex(cursor, "voucher_body");
            int colVoucherOriginalTitle = CursorUtil.getColumnIndex(cursor, "voucher_originalTitle");
            int colVoucherOriginalBody = CursorUtil.getColumnIndex(cursor, "voucher_originalBody");
            int colVoucherStartTime = CursorUtil.getColumnIndex(cursor, "voucher_startTime");
            int colVoucherEndTime = CursorUtil.getColumnIndex(cursor, "voucher_endTime");
            int colVoucherIsRedeem = CursorUtil.getColumnIndex(cursor, "voucher_isRedeem");
            int colVoucherRedeemDate = CursorUtil.getColumnIndex(cursor, "voucher_redeemDate");
            int colVoucherIsUsed = CursorUtil.getColumnIndex(cursor, "voucher_isUsed");
            int colVoucherUseDate = CursorUtil.getColumnIndex(cursor, "voucher_useDate");
            int colVoucherSavedDate = CursorUtil.getColumnIndex(cursor, "voucher_savedDate");
            int colVoucherCancelDate = CursorUtil.getColumnIndex(cursor, "voucher_cancelDate");
            int colVoucherCancelReason = CursorUtil.getColumnIndex(cursor, "voucher_cancelReason");
            int colVoucherOriginalCancelReason = CursorUtil.getColumnIndex(cursor, "voucher_originalCancelReason");
            int colVoucherTimeZone = CursorUtil.getColumnIndex(cursor, "voucher_timeZone");
            int colVoucherQrUrl = CursorUtil.getColumnIndex(cursor, "voucher_qrUrl");
            int colVoucherVoucherId = CursorUtil.getColumnIndex(cursor, "voucher_voucherId");
            int colVoucherRejectedDate = CursorUtil.getColumnIndex(cursor, "voucher_rejectedDate");
            int colVoucherUseCount = CursorUtil.getColumnIndex(cursor, "voucher_useCount");
            int colVoucherUseLimit = CursorUtil.getColumnIndex(cursor, "voucher_useLimit");
            int colNewVoucherId = CursorUtil.getColumnIndex(cursor, "new_voucher_id");
            int colNewVoucherTheme = CursorUtil.getColumnIndex(cursor, "new_voucher_theme");
            int colNewVoucherStart = CursorUtil.getColumnIndex(cursor, "new_voucher_start");
            int colNewVoucherEnd = CursorUtil.getColumnIndex(cursor, "new_voucher_end");
            int colNewVoucherTranslate = CursorUtil.getColumnIndex(cursor, "new_voucher_translate");
            int colNewVoucherOriginal = CursorUtil.getColumnIndex(cursor, "new_voucher_original");
            int colNewVoucherIsUsed = CursorUtil.getColumnIndex(cursor, "new_voucher_isUsed");
            int colNewVoucherAlertId = CursorUtil.getColumnIndex(cursor, "new_voucher_alertId");
            int colNewVoucherQrUrl = CursorUtil.getColumnIndex(cursor, "new_voucher_voucherQrUrl");
            int colNewVoucherUseLimit = CursorUtil.getColumnIndex(cursor, "new_voucher_useLimit");
            int colNewVoucherIsCanceled = CursorUtil.getColumnIndex(cursor, "new_voucher_isCanceled");
            int colNewVoucherUseCount = CursorUtil.getColumnIndex(cursor, "new_voucher_useCount");
            int colNewVoucherUsedDate = CursorUtil.getColumnIndex(cursor, "new_voucher_usedDate");
            int colNewVoucherSavedDate = CursorUtil.getColumnIndex(cursor, "new_voucher_savedDate");
            int colNewVoucherRejectedDate = CursorUtil.getColumnIndex(cursor, "new_voucher_rejectedDate");
            int colNewVoucherCode = CursorUtil.getColumnIndex(cursor, "new_voucher_voucherCode");
            int colPollQuestion = CursorUtil.getColumnIndex(cursor, "poll_question");
            int colPollType = CursorUtil.getColumnIndex(cursor, "poll_type");
            int colPollEndDate = CursorUtil.getColumnIndex(cursor, "poll_endDate");
            int colPollEndDateTimeZone = CursorUtil.getColumnIndex(cursor, "poll_endDateTimeZone");
            int colPollOptions = CursorUtil.getColumnIndex(cursor, "poll_options");
            int colPollHasVoted = CursorUtil.getColumnIndex(cursor, "poll_hasVoted");
            if (cursor.moveToFirst()) {
               Integer isOnHomeValue = cursor.isNull(colIsOnHome) ? null : Integer.valueOf(cursor.getInt(colIsOnHome));
               Boolean isOnHome = isOnHomeValue == null ? null : Boolean.valueOf(isOnHomeValue.intValue() != 0);
               Integer bookmarkIndex = cursor.isNull(colBookmarkIndex) ? null : Integer.valueOf(cursor.getInt(colBookmarkIndex));
               Integer placeIndex = cursor.isNull(colPlaceIndex) ? null : Integer.valueOf(cursor.getInt(colPlaceIndex));
               Integer page = cursor.isNull(colPage) ? null : Integer.valueOf(cursor.getInt(colPage));
               int id = cursor.getInt(colId);
               String notiType = cursor.isNull(colNotiType) ? null : cursor.getString(colNotiType);
               FeedDao.getTypeConverter(dao).getClass();
               FeedType type = PlaceApiMapper.toFeedType(notiType);
               String logo = cursor.isNull(colLogo) ? null : cursor.getString(colLogo);
               String placeName = cursor.isNull(colPlaceName) ? null : cursor.getString(colPlaceName);
               String createdAt = cursor.isNull(colCreatedAt) ? null : cursor.getString(colCreatedAt);
               String title = cursor.isNull(colTitle) ? null : cursor.getString(colTitle);
               String body = cursor.isNull(colBody) ? null : cursor.getString(colBody);
               String previewBody = cursor.isNull(colPreviewBody) ? null : cursor.getString(colPreviewBody);
               String description = cursor.isNull(colDescription) ? null : cursor.getString(colDescription);
               String originalTitle = cursor.isNull(colOriginalTitle) ? null : cursor.getString(colOriginalTitle);
               String originalBody = cursor.isNull(colOriginalBody) ? null : cursor.getString(colOriginalBody);
               String originalPreviewBody = cursor.isNull(colOriginalPreviewBody) ? null : cursor.getString(colOriginalPreviewBody);
               String originalDescription = cursor.isNull(colOriginalDescription) ? null : cursor.getString(colOriginalDescription);
               boolean isImportant = cursor.getInt(colIsImportant) != 0;
               int placeId = cursor.getInt(colPlaceId);
               String translatedFrom = cursor.isNull(colTranslatedFrom) ? null : cursor.getString(colTranslatedFrom);
               boolean isTranslated = cursor.getInt(colIsTranslated) != 0;
               boolean isBookmark = cursor.getInt(colIsBookmark) != 0;
               boolean isMediaOpened = cursor.getInt(colIsMediaOpened) != 0;
               boolean isRead = cursor.getInt(colIsRead) != 0;
               boolean isDelivered = cursor.getInt(colIsDelivered) != 0;
               String cancelReason = cursor.isNull(colCancelReason) ? null : cursor.getString(colCancelReason);
               String originalCancelReason = cursor.isNull(colOriginalCancelReason) ? null : cursor.getString(colOriginalCancelReason);
               String audioOriginUrl = cursor.isNull(colAudioOriginUrl) ? null : cursor.getString(colAudioOriginUrl);
               String audioTranslateUrl = cursor.isNull(colAudioTranslateUrl) ? null : cursor.getString(colAudioTranslateUrl);
               String audioLanguageNameTranslate = cursor.isNull(colAudioLanguageNameTranslate) ? null : cursor.getString(colAudioLanguageNameTranslate);
               String audioLanguageNameOriginal = cursor.isNull(colAudioLanguageNameOriginal) ? null : cursor.getString(colAudioLanguageNameOriginal);
               boolean isTtsEnabledTranslate = cursor.getInt(colIsTtsEnabledTranslate) != 0;
               boolean isTtsEnabledOrigin = cursor.getInt(colIsTtsEnabledOrigin) != 0;
               String ttsDuration = cursor.isNull(colTtsDuration) ? null : cursor.getString(colTtsDuration);
               String ttsDurationOriginal = cursor.isNull(colTtsDurationOriginal) ? null : cursor.getString(colTtsDurationOriginal);
               int mute = cursor.getInt(colMute);
               boolean isMute = cursor.getInt(colIsMute) != 0;
               boolean isTurnOff = cursor.getInt(colIsTurnOff) != 0;
               int muteType = cursor.getInt(colMuteType);
               String topics = cursor.isNull(colTopics) ? null : cursor.getString(colTopics);
               String audioStatus = cursor.isNull(colAudioStatus) ? null : cursor.getString(colAudioStatus);
               boolean liked = cursor.getInt(colLiked) != 0;
               String address = cursor.isNull(colAddress) ? null : cursor.getString(colAddress);
               int level = cursor.getInt(colLevel);
               String scopeValue = cursor.isNull(colScope) ? null : cursor.getString(colScope);
               FeedDao.getScopeConverter(dao).getClass();
               FeedScope scope = i_2.u(scopeValue);
               String sharableLink = cursor.isNull(colSharableLink) ? null : cursor.getString(colSharableLink);
               String publicLinkTranslated = cursor.isNull(colPublicLinkTranslated) ? null : cursor.getString(colPublicLinkTranslated);
               String publicLinkOriginal = cursor.isNull(colPublicLinkOriginal) ? null : cursor.getString(colPublicLinkOriginal);
               boolean isHidden = cursor.getInt(colIsHidden) != 0;
               Integer categoryId = cursor.isNull(colCategoryId) ? null : Integer.valueOf(cursor.getInt(colCategoryId));
               long createAtLong = cursor.getLong(colCreateAtLong);
               boolean allowConversation = cursor.getInt(colAllowConversation) != 0;
               String translationProvider = cursor.isNull(colTranslationProvider) ? null : cursor.getString(colTranslationProvider);
               boolean showApologize = cursor.getInt(colShowApologize) != 0;
               Long expirationDate = cursor.isNull(colExpirationDate) ? null : Long.valueOf(cursor.getLong(colExpirationDate));

               // Each embedded object is null only when all of its columns are null.
               Rate rate;
               if (cursor.isNull(colRateStar) && cursor.isNull(colRateMessage) && cursor.isNull(colRateCreatedAt)) {
                  rate = null;
               } else {
                  Integer rateStar = cursor.isNull(colRateStar) ? null : Integer.valueOf(cursor.getInt(colRateStar));
                  String rateMessage = cursor.isNull(colRateMessage) ? null : cursor.getString(colRateMessage);
                  String rateCreatedAt = cursor.isNull(colRateCreatedAt) ? null : cursor.getString(colRateCreatedAt);
                  rate = new Rate(rateStar, rateMessage, rateCreatedAt);
               }

               Report report;
               if (cursor.isNull(colReportType) && cursor.isNull(colReportMessage) && cursor.isNull(colReportCreatedAt)) {
                  report = null;
               } else {
                  Integer reportType = cursor.isNull(colReportType) ? null : Integer.valueOf(cursor.getInt(colReportType));
                  String reportMessage = cursor.isNull(colReportMessage) ? null : cursor.getString(colReportMessage);
                  String reportCreatedAt = cursor.isNull(colReportCreatedAt) ? null : cursor.getString(colReportCreatedAt);
                  report = new Report(reportType, reportMessage, reportCreatedAt);
               }

               Media media;
               if (cursor.isNull(colMediaType) && cursor.isNull(colMediaUrl) && cursor.isNull(colImages)
                       && cursor.isNull(colFileName) && cursor.isNull(colFileSize) && cursor.isNull(colThumbnailUrl)
                       && cursor.isNull(colImageHeight) && cursor.isNull(colImageWidth)) {
                  media = null;
               } else {
                  String mediaType = cursor.isNull(colMediaType) ? null : cursor.getString(colMediaType);
                  String mediaUrl = cursor.isNull(colMediaUrl) ? null : cursor.getString(colMediaUrl);
                  String imagesJson = cursor.isNull(colImages) ? null : cursor.getString(colImages);
                  FeedDao.getMediaConverter(dao).getClass();
                  List images = JsonConverter.fromJsonList(imagesJson);
                  String fileName = cursor.isNull(colFileName) ? null : cursor.getString(colFileName);
                  String fileSize = cursor.isNull(colFileSize) ? null : cursor.getString(colFileSize);
                  String thumbnailUrl = cursor.isNull(colThumbnailUrl) ? null : cursor.getString(colThumbnailUrl);
                  Long imageHeight = cursor.isNull(colImageHeight) ? null : Long.valueOf(cursor.getLong(colImageHeight));
                  Long imageWidth = cursor.isNull(colImageWidth) ? null : Long.valueOf(cursor.getLong(colImageWidth));
                  media = new Media(mediaType, mediaUrl, images, fileName, fileSize, thumbnailUrl, imageHeight, imageWidth);
               }

               NotificationEvent event;
               if (cursor.isNull(colEventLocation) && cursor.isNull(colEventLatitude) && cursor.isNull(colEventLongitude)
                       && cursor.isNull(colEventStartTime) && cursor.isNull(colEventEndTime)
                       && cursor.isNull(colEventAction) && cursor.isNull(colEventStatus)) {
                  event = null;
               } else {
                  String eventLocation = cursor.isNull(colEventLocation) ? null : cursor.getString(colEventLocation);
                  float eventLatitude = cursor.getFloat(colEventLatitude);
                  float eventLongitude = cursor.getFloat(colEventLongitude);
                  Long eventStartTime = cursor.isNull(colEventStartTime) ? null : Long.valueOf(cursor.getLong(colEventStartTime));
                  Long eventEndTime = cursor.isNull(colEventEndTime) ? null : Long.valueOf(cursor.getLong(colEventEndTime));
                  String actionValue = cursor.isNull(colEventAction) ? null : cursor.getString(colEventAction);
                  FeedDao.getEventActionConverter(dao).getClass();
                  PelnoLixAction action = i_2.v(actionValue);
                  String statusValue = cursor.isNull(colEventStatus) ? null : cursor.getString(colEventStatus);
                  FeedDao.getEventStatusConverter(dao).getClass();
                  PelnoLixStatus status = PlaceApiMapper.toPelnoLixStatus(statusValue);
                  event = new NotificationEvent(eventLocation, eventLatitude, eventLongitude, eventStartTime, eventEndTime, action, status);
               }

               NotificationVoucher voucher;
               if (cursor.isNull(colVoucherTitle) && cursor.isNull(colVoucherBody) && cursor.isNull(colVoucherOriginalTitle)
                       && cursor.isNull(colVoucherOriginalBody) && cursor.isNull(colVoucherStartTime)
                       && cursor.isNull(colVoucherEndTime) && cursor.isNull(colVoucherIsRedeem)
                       && cursor.isNull(colVoucherRedeemDate) && cursor.isNull(colVoucherIsUsed)
                       && cursor.isNull(colVoucherUseDate) && cursor.isNull(colVoucherSavedDate)
                       && cursor.isNull(colVoucherCancelDate) && cursor.isNull(colVoucherCancelReason)
                       && cursor.isNull(colVoucherOriginalCancelReason) && cursor.isNull(colVoucherTimeZone)
                       && cursor.isNull(colVoucherQrUrl) && cursor.isNull(colVoucherVoucherId)
                       && cursor.isNull(colVoucherRejectedDate) && cursor.isNull(colVoucherUseCount)
                       && cursor.isNull(colVoucherUseLimit)) {
                  voucher = null;
               } else {
                  String voucherTitle = cursor.isNull(colVoucherTitle) ? null : cursor.getString(colVoucherTitle);
                  String voucherBody = cursor.isNull(colVoucherBody) ? null : cursor.getString(colVoucherBody);
                  String voucherOriginalTitle = cursor.isNull(colVoucherOriginalTitle) ? null : cursor.getString(colVoucherOriginalTitle);
                  String voucherOriginalBody = cursor.isNull(colVoucherOriginalBody) ? null : cursor.getString(colVoucherOriginalBody);
                  Long voucherStartTime = cursor.isNull(colVoucherStartTime) ? null : Long.valueOf(cursor.getLong(colVoucherStartTime));
                  Long voucherEndTime = cursor.isNull(colVoucherEndTime) ? null : Long.valueOf(cursor.getLong(colVoucherEndTime));
                  boolean voucherIsRedeem = cursor.getInt(colVoucherIsRedeem) != 0;
                  Long voucherRedeemDate = cursor.isNull(colVoucherRedeemDate) ? null : Long.valueOf(cursor.getLong(colVoucherRedeemDate));
                  boolean voucherIsUsed = cursor.getInt(colVoucherIsUsed) != 0;
                  Long voucherUseDate = cursor.isNull(colVoucherUseDate) ? null : Long.valueOf(cursor.getLong(colVoucherUseDate));
                  String voucherSavedDate = cursor.isNull(colVoucherSavedDate) ? null : cursor.getString(colVoucherSavedDate);
                  Long voucherCancelDate = cursor.isNull(colVoucherCancelDate) ? null : Long.valueOf(cursor.getLong(colVoucherCancelDate));
                  String voucherCancelReason = cursor.isNull(colVoucherCancelReason) ? null : cursor.getString(colVoucherCancelReason);
                  String voucherOriginalCancelReason = cursor.isNull(colVoucherOriginalCancelReason) ? null : cursor.getString(colVoucherOriginalCancelReason);
                  String voucherTimeZone = cursor.isNull(colVoucherTimeZone) ? null : cursor.getString(colVoucherTimeZone);
                  String voucherQrUrl = cursor.isNull(colVoucherQrUrl) ? null : cursor.getString(colVoucherQrUrl);
                  String voucherId = cursor.isNull(colVoucherVoucherId) ? null : cursor.getString(colVoucherVoucherId);
                  Long voucherRejectedDate = cursor.isNull(colVoucherRejectedDate) ? null : Long.valueOf(cursor.getLong(colVoucherRejectedDate));
                  Integer voucherUseCount = cursor.isNull(colVoucherUseCount) ? null : Integer.valueOf(cursor.getInt(colVoucherUseCount));
                  Integer voucherUseLimit = cursor.isNull(colVoucherUseLimit) ? null : Integer.valueOf(cursor.getInt(colVoucherUseLimit));
                  voucher = new NotificationVoucher(voucherTitle, voucherBody, voucherOriginalTitle, voucherOriginalBody,
                          voucherStartTime, voucherEndTime, voucherIsRedeem, voucherRedeemDate, voucherIsUsed, voucherUseDate,
                          voucherSavedDate, voucherCancelDate, voucherCancelReason, voucherOriginalCancelReason, voucherTimeZone,
                          voucherQrUrl, voucherId, voucherRejectedDate, voucherUseCount, voucherUseLimit);
               }

               Voucher newVoucher;
               if (cursor.isNull(colNewVoucherId) && cursor.isNull(colNewVoucherTheme) && cursor.isNull(colNewVoucherStart)
                       && cursor.isNull(colNewVoucherEnd) && cursor.isNull(colNewVoucherTranslate)
                       && cursor.isNull(colNewVoucherOriginal) && cursor.isNull(colNewVoucherIsUsed)
                       && cursor.isNull(colNewVoucherAlertId) && cursor.isNull(colNewVoucherQrUrl)
                       && cursor.isNull(colNewVoucherUseLimit) && cursor.isNull(colNewVoucherIsCanceled)
                       && cursor.isNull(colNewVoucherUseCount) && cursor.isNull(colNewVoucherUsedDate)
                       && cursor.isNull(colNewVoucherSavedDate) && cursor.isNull(colNewVoucherRejectedDate)
                       && cursor.isNull(colNewVoucherCode)) {
                  newVoucher = null;
               } else {
                  int newVoucherId = cursor.getInt(colNewVoucherId);
                  int newVoucherTheme = cursor.getInt(colNewVoucherTheme);
                  String newVoucherStart = cursor.isNull(colNewVoucherStart) ? null : cursor.getString(colNewVoucherStart);
                  String newVoucherEnd = cursor.isNull(colNewVoucherEnd) ? null : cursor.getString(colNewVoucherEnd);
                  String translateJson = cursor.isNull(colNewVoucherTranslate) ? null : cursor.getString(colNewVoucherTranslate);
                  FeedDao.getTranslateConverter(dao).getClass();
                  VoucherTranslate translate = JsonConverter.toVoucherTranslate(translateJson);
                  String originalJson = cursor.isNull(colNewVoucherOriginal) ? null : cursor.getString(colNewVoucherOriginal);
                  FeedDao.getOriginalConverter(dao).getClass();
                  VoucherOriginal original = PlaceApiMapper.toVoucherOriginal(originalJson);
                  boolean newVoucherIsUsed = cursor.getInt(colNewVoucherIsUsed) != 0;
                  int alertId = cursor.getInt(colNewVoucherAlertId);
                  String newVoucherQrUrl = cursor.isNull(colNewVoucherQrUrl) ? null : cursor.getString(colNewVoucherQrUrl);
                  int newVoucherUseLimit = cursor.getInt(colNewVoucherUseLimit);
                  boolean newVoucherIsCanceled = cursor.getInt(colNewVoucherIsCanceled) != 0;
                  int newVoucherUseCount = cursor.getInt(colNewVoucherUseCount);
                  String newVoucherUsedDate = cursor.isNull(colNewVoucherUsedDate) ? null : cursor.getString(colNewVoucherUsedDate);
                  String newVoucherSavedDate = cursor.isNull(colNewVoucherSavedDate) ? null : cursor.getString(colNewVoucherSavedDate);
                  String newVoucherRejectedDate = cursor.isNull(colNewVoucherRejectedDate) ? null : cursor.getString(colNewVoucherRejectedDate);
                  String voucherCode = cursor.isNull(colNewVoucherCode) ? null : cursor.getString(colNewVoucherCode);
                  newVoucher = new Voucher(newVoucherId, newVoucherTheme, newVoucherStart, newVoucherEnd, translate, original,
                          newVoucherIsUsed, alertId, newVoucherQrUrl, newVoucherUseLimit, newVoucherIsCanceled, newVoucherUseCount,
                          newVoucherUsedDate, newVoucherSavedDate, newVoucherRejectedDate, voucherCode);
               }

               Poll poll;
               if (cursor.isNull(colPollQuestion) && cursor.isNull(colPollType) && cursor.isNull(colPollEndDate)
                       && cursor.isNull(colPollEndDateTimeZone) && cursor.isNull(colPollOptions)
                       && cursor.isNull(colPollHasVoted)) {
                  poll = null;
               } else {
                  String pollQuestion = cursor.isNull(colPollQuestion) ? null : cursor.getString(colPollQuestion);
                  String pollType = cursor.isNull(colPollType) ? null : cursor.getString(colPollType);
                  Long pollEndDate = cursor.isNull(colPollEndDate) ? null : Long.valueOf(cursor.getLong(colPollEndDate));
                  String pollEndDateTimeZone = cursor.isNull(colPollEndDateTimeZone) ? null : cursor.getString(colPollEndDateTimeZone);
                  String optionsJson = cursor.isNull(colPollOptions) ? null : cursor.getString(colPollOptions);
                  List options = FeedDao.getPollConverter(dao).fromJson(optionsJson);
                  boolean hasVoted = cursor.getInt(colPollHasVoted) != 0;
                  poll = new Poll(pollQuestion, pollType, pollEndDate, pollEndDateTimeZone, options, hasVoted);
               }

               Feed feed = new Feed(id, type, logo, placeName, createdAt, title, body, previewBody, description,
                       originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId,
                       translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered, cancelReason,
                       originalCancelReason, audioOriginUrl, audioTranslateUrl, audioLanguageNameTranslate,
                       audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin, ttsDuration,
                       ttsDurationOriginal, mute, isMute, isTurnOff, muteType, topics, audioStatus, liked, rate, report,
                       address, media, level, scope, sharableLink, publicLinkTranslated, publicLinkOriginal, isHidden,
                       categoryId, createAtLong, allowConversation, event, voucher, newVoucher, translationProvider, poll,
                       showApologize, expirationDate);
               item = new FeedItem(isOnHome, bookmarkIndex, placeIndex, page, feed);
            } else {
               item = null;
            }
         } catch (Throwable e) {
            cursor.close();
            if (span != null) {
               span.l();
            }
            query.release();
            throw e;
         }
         cursor.close();
         if (span != null) {
            span.l();
         }
         query.release();
         return item;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }
}
