package app.feed.query2;

import static cursor.CursorColumns.getColumnIndex;

import androidx.room.RoomDatabase;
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
import app.json.JsonConverter;
import app.place3.PlaceApiMapper;
import roomutil.CursorUtil;
import java.util.ArrayList;
import configStoreHolder.EmptyResultException;
import io.sentry.ISpan;
import io.sentry.Sentry;
import dbutil.DbQueries;
import dbcursor.CursorColumns;
import dbutil.QueryUtil;

public final class FeedQueryCallable implements Callable {
   public final int id;
   public final FeedDao dao;
   public final SqlQuery query;

   public FeedQueryCallable(FeedDao dao, SqlQuery query, int id) {
      this.id = id;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.id) {
         case 1:
            return queryFeeds();
         case 2:
            return readHomePage();
         case 3:
            return queryFeed2();
         case 4:
            return queryFeedItem();
         case 5:
            return readFeedItems();
         case 6:
            return loadFeeds2();
         case 7:
            return queryFeeds2();
         case 8:
            return queryFeeds3();
         default:
            return queryFeed();
      }
   }

   // id 2 (TimelinePagingSource): the home_page row, the paging of the home feed last fetched.
   private final FeedPage readHomePage() {
      final Cursor cursor = FeedDao.database(dao).query(query);
      try {
         return cursor.moveToFirst() ? new FeedPage(new cloud.fenvatia.component.share.model.data.paging.PageMeta(
               cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)), cursor.getInt(4)) : null;
      } finally {
         cursor.close();
         query.release();
      }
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
                  List options = FeedDao.getPollConverter(dao).toPollOptions(optionsJson);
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
         throw rethrow(thrown);
      }
   }

    // Reads every row of the query cursor into a feed item, tracing the query as a Sentry span.
    private final ArrayList<FeedItem> queryFeeds() {
        try {
            final String _label = "cloud.fenvatia.database.feed.FeedDao";
            final O_2 _ascope = M0_2.c();
            final O_2 _aparent = _ascope != null ? _ascope.y("db.sql.room", _label) : null;
            final Cursor _cursor = y6.k_2.D(FeedDao.database(dao), query, false);
            try {
                final int isOnHomeIdx = xb.h_2.w(_cursor, "isOnHome");
                final int bookmarkIndexIdx = xb.h_2.w(_cursor, "bookmarkIndex");
                final int placeIndexIdx = xb.h_2.w(_cursor, "placeIndex");
                final int pageIdx = xb.h_2.w(_cursor, "page");
                final int idIdx = xb.h_2.w(_cursor, "id");
                final int typeIdx = xb.h_2.w(_cursor, "notiType");
                final int logoIdx = xb.h_2.w(_cursor, "logo");
                final int placeNameIdx = xb.h_2.w(_cursor, "placeName");
                final int createdAtIdx = xb.h_2.w(_cursor, "createdAt");
                final int titleIdx = xb.h_2.w(_cursor, "title");
                final int bodyIdx = xb.h_2.w(_cursor, "body");
                final int previewBodyIdx = xb.h_2.w(_cursor, "previewBody");
                final int descriptionIdx = xb.h_2.w(_cursor, "description");
                final int originalTitleIdx = xb.h_2.w(_cursor, "originalTitle");
                final int originalBodyIdx = xb.h_2.w(_cursor, "originalBody");
                final int originalPreviewBodyIdx = xb.h_2.w(_cursor, "originalPreviewBody");
                final int originalDescriptionIdx = xb.h_2.w(_cursor, "originalDescription");
                final int isImportantIdx = xb.h_2.w(_cursor, "isImportant");
                final int placeIdIdx = xb.h_2.w(_cursor, "placeId");
                final int translatedFromIdx = xb.h_2.w(_cursor, "translatedFrom");
                final int isTranslatedIdx = xb.h_2.w(_cursor, "isTranslated");
                final int isBookmarkIdx = xb.h_2.w(_cursor, "isBookmark");
                final int isMediaOpenedIdx = xb.h_2.w(_cursor, "isMediaOpened");
                final int isReadIdx = xb.h_2.w(_cursor, "isRead");
                final int isDeliveredIdx = xb.h_2.w(_cursor, "isDelivered");
                final int cancelReasonIdx = xb.h_2.w(_cursor, "cancelReason");
                final int originalCancelReasonIdx = xb.h_2.w(_cursor, "originalCancelReason");
                final int audioOriginURLIdx = xb.h_2.w(_cursor, "audioOriginURL");
                final int audioTranslateURLIdx = xb.h_2.w(_cursor, "audioTranslateURL");
                final int audioLanguageNameTranslateIdx = xb.h_2.w(_cursor, "audioLanguageNameTranslate");
                final int audioLanguageNameOriginalIdx = xb.h_2.w(_cursor, "audioLanguageNameOriginal");
                final int isTtsEnabledTranslateIdx = xb.h_2.w(_cursor, "isTtsEnabledTranslate");
                final int isTtsEnabledOriginIdx = xb.h_2.w(_cursor, "isTtsEnabledOrigin");
                final int ttsDurationIdx = xb.h_2.w(_cursor, "ttsDuration");
                final int ttsDurationOriginalIdx = xb.h_2.w(_cursor, "ttsDurationOriginal");
                final int muteIdx = xb.h_2.w(_cursor, "mute");
                final int isMuteIdx = xb.h_2.w(_cursor, "isMute");
                final int isTurnOffIdx = xb.h_2.w(_cursor, "isTurnOff");
                final int muteTypeIdx = xb.h_2.w(_cursor, "muteType");
                final int topicsIdx = xb.h_2.w(_cursor, "topics");
                final int audioStatusIdx = xb.h_2.w(_cursor, "audio_status");
                final int likedIdx = xb.h_2.w(_cursor, "liked");
                final int addressIdx = xb.h_2.w(_cursor, "address");
                final int levelIdx = xb.h_2.w(_cursor, "level");
                final int scopeIdx = xb.h_2.w(_cursor, "scope");
                final int sharableLinkIdx = xb.h_2.w(_cursor, "sharableLink");
                final int publicLinkTranslatedIdx = xb.h_2.w(_cursor, "publicLinkTranslated");
                final int publicLinkOriginalIdx = xb.h_2.w(_cursor, "publicLinkOriginal");
                final int isHiddenIdx = xb.h_2.w(_cursor, "isHidden");
                final int categoryIdIdx = xb.h_2.w(_cursor, "categoryId");
                final int crateAtLongIdx = xb.h_2.w(_cursor, "createAtLong");
                final int allowConversationIdx = xb.h_2.w(_cursor, "allowConversation");
                final int translationProviderIdx = xb.h_2.w(_cursor, "translationProvider");
                final int shouldApologizeIdx = xb.h_2.w(_cursor, "showApologize");
                final int feedExpirationDateIdx = xb.h_2.w(_cursor, "expirationDate");
                final int rate_starIdx = xb.h_2.w(_cursor, "rate_star");
                final int rate_messageIdx = xb.h_2.w(_cursor, "rate_message");
                final int rate_createdAtIdx = xb.h_2.w(_cursor, "rate_createdAt");
                final int report_typeIdx = xb.h_2.w(_cursor, "report_type");
                final int report_messageI = xb.h_2.w(_cursor, "report_message");
                final int report_createdAtIdx = xb.h_2.w(_cursor, "report_createdAt");
                final int media_typeIdx = xb.h_2.w(_cursor, "type");
                final int media_urlIdx = xb.h_2.w(_cursor, "url");
                final int media_imagesIdx = xb.h_2.w(_cursor, "images");
                final int media_fileNameIdx = xb.h_2.w(_cursor, "fileName");
                final int media_fileSizeIdx = xb.h_2.w(_cursor, "fileSize");
                final int media_thumbnailUrlIdx = xb.h_2.w(_cursor, "thumbnailUrl");
                final int media_imageHeightIdx = xb.h_2.w(_cursor, "imageHeight");
                final int media_imageWidthIdx = xb.h_2.w(_cursor, "imageWidth");
                final int event_location = xb.h_2.w(_cursor, "event_location");
                final int event_latitude = xb.h_2.w(_cursor, "event_latitude");
                final int event_longitude = xb.h_2.w(_cursor, "event_longitude");
                final int event_startTime = xb.h_2.w(_cursor, "event_startTime");
                final int event_endTime = xb.h_2.w(_cursor, "event_endTime");
                final int event_eventAction = xb.h_2.w(_cursor, "event_eventAction");
                final int event_eventStatus = xb.h_2.w(_cursor, "event_eventStatus");
                final int voucher_title = xb.h_2.w(_cursor, "voucher_title");
                final int voucher_body = xb.h_2.w(_cursor, "voucher_body");
                final int voucher_originalTitle = xb.h_2.w(_cursor, "voucher_originalTitle");
                final int voucher_originalBody = xb.h_2.w(_cursor, "voucher_originalBody");
                final int voucher_startTime = xb.h_2.w(_cursor, "voucher_startTime");
                final int voucher_endTime = xb.h_2.w(_cursor, "voucher_endTime");
                final int voucher_isRedeem = xb.h_2.w(_cursor, "voucher_isRedeem");
                final int voucher_redeemDate = xb.h_2.w(_cursor, "voucher_redeemDate");
                final int voucher_isUsed = xb.h_2.w(_cursor, "voucher_isUsed");
                final int voucher_useDate = xb.h_2.w(_cursor, "voucher_useDate");
                final int voucher_savedDate = xb.h_2.w(_cursor, "voucher_savedDate");
                final int voucher_cancelDate = xb.h_2.w(_cursor, "voucher_cancelDate");
                final int voucher_cancelReason = xb.h_2.w(_cursor, "voucher_cancelReason");
                final int voucher_originalCancelReason = xb.h_2.w(_cursor, "voucher_originalCancelReason");
                final int voucher_timeZone = xb.h_2.w(_cursor, "voucher_timeZone");
                final int voucher_qrUrl = xb.h_2.w(_cursor, "voucher_qrUrl");
                final int voucher_voucherId = xb.h_2.w(_cursor, "voucher_voucherId");
                final int voucher_rejectedDate = xb.h_2.w(_cursor, "voucher_rejectedDate");
                final int voucher_useCount = xb.h_2.w(_cursor, "voucher_useCount");
                final int voucher_useLimit = xb.h_2.w(_cursor, "voucher_useLimit");

                final int new_voucher_id = xb.h_2.w(_cursor, "new_voucher_id");
                final int new_voucher_theme = xb.h_2.w(_cursor, "new_voucher_theme");
                final int new_voucher_start = xb.h_2.w(_cursor, "new_voucher_start");
                final int new_voucher_end = xb.h_2.w(_cursor, "new_voucher_end");
                final int new_voucher_translate = xb.h_2.w(_cursor, "new_voucher_translate");
                final int new_voucher_original = xb.h_2.w(_cursor, "new_voucher_original");
                final int new_voucher_isUsed = xb.h_2.w(_cursor, "new_voucher_isUsed");
                final int new_voucher_alertId = xb.h_2.w(_cursor, "new_voucher_alertId");
                final int new_voucher_voucherQrUrl = xb.h_2.w(_cursor, "new_voucher_voucherQrUrl");
                final int new_voucher_useLimit = xb.h_2.w(_cursor, "new_voucher_useLimit");
                final int new_voucher_isCanceled = xb.h_2.w(_cursor, "new_voucher_isCanceled");
                final int new_voucher_useCount = xb.h_2.w(_cursor, "new_voucher_useCount");
                final int new_voucher_usedDate = xb.h_2.w(_cursor, "new_voucher_usedDate");
                final int new_voucher_savedDate = xb.h_2.w(_cursor, "new_voucher_savedDate");
                final int new_voucher_rejectedDate = xb.h_2.w(_cursor, "new_voucher_rejectedDate");
                final int new_voucher_voucherCode = xb.h_2.w(_cursor, "new_voucher_voucherCode");
                final int poll_question = xb.h_2.w(_cursor, "poll_question");
                final int poll_type = xb.h_2.w(_cursor, "poll_type");
                final int poll_endDate = xb.h_2.w(_cursor, "poll_endDate");
                final int poll_endDateTimeZone = xb.h_2.w(_cursor, "poll_endDateTimeZone");
                final int poll_options = xb.h_2.w(_cursor, "poll_options");
                final int poll_hasVoted = xb.h_2.w(_cursor, "poll_hasVoted");
                final ArrayList<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Integer _tmpIsOnHome;
                    if (_cursor.isNull(isOnHomeIdx)) {
                        _tmpIsOnHome = null;
                    } else {
                        _tmpIsOnHome = _cursor.getInt(isOnHomeIdx);
                    }
                    final Boolean _tmpIsOnHome_1;
                    if (_tmpIsOnHome == null) {
                        _tmpIsOnHome_1 = null;
                    } else {
                        _tmpIsOnHome_1 = _tmpIsOnHome != 0;
                    }
                    final Integer _tmpIndex;
                    if (_cursor.isNull(bookmarkIndexIdx)) {
                        _tmpIndex = null;
                    } else {
                        _tmpIndex = _cursor.getInt(bookmarkIndexIdx);
                    }
                    final Integer _tmpPlaceIndex;
                    if (_cursor.isNull(placeIndexIdx)) {
                        _tmpPlaceIndex = null;
                    } else {
                        _tmpPlaceIndex = _cursor.getInt(placeIndexIdx);
                    }
                    final Integer _tmpPage;
                    if (_cursor.isNull(pageIdx)) {
                        _tmpPage = null;
                    } else {
                        _tmpPage = _cursor.getInt(pageIdx);
                    }
                    final int _tmpId;
                    _tmpId = _cursor.getInt(idIdx);
                    final String _tmpNotiType;
                    if (_cursor.isNull(typeIdx)) {
                        _tmpNotiType = null;
                    } else {
                        _tmpNotiType = _cursor.getString(typeIdx);
                    }
                    final FeedType _tmpType;
                    FeedDao.feedTypeConverter(dao).getClass();
                    _tmpType = PlaceApiMapper.toFeedType(_tmpNotiType);
                    final String _tmpLogo;
                    if (_cursor.isNull(logoIdx)) {
                        _tmpLogo = null;
                    } else {
                        _tmpLogo = _cursor.getString(logoIdx);
                    }
                    final String _tmpPlaceName;
                    if (_cursor.isNull(placeNameIdx)) {
                        _tmpPlaceName = null;
                    } else {
                        _tmpPlaceName = _cursor.getString(placeNameIdx);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(createdAtIdx)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(createdAtIdx);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(titleIdx)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(titleIdx);
                    }
                    final String _tmpBody;
                    if (_cursor.isNull(bodyIdx)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(bodyIdx);
                    }
                    final String _tmpPreviewBody;
                    if (_cursor.isNull(previewBodyIdx)) {
                        _tmpPreviewBody = null;
                    } else {
                        _tmpPreviewBody = _cursor.getString(previewBodyIdx);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(descriptionIdx)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(descriptionIdx);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursor.isNull(originalTitleIdx)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(originalTitleIdx);
                    }
                    final String _tmpOriginalBody;
                    if (_cursor.isNull(originalBodyIdx)) {
                        _tmpOriginalBody = null;
                    } else {
                        _tmpOriginalBody = _cursor.getString(originalBodyIdx);
                    }
                    final String _tmpOriginalPreviewBody;
                    if (_cursor.isNull(originalPreviewBodyIdx)) {
                        _tmpOriginalPreviewBody = null;
                    } else {
                        _tmpOriginalPreviewBody = _cursor.getString(originalPreviewBodyIdx);
                    }
                    final String _tmpOriginalDescription;
                    if (_cursor.isNull(originalDescriptionIdx)) {
                        _tmpOriginalDescription = null;
                    } else {
                        _tmpOriginalDescription = _cursor.getString(originalDescriptionIdx);
                    }
                    final boolean _tmpIsImportant;
                    final int _tmp;
                    _tmp = _cursor.getInt(isImportantIdx);
                    _tmpIsImportant = _tmp != 0;
                    final int _tmpPlaceId;
                    _tmpPlaceId = _cursor.getInt(placeIdIdx);
                    final String _tmpTranslatedFrom;
                    if (_cursor.isNull(translatedFromIdx)) {
                        _tmpTranslatedFrom = null;
                    } else {
                        _tmpTranslatedFrom = _cursor.getString(translatedFromIdx);
                    }
                    final boolean _tmpIsTranslated;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(isTranslatedIdx);
                    _tmpIsTranslated = _tmp_1 != 0;
                    final boolean _tmpIsBookmark;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(isBookmarkIdx);
                    _tmpIsBookmark = _tmp_2 != 0;
                    final boolean _tmpIsMediaOpened;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(isMediaOpenedIdx);
                    _tmpIsMediaOpened = _tmp_3 != 0;
                    final boolean _tmpIsRead;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(isReadIdx);
                    _tmpIsRead = _tmp_4 != 0;
                    final boolean _tmpIsDelivered;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(isDeliveredIdx);
                    _tmpIsDelivered = _tmp_5 != 0;
                    final String _tmpCancelReason;
                    if (_cursor.isNull(cancelReasonIdx)) {
                        _tmpCancelReason = null;
                    } else {
                        _tmpCancelReason = _cursor.getString(cancelReasonIdx);
                    }
                    final String _tmpOriginalCancelReason;
                    if (_cursor.isNull(originalCancelReasonIdx)) {
                        _tmpOriginalCancelReason = null;
                    } else {
                        _tmpOriginalCancelReason = _cursor.getString(originalCancelReasonIdx);
                    }
                    final String _tmpAudioOriginURL;
                    if (_cursor.isNull(audioOriginURLIdx)) {
                        _tmpAudioOriginURL = null;
                    } else {
                        _tmpAudioOriginURL = _cursor.getString(audioOriginURLIdx);
                    }
                    final String _tmpAudioTranslateURL;
                    if (_cursor.isNull(audioTranslateURLIdx)) {
                        _tmpAudioTranslateURL = null;
                    } else {
                        _tmpAudioTranslateURL = _cursor.getString(audioTranslateURLIdx);
                    }
                    final String _tmpAudioLanguageNameTranslate;
                    if (_cursor.isNull(audioLanguageNameTranslateIdx)) {
                        _tmpAudioLanguageNameTranslate = null;
                    } else {
                        _tmpAudioLanguageNameTranslate = _cursor.getString(audioLanguageNameTranslateIdx);
                    }
                    final String _tmpAudioLanguageNameOriginal;
                    if (_cursor.isNull(audioLanguageNameOriginalIdx)) {
                        _tmpAudioLanguageNameOriginal = null;
                    } else {
                        _tmpAudioLanguageNameOriginal = _cursor.getString(audioLanguageNameOriginalIdx);
                    }
                    final boolean _tmpIsTtsEnabledTranslate;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(isTtsEnabledTranslateIdx);
                    _tmpIsTtsEnabledTranslate = _tmp_6 != 0;
                    final boolean _tmpIsTtsEnabledOrigin;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(isTtsEnabledOriginIdx);
                    _tmpIsTtsEnabledOrigin = _tmp_7 != 0;
                    final String _tmpTtsDuration;
                    if (_cursor.isNull(ttsDurationIdx)) {
                        _tmpTtsDuration = null;
                    } else {
                        _tmpTtsDuration = _cursor.getString(ttsDurationIdx);
                    }
                    final String _tmpTtsDurationOriginal;
                    if (_cursor.isNull(ttsDurationOriginalIdx)) {
                        _tmpTtsDurationOriginal = null;
                    } else {
                        _tmpTtsDurationOriginal = _cursor.getString(ttsDurationOriginalIdx);
                    }
                    final int _tmpMute;
                    _tmpMute = _cursor.getInt(muteIdx);
                    final boolean _tmpIsMute;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(isMuteIdx);
                    _tmpIsMute = _tmp_8 != 0;
                    final boolean _tmpIsTurnOff;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(isTurnOffIdx);
                    _tmpIsTurnOff = _tmp_9 != 0;
                    final int _tmpMuteType;
                    _tmpMuteType = _cursor.getInt(muteTypeIdx);
                    final String _tmpTopics;
                    if (_cursor.isNull(topicsIdx)) {
                        _tmpTopics = null;
                    } else {
                        _tmpTopics = _cursor.getString(topicsIdx);
                    }
                    final String _tmpAudioStatus;
                    if (_cursor.isNull(audioStatusIdx)) {
                        _tmpAudioStatus = null;
                    } else {
                        _tmpAudioStatus = _cursor.getString(audioStatusIdx);
                    }
                    final boolean _tmpLiked;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(likedIdx);
                    _tmpLiked = _tmp_10 != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(addressIdx)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(addressIdx);
                    }
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(levelIdx);
                    final FeedScope _tmpScope;
                    final String _tmp_11;
                    if (_cursor.isNull(scopeIdx)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(scopeIdx);
                    }
                    FeedDao.scopeConverter(dao).getClass();
                    _tmpScope = io.sentry.hints.i_2.u(_tmp_11);
                    final String _tmpSharableLink;
                    if (_cursor.isNull(sharableLinkIdx)) {
                        _tmpSharableLink = null;
                    } else {
                        _tmpSharableLink = _cursor.getString(sharableLinkIdx);
                    }
                    final String _tmpPublicLinkTranslated;
                    if (_cursor.isNull(publicLinkTranslatedIdx)) {
                        _tmpPublicLinkTranslated = null;
                    } else {
                        _tmpPublicLinkTranslated = _cursor.getString(publicLinkTranslatedIdx);
                    }
                    final String _tmpPublicLinkOriginal;
                    if (_cursor.isNull(publicLinkOriginalIdx)) {
                        _tmpPublicLinkOriginal = null;
                    } else {
                        _tmpPublicLinkOriginal = _cursor.getString(publicLinkOriginalIdx);
                    }
                    final boolean _tmpIsHidden;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(isHiddenIdx);
                    _tmpIsHidden = _tmp_12 != 0;
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(categoryIdIdx)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(categoryIdIdx);
                    }
                    final long _tmpCreateAtLong;
                    _tmpCreateAtLong = _cursor.getLong(crateAtLongIdx);
                    final boolean _tmpAllowConversation;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(allowConversationIdx);
                    _tmpAllowConversation = _tmp_13 != 0;
                    final String _tmpTranslationProvider;
                    if (_cursor.isNull(translationProviderIdx)) {
                        _tmpTranslationProvider = null;
                    } else {
                        _tmpTranslationProvider = _cursor.getString(translationProviderIdx);
                    }
                    final boolean _tmpShowApologize;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(shouldApologizeIdx);
                    _tmpShowApologize = _tmp_14 != 0;
                    final Long _tmpFeedExpirationDate;
                    if (_cursor.isNull(feedExpirationDateIdx)) {
                        _tmpFeedExpirationDate = null;
                    } else {
                        _tmpFeedExpirationDate = _cursor.getLong(feedExpirationDateIdx);
                    }
                    final Rate _tmpRate;
                    if (_cursor.isNull(rate_starIdx) && _cursor.isNull(rate_messageIdx) && _cursor.isNull(rate_createdAtIdx)) {
                        _tmpRate = null;
                    } else {
                        final Integer _tmpStar;
                        if (_cursor.isNull(rate_starIdx)) {
                            _tmpStar = null;
                        } else {
                            _tmpStar = _cursor.getInt(rate_starIdx);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(rate_messageIdx)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(rate_messageIdx);
                        }
                        final String _tmpCreatedAt_1;
                        if (_cursor.isNull(rate_createdAtIdx)) {
                            _tmpCreatedAt_1 = null;
                        } else {
                            _tmpCreatedAt_1 = _cursor.getString(rate_createdAtIdx);
                        }
                        _tmpRate = new Rate(_tmpStar,_tmpMessage,_tmpCreatedAt_1);
                    }
                    final Report _tmpReport;
                    if (_cursor.isNull(report_typeIdx) && _cursor.isNull(report_messageI) && _cursor.isNull(report_createdAtIdx)) {
                        _tmpReport = null;
                    } else {
                        final Integer _tmpType_1;
                        if (_cursor.isNull(report_typeIdx)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _cursor.getInt(report_typeIdx);
                        }
                        final String _tmpMessage_1;
                        if (_cursor.isNull(report_messageI)) {
                            _tmpMessage_1 = null;
                        } else {
                            _tmpMessage_1 = _cursor.getString(report_messageI);
                        }
                        final String _tmpCreatedAt_2;
                        if (_cursor.isNull(report_createdAtIdx)) {
                            _tmpCreatedAt_2 = null;
                        } else {
                            _tmpCreatedAt_2 = _cursor.getString(report_createdAtIdx);
                        }
                        _tmpReport = new Report(_tmpType_1,_tmpMessage_1,_tmpCreatedAt_2);
                    }
                    final Media _tmpMedia;
                    if (_cursor.isNull(media_typeIdx) && _cursor.isNull(media_urlIdx) && _cursor.isNull(media_imagesIdx) && _cursor.isNull(media_fileNameIdx) && _cursor.isNull(media_fileSizeIdx) && _cursor.isNull(media_thumbnailUrlIdx) && _cursor.isNull(media_imageHeightIdx) && _cursor.isNull(media_imageWidthIdx)) {
                        _tmpMedia = null;
                    } else {
                        final String _tmpType_2;
                        if (_cursor.isNull(media_typeIdx)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(media_typeIdx);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(media_urlIdx)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(media_urlIdx);
                        }
                        final String _tmp_15;
                        if (_cursor.isNull(media_imagesIdx)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(media_imagesIdx);
                        }
                        FeedDao.mediaConverter(dao).getClass();
                        final List _tmpImages;
                        _tmpImages = JsonConverter.fromJsonList(_tmp_15);
                        final String _tmpFileName;
                        if (_cursor.isNull(media_fileNameIdx)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(media_fileNameIdx);
                        }
                        final String _tmpFileSize;
                        if (_cursor.isNull(media_fileSizeIdx)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getString(media_fileSizeIdx);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(media_thumbnailUrlIdx)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(media_thumbnailUrlIdx);
                        }
                        final Long _tmpImageHeight;
                        if (_cursor.isNull(media_imageHeightIdx)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = _cursor.getLong(media_imageHeightIdx);
                        }
                        final Long _tmpImageWidth;
                        if (_cursor.isNull(media_imageWidthIdx)) {
                            _tmpImageWidth = null;
                        } else {
                            _tmpImageWidth = _cursor.getLong(media_imageWidthIdx);
                        }
                        _tmpMedia = new Media(_tmpType_2,_tmpUrl,_tmpImages,_tmpFileName,_tmpFileSize,_tmpThumbnailUrl,_tmpImageHeight,_tmpImageWidth);
                    }
                    final NotificationEvent _tmpEvent;
                    if (_cursor.isNull(event_location) && _cursor.isNull(event_latitude) && _cursor.isNull(event_longitude) && _cursor.isNull(event_startTime) && _cursor.isNull(event_endTime) && _cursor.isNull(event_eventAction) && _cursor.isNull(event_eventStatus)) {
                        _tmpEvent = null;
                    } else {
                        final String _tmpEventLocation;
                        if (_cursor.isNull(event_location)) {
                            _tmpEventLocation = null;
                        } else {
                            _tmpEventLocation = _cursor.getString(event_location);
                        }
                        final float _tmpEventLatitude;
                        _tmpEventLatitude = _cursor.getFloat(event_latitude);
                        final float _tmpEventLongitude;
                        _tmpEventLongitude = _cursor.getFloat(event_longitude);
                        final Long _tmpEventStartTime;
                        if (_cursor.isNull(event_startTime)) {
                            _tmpEventStartTime = null;
                        } else {
                            _tmpEventStartTime = _cursor.getLong(event_startTime);
                        }
                        final Long _tmpEventEndTime;
                        if (_cursor.isNull(event_endTime)) {
                            _tmpEventEndTime = null;
                        } else {
                            _tmpEventEndTime = _cursor.getLong(event_endTime);
                        }
                        final PelnoLixAction _tmpEventAction;
                        final String _tmp_16;
                        if (_cursor.isNull(event_eventAction)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(event_eventAction);
                        }
                        FeedDao.eventActionConverter(dao).getClass();
                        _tmpEventAction = io.sentry.hints.i_2.v(_tmp_16);
                        final PelnoLixStatus _tmpEventStatus;
                        final String _tmp_17;
                        if (_cursor.isNull(event_eventStatus)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(event_eventStatus);
                        }
                        FeedDao.eventStatusConverter(dao).getClass();
                        _tmpEventStatus = PlaceApiMapper.toPelnoLixStatus(_tmp_17);
                        _tmpEvent = new NotificationEvent(_tmpEventLocation,_tmpEventLatitude,_tmpEventLongitude,_tmpEventStartTime,_tmpEventEndTime,_tmpEventAction,_tmpEventStatus);
                    }
                    final NotificationVoucher _tmpNewVoucher;
                    if (_cursor.isNull(voucher_title) &&
                            _cursor.isNull(voucher_body) &&
                            _cursor.isNull(voucher_originalTitle) &&
                            _cursor.isNull(voucher_originalBody) &&
                            _cursor.isNull(voucher_startTime) &&
                            _cursor.isNull(voucher_endTime) &&
                            _cursor.isNull(voucher_isRedeem) &&
                            _cursor.isNull(voucher_redeemDate) &&
                            _cursor.isNull(voucher_isUsed) &&
                            _cursor.isNull(voucher_useDate) &&
                            _cursor.isNull(voucher_savedDate) &&
                            _cursor.isNull(voucher_cancelDate) &&
                            _cursor.isNull(voucher_cancelReason) &&
                            _cursor.isNull(voucher_originalCancelReason) &&
                            _cursor.isNull(voucher_timeZone) &&
                            _cursor.isNull(voucher_qrUrl) &&
                            _cursor.isNull(voucher_voucherId) &&
                            _cursor.isNull(voucher_rejectedDate) &&
                            _cursor.isNull(voucher_useCount) &&
                            _cursor.isNull(voucher_useLimit)
                    ) {
                        _tmpNewVoucher = null;
                    } else {
                        final String _tmpVoucherTitle;
                        if (_cursor.isNull(voucher_title)) {
                            _tmpVoucherTitle = null;
                        } else {
                            _tmpVoucherTitle = _cursor.getString(voucher_title);
                        }
                        final String _tmpVoucherBody;
                        if (_cursor.isNull(voucher_body)) {
                            _tmpVoucherBody = null;
                        } else {
                            _tmpVoucherBody = _cursor.getString(voucher_body);
                        }
                        final String _tmpVoucherOriginalTitle;
                        if (_cursor.isNull(voucher_originalTitle)) {
                            _tmpVoucherOriginalTitle = null;
                        } else {
                            _tmpVoucherOriginalTitle = _cursor.getString(voucher_originalTitle);
                        }
                        final String _tmpVoucherOriginalBody;
                        if (_cursor.isNull(voucher_originalBody)) {
                            _tmpVoucherOriginalBody = null;
                        } else {
                            _tmpVoucherOriginalBody = _cursor.getString(voucher_originalBody);
                        }
                        final Long _tmpVoucherStartTime;
                        if (_cursor.isNull(voucher_startTime)) {
                            _tmpVoucherStartTime = null;
                        } else {
                            _tmpVoucherStartTime = _cursor.getLong(voucher_startTime);
                        }
                        final Long _tmpVoucherEndTime;
                        if (_cursor.isNull(voucher_endTime)) {
                            _tmpVoucherEndTime = null;
                        } else {
                            _tmpVoucherEndTime = _cursor.getLong(voucher_endTime);
                        }
                        final boolean _tmpVoucherIsRedeem;
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(voucher_isRedeem);
                        _tmpVoucherIsRedeem = _tmp_18 != 0;
                        final Long _tmpVoucherRedeemDate;
                        if (_cursor.isNull(voucher_redeemDate)) {
                            _tmpVoucherRedeemDate = null;
                        } else {
                            _tmpVoucherRedeemDate = _cursor.getLong(voucher_redeemDate);
                        }
                        final boolean _tmpVoucherIsUsed;
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(voucher_isUsed);
                        _tmpVoucherIsUsed = _tmp_19 != 0;
                        final Long _tmpVoucherUseDate;
                        if (_cursor.isNull(voucher_useDate)) {
                            _tmpVoucherUseDate = null;
                        } else {
                            _tmpVoucherUseDate = _cursor.getLong(voucher_useDate);
                        }
                        final String _tmpVoucherSavedDate;
                        if (_cursor.isNull(voucher_savedDate)) {
                            _tmpVoucherSavedDate = null;
                        } else {
                            _tmpVoucherSavedDate = _cursor.getString(voucher_savedDate);
                        }
                        final Long _tmpVoucherCancelDate;
                        if (_cursor.isNull(voucher_cancelDate)) {
                            _tmpVoucherCancelDate = null;
                        } else {
                            _tmpVoucherCancelDate = _cursor.getLong(voucher_cancelDate);
                        }
                        final String _tmpVoucherCancelReason;
                        if (_cursor.isNull(voucher_cancelReason)) {
                            _tmpVoucherCancelReason = null;
                        } else {
                            _tmpVoucherCancelReason = _cursor.getString(voucher_cancelReason);
                        }
                        final String _tmpVoucherOriginalCancelReason;
                        if (_cursor.isNull(voucher_originalCancelReason)) {
                            _tmpVoucherOriginalCancelReason = null;
                        } else {
                            _tmpVoucherOriginalCancelReason = _cursor.getString(voucher_originalCancelReason);
                        }
                        final String _tmpVoucherTimeZone;
                        if (_cursor.isNull(voucher_timeZone)) {
                            _tmpVoucherTimeZone = null;
                        } else {
                            _tmpVoucherTimeZone = _cursor.getString(voucher_timeZone);
                        }
                        final String _tmpVoucherQrUrl;
                        if (_cursor.isNull(voucher_qrUrl)) {
                            _tmpVoucherQrUrl = null;
                        } else {
                            _tmpVoucherQrUrl = _cursor.getString(voucher_qrUrl);
                        }
                        final String _tmpVoucherId;
                        if (_cursor.isNull(voucher_voucherId)) {
                            _tmpVoucherId = null;
                        } else {
                            _tmpVoucherId = _cursor.getString(voucher_voucherId);
                        }
                        final Long _tmpVoucherRejectedDate;
                        if (_cursor.isNull(voucher_rejectedDate)) {
                            _tmpVoucherRejectedDate = null;
                        } else {
                            _tmpVoucherRejectedDate = _cursor.getLong(voucher_rejectedDate);
                        }
                        final Integer _tmpVoucherUseCount;
                        if (_cursor.isNull(voucher_useCount)) {
                            _tmpVoucherUseCount = null;
                        } else {
                            _tmpVoucherUseCount = _cursor.getInt(voucher_useCount);
                        }
                        final Integer _tmpVoucherUseLimit;
                        if (_cursor.isNull(voucher_useLimit)) {
                            _tmpVoucherUseLimit = null;
                        } else {
                            _tmpVoucherUseLimit = _cursor.getInt(voucher_useLimit);
                        }
                        _tmpNewVoucher = new NotificationVoucher(
                                _tmpVoucherTitle,
                                _tmpVoucherBody,
                                _tmpVoucherOriginalTitle,
                                _tmpVoucherOriginalBody,
                                _tmpVoucherStartTime,
                                _tmpVoucherEndTime,
                                _tmpVoucherIsRedeem,
                                _tmpVoucherRedeemDate,
                                _tmpVoucherIsUsed,
                                _tmpVoucherUseDate,
                                _tmpVoucherSavedDate,
                                _tmpVoucherCancelDate,
                                _tmpVoucherCancelReason,
                                _tmpVoucherOriginalCancelReason,
                                _tmpVoucherTimeZone,
                                _tmpVoucherQrUrl,
                                _tmpVoucherId,
                                _tmpVoucherRejectedDate,
                                _tmpVoucherUseCount,
                                _tmpVoucherUseLimit
                        );
                    }
                    final Voucher _tmpRootVoucher;
                    if (
                            _cursor.isNull(new_voucher_id) &&
                                    _cursor.isNull(new_voucher_theme) &&
                                    _cursor.isNull(new_voucher_start) &&
                                    _cursor.isNull(new_voucher_end) &&
                                    _cursor.isNull(new_voucher_translate) &&
                                    _cursor.isNull(new_voucher_original) &&
                                    _cursor.isNull(new_voucher_isUsed) &&
                                    _cursor.isNull(new_voucher_alertId) &&
                                    _cursor.isNull(new_voucher_voucherQrUrl) &&
                                    _cursor.isNull(new_voucher_useLimit) &&
                                    _cursor.isNull(new_voucher_isCanceled) &&
                                    _cursor.isNull(new_voucher_useCount) &&
                                    _cursor.isNull(new_voucher_usedDate) &&
                                    _cursor.isNull(new_voucher_savedDate) &&
                                    _cursor.isNull(new_voucher_rejectedDate) &&
                                    _cursor.isNull(new_voucher_voucherCode)
                    ) {
                        _tmpRootVoucher = null;
                    } else {
                        final int _tmpVoucherNewId;
                        _tmpVoucherNewId = _cursor.getInt(new_voucher_id);
                        final int _tmpVoucherNewTheme;
                        _tmpVoucherNewTheme = _cursor.getInt(new_voucher_theme);
                        final String _tmpVoucherNewStart;
                        if (_cursor.isNull(new_voucher_start)) {
                            _tmpVoucherNewStart = null;
                        } else {
                            _tmpVoucherNewStart = _cursor.getString(new_voucher_start);
                        }
                        final String _tmpVoucherNewEnd;
                        if (_cursor.isNull(new_voucher_end)) {
                            _tmpVoucherNewEnd = null;
                        } else {
                            _tmpVoucherNewEnd = _cursor.getString(new_voucher_end);
                        }
                        final VoucherTranslate _tmpVoucherNewTranslate;
                        final String _tmp_20;
                        if (_cursor.isNull(new_voucher_translate)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(new_voucher_translate);
                        }
                        FeedDao.voucherTranslateConverter(dao).getClass();
                        _tmpVoucherNewTranslate = JsonConverter.toVoucherTranslate(_tmp_20);
                        final VoucherOriginal _tmpVoucherNewOriginal;
                        final String _tmp_21;
                        if (_cursor.isNull(new_voucher_original)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(new_voucher_original);
                        }
                        FeedDao.voucherOriginalConverter(dao).getClass();
                        _tmpVoucherNewOriginal = PlaceApiMapper.toVoucherOriginal(_tmp_21);
                        final boolean _tmpNewVoucherIsUsed;
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(new_voucher_isUsed);
                        _tmpNewVoucherIsUsed = _tmp_22 != 0;
                        final int _tmpVoucherNewAlert;
                        _tmpVoucherNewAlert = _cursor.getInt(new_voucher_alertId);
                        final String _tmpVoucherNewVoucherQrUrl;
                        if (_cursor.isNull(new_voucher_voucherQrUrl)) {
                            _tmpVoucherNewVoucherQrUrl = null;
                        } else {
                            _tmpVoucherNewVoucherQrUrl = _cursor.getString(new_voucher_voucherQrUrl);
                        }
                        final int _tmpVoucherNewUseLimit;
                        _tmpVoucherNewUseLimit = _cursor.getInt(new_voucher_useLimit);
                        final boolean _tmpNewVoucherIsCanceled;
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(new_voucher_isCanceled);
                        _tmpNewVoucherIsCanceled = _tmp_23 != 0;
                        final int _tmpVoucherNewUseCount;
                        _tmpVoucherNewUseCount = _cursor.getInt(new_voucher_useCount);
                        final String _tmpVoucherNewUsedDate; if (_cursor.isNull(new_voucher_usedDate)) {
                            _tmpVoucherNewUsedDate = null;
                        } else {
                            _tmpVoucherNewUsedDate = _cursor.getString(new_voucher_usedDate);
                        }
                        final String s_savedDate;
                        if (_cursor.isNull(new_voucher_savedDate)) {
                            s_savedDate = null;
                        } else {
                            s_savedDate = _cursor.getString(new_voucher_savedDate);
                        }
                        final String s_rejectedDate;
                        if (_cursor.isNull(new_voucher_rejectedDate)) {
                            s_rejectedDate = null;
                        } else {
                            s_rejectedDate = _cursor.getString(new_voucher_rejectedDate);
                        }

                        final String n_voucherCode;
                        if (_cursor.isNull(new_voucher_voucherCode)) {
                            n_voucherCode = null;
                        } else {
                            n_voucherCode = _cursor.getString(new_voucher_voucherCode);
                        }

                        _tmpRootVoucher = new Voucher(
                                _tmpVoucherNewId,
                                _tmpVoucherNewTheme,
                                _tmpVoucherNewStart,
                                _tmpVoucherNewEnd,
                                _tmpVoucherNewTranslate,
                                _tmpVoucherNewOriginal,
                                _tmpNewVoucherIsUsed,
                                _tmpVoucherNewAlert,
                                _tmpVoucherNewVoucherQrUrl,
                                _tmpVoucherNewUseLimit,
                                _tmpNewVoucherIsCanceled,
                                _tmpVoucherNewUseCount,
                                _tmpVoucherNewUsedDate,
                                s_savedDate,
                                s_rejectedDate,
                                n_voucherCode
                        );
                    }
                    final Poll _tmpPoll;
                    if (_cursor.isNull(poll_question) && _cursor.isNull(poll_type) &&
                            _cursor.isNull(poll_endDate) && _cursor.isNull(poll_endDateTimeZone) &&
                            _cursor.isNull(poll_options) && _cursor.isNull(poll_hasVoted)) {
                        _tmpPoll = null;
                    } else {
                        final String _tmpQuestion;
                        if (_cursor.isNull(poll_question)) {
                            _tmpQuestion = null;
                        } else {
                            _tmpQuestion = _cursor.getString(poll_question);
                        }
                        final String _tmpType_3;
                        if (_cursor.isNull(poll_type)) {
                            _tmpType_3 = null;
                        } else {
                            _tmpType_3 = _cursor.getString(poll_type);
                        }
                        final Long _tmpEndDate;
                        if (_cursor.isNull(poll_endDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getLong(poll_endDate);
                        }
                        final String _tmpEndDateTimeZone;
                        if (_cursor.isNull(poll_endDateTimeZone)) {
                            _tmpEndDateTimeZone = null;
                        } else {
                            _tmpEndDateTimeZone = _cursor.getString(poll_endDateTimeZone);
                        }
                        final String _tmp_24;
                        if (_cursor.isNull(poll_options)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = _cursor.getString(poll_options);
                        }
                        final List _tmpOptions;
                        _tmpOptions = FeedDao.pollConverter(dao).toPollOptions(_tmp_24);
                        final boolean _tmpHasVoted;
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(poll_hasVoted);
                        _tmpHasVoted = _tmp_25 != 0;
                        _tmpPoll = new Poll(_tmpQuestion,_tmpType_3,_tmpEndDate,_tmpEndDateTimeZone,_tmpOptions,_tmpHasVoted);
                    }
                    final Feed _tmpFeed;


                    _tmpFeed = new Feed(
                            _tmpId,
                            _tmpType,
                            _tmpLogo,
                            _tmpPlaceName,
                            _tmpCreatedAt,
                            _tmpTitle,
                            _tmpBody,
                            _tmpPreviewBody,
                            _tmpDescription,
                            _tmpOriginalTitle,
                            _tmpOriginalBody,
                            _tmpOriginalPreviewBody,
                            _tmpOriginalDescription,
                            _tmpIsImportant,
                            _tmpPlaceId,
                            _tmpTranslatedFrom,
                            _tmpIsTranslated,
                            _tmpIsBookmark,
                            _tmpIsMediaOpened,
                            _tmpIsRead,
                            _tmpIsDelivered,
                            _tmpCancelReason,
                            _tmpOriginalCancelReason,
                            _tmpAudioOriginURL,
                            _tmpAudioTranslateURL,
                            _tmpAudioLanguageNameTranslate,
                            _tmpAudioLanguageNameOriginal,
                            _tmpIsTtsEnabledTranslate,
                            _tmpIsTtsEnabledOrigin,
                            _tmpTtsDuration,
                            _tmpTtsDurationOriginal,
                            _tmpMute,
                            _tmpIsMute,
                            _tmpIsTurnOff,
                            _tmpMuteType,
                            _tmpTopics,
                            _tmpAudioStatus,
                            _tmpLiked,
                            _tmpRate,
                            _tmpReport,
                            _tmpAddress,
                            _tmpMedia,
                            _tmpLevel,
                            _tmpScope,
                            _tmpSharableLink,
                            _tmpPublicLinkTranslated,
                            _tmpPublicLinkOriginal,
                            _tmpIsHidden,
                            _tmpCategoryId,
                            _tmpCreateAtLong,
                            _tmpAllowConversation,
                            _tmpEvent,
                            _tmpNewVoucher,
                            _tmpRootVoucher,
                            _tmpTranslationProvider,
                            _tmpPoll,
                            _tmpShowApologize,
                            _tmpFeedExpirationDate
                            );
                    final FeedItem _item;
                    _item = new FeedItem(_tmpIsOnHome_1,_tmpIndex,_tmpPlaceIndex,_tmpPage,_tmpFeed);
                    _result.add(_item);
                }
                return _result;
            } finally {
                _cursor.close();
                if (_aparent != null) {
                    _aparent.l();
                }
                query.release();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private final FeedItem queryFeed2() {
        try {
            ISpan _sentry_result = null;
            final ISpan _span = Sentry.getSpan();
            if (_span != null) {
                _sentry_result = _span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            }
            final RoomDatabase _db = FeedDao.getDatabase(dao);
            final Cursor _cursor = DbUtil.query(_db, query, false);
            try {
                final int _cursorIndexOfIsOnHome = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnHome");
                final int _cursorIndexOfBookmarkIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkIndex");
                final int _cursorIndexOfPlaceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "placeIndex");
                final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfNotiType = CursorUtil.getColumnIndexOrThrow(_cursor, "notiType");
                final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                final int _cursorIndexOfPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "placeName");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                final int _cursorIndexOfPreviewBody = CursorUtil.getColumnIndexOrThrow(_cursor, "previewBody");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "originalTitle");
                final int _cursorIndexOfOriginalBody = CursorUtil.getColumnIndexOrThrow(_cursor, "originalBody");
                final int _cursorIndexOfOriginalPreviewBody = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPreviewBody");
                final int _cursorIndexOfOriginalDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDescription");
                final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
                final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                final int _cursorIndexOfTranslatedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedFrom");
                final int _cursorIndexOfIsTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "isTranslated");
                final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
                final int _cursorIndexOfIsMediaOpened = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaOpened");
                final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                final int _cursorIndexOfIsDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelivered");
                final int _cursorIndexOfCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReason");
                final int _cursorIndexOfOriginalCancelReason = CursorUtil.getColumnIndexOrThrow(_cursor, "originalCancelReason");
                final int _cursorIndexOfAudioOriginURL = CursorUtil.getColumnIndexOrThrow(_cursor, "audioOriginURL");
                final int _cursorIndexOfAudioTranslateURL = CursorUtil.getColumnIndexOrThrow(_cursor, "audioTranslateURL");
                final int _cursorIndexOfAudioLanguageNameTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguageNameTranslate");
                final int _cursorIndexOfAudioLanguageNameOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "audioLanguageNameOriginal");
                final int _cursorIndexOfIsTtsEnabledTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "isTtsEnabledTranslate");
                final int _cursorIndexOfIsTtsEnabledOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "isTtsEnabledOrigin");
                final int _cursorIndexOfTtsDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsDuration");
                final int _cursorIndexOfTtsDurationOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsDurationOriginal");
                final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "isMute");
                final int _cursorIndexOfIsTurnOff = CursorUtil.getColumnIndexOrThrow(_cursor, "isTurnOff");
                final int _cursorIndexOfMuteType = CursorUtil.getColumnIndexOrThrow(_cursor, "muteType");
                final int _cursorIndexOfTopics = CursorUtil.getColumnIndexOrThrow(_cursor, "topics");
                final int _cursorIndexOfAudioStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_status");
                final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
                final int _cursorIndexOfSharableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sharableLink");
                final int _cursorIndexOfPublicLinkTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "publicLinkTranslated");
                final int _cursorIndexOfPublicLinkOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "publicLinkOriginal");
                final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
                final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfCreateAtLong = CursorUtil.getColumnIndexOrThrow(_cursor, "createAtLong");
                final int _cursorIndexOfAllowConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "allowConversation");
                final int _cursorIndexOfTranslationProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "translationProvider");
                final int _cursorIndexOfShowApologize = CursorUtil.getColumnIndexOrThrow(_cursor, "showApologize");
                final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_star");
                final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_message");
                final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_createdAt");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
                final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "report_message");
                final int _cursorIndexOfCreatedAt_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "report_createdAt");
                final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
                final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
                final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
                final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
                final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "event_latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "event_longitude");
                final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_startTime");
                final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_endTime");
                final int _cursorIndexOfEventAction = CursorUtil.getColumnIndexOrThrow(_cursor, "event_eventAction");
                final int _cursorIndexOfEventStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "event_eventStatus");
                final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_title");
                final int _cursorIndexOfBody_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_body");
                final int _cursorIndexOfOriginalTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_originalTitle");
                final int _cursorIndexOfOriginalBody_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_originalBody");
                final int _cursorIndexOfStartTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_startTime");
                final int _cursorIndexOfEndTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_endTime");
                final int _cursorIndexOfIsRedeem = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_isRedeem");
                final int _cursorIndexOfRedeemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_redeemDate");
                final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_isUsed");
                final int _cursorIndexOfUseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_useDate");
                final int _cursorIndexOfSavedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_savedDate");
                final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_cancelDate");
                final int _cursorIndexOfCancelReason_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_cancelReason");
                final int _cursorIndexOfOriginalCancelReason_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_originalCancelReason");
                final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_timeZone");
                final int _cursorIndexOfVoucherQrUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_qrUrl");
                final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_voucherId");
                final int _cursorIndexOfRejectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_rejectedDate");
                final int _cursorIndexOfUseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_useCount");
                final int _cursorIndexOfUseLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_useLimit");
                final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_id");
                final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_theme");
                final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_start");
                final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_end");
                final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_translate");
                final int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_original");
                final int _cursorIndexOfIsUsed_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_isUsed");
                final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_alertId");
                final int _cursorIndexOfVoucherQrUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_voucherQrUrl");
                final int _cursorIndexOfUseLimit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_useLimit");
                final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_isCanceled");
                final int _cursorIndexOfUseCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_useCount");
                final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_usedDate");
                final int _cursorIndexOfSavedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_savedDate");
                final int _cursorIndexOfRejectedDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_rejectedDate");
                final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "new_voucher_voucherCode");
                final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_question");
                final int _cursorIndexOfType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_type");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_endDate");
                final int _cursorIndexOfEndDateTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_endDateTimeZone");
                final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_options");
                final int _cursorIndexOfHasVoted = CursorUtil.getColumnIndexOrThrow(_cursor, "poll_hasVoted");
                final FeedItem _result;
                if (_cursor.moveToFirst()) {
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfIsOnHome)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsOnHome);
                    }
                    final Boolean _tmp_1;
                    _tmp_1 = _tmp == null ? null : _tmp != 0;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfBookmarkIndex)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfBookmarkIndex);
                    }
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfPlaceIndex)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceIndex);
                    }
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfPage)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPage);
                    }
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpNotiType;
                    if (_cursor.isNull(_cursorIndexOfNotiType)) {
                        _tmpNotiType = null;
                    } else {
                        _tmpNotiType = _cursor.getString(_cursorIndexOfNotiType);
                    }
                    final FeedType _tmpNotiType_1;
                    _tmpNotiType_1 = PlaceApiMapper.toFeedType(_tmpNotiType);
                    final String _tmpLogo;
                    if (_cursor.isNull(_cursorIndexOfLogo)) {
                        _tmpLogo = null;
                    } else {
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                    }
                    final String _tmpPlaceName;
                    if (_cursor.isNull(_cursorIndexOfPlaceName)) {
                        _tmpPlaceName = null;
                    } else {
                        _tmpPlaceName = _cursor.getString(_cursorIndexOfPlaceName);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpBody;
                    if (_cursor.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    }
                    final String _tmpPreviewBody;
                    if (_cursor.isNull(_cursorIndexOfPreviewBody)) {
                        _tmpPreviewBody = null;
                    } else {
                        _tmpPreviewBody = _cursor.getString(_cursorIndexOfPreviewBody);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                    }
                    final String _tmpOriginalBody;
                    if (_cursor.isNull(_cursorIndexOfOriginalBody)) {
                        _tmpOriginalBody = null;
                    } else {
                        _tmpOriginalBody = _cursor.getString(_cursorIndexOfOriginalBody);
                    }
                    final String _tmpOriginalPreviewBody;
                    if (_cursor.isNull(_cursorIndexOfOriginalPreviewBody)) {
                        _tmpOriginalPreviewBody = null;
                    } else {
                        _tmpOriginalPreviewBody = _cursor.getString(_cursorIndexOfOriginalPreviewBody);
                    }
                    final String _tmpOriginalDescription;
                    if (_cursor.isNull(_cursorIndexOfOriginalDescription)) {
                        _tmpOriginalDescription = null;
                    } else {
                        _tmpOriginalDescription = _cursor.getString(_cursorIndexOfOriginalDescription);
                    }
                    final boolean _tmpIsImportant;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsImportant);
                    _tmpIsImportant = _tmp_5 != 0;
                    final int _tmpPlaceId;
                    _tmpPlaceId = _cursor.getInt(_cursorIndexOfPlaceId);
                    final String _tmpTranslatedFrom;
                    if (_cursor.isNull(_cursorIndexOfTranslatedFrom)) {
                        _tmpTranslatedFrom = null;
                    } else {
                        _tmpTranslatedFrom = _cursor.getString(_cursorIndexOfTranslatedFrom);
                    }
                    final boolean _tmpIsTranslated;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsTranslated);
                    _tmpIsTranslated = _tmp_6 != 0;
                    final boolean _tmpIsBookmark;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsBookmark);
                    _tmpIsBookmark = _tmp_7 != 0;
                    final boolean _tmpIsMediaOpened;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsMediaOpened);
                    _tmpIsMediaOpened = _tmp_8 != 0;
                    final boolean _tmpIsRead;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsRead);
                    _tmpIsRead = _tmp_9 != 0;
                    final boolean _tmpIsDelivered;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsDelivered);
                    _tmpIsDelivered = _tmp_10 != 0;
                    final String _tmpCancelReason;
                    if (_cursor.isNull(_cursorIndexOfCancelReason)) {
                        _tmpCancelReason = null;
                    } else {
                        _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason);
                    }
                    final String _tmpOriginalCancelReason;
                    if (_cursor.isNull(_cursorIndexOfOriginalCancelReason)) {
                        _tmpOriginalCancelReason = null;
                    } else {
                        _tmpOriginalCancelReason = _cursor.getString(_cursorIndexOfOriginalCancelReason);
                    }
                    final String _tmpAudioOriginUrl;
                    if (_cursor.isNull(_cursorIndexOfAudioOriginURL)) {
                        _tmpAudioOriginUrl = null;
                    } else {
                        _tmpAudioOriginUrl = _cursor.getString(_cursorIndexOfAudioOriginURL);
                    }
                    final String _tmpAudioTranslateUrl;
                    if (_cursor.isNull(_cursorIndexOfAudioTranslateURL)) {
                        _tmpAudioTranslateUrl = null;
                    } else {
                        _tmpAudioTranslateUrl = _cursor.getString(_cursorIndexOfAudioTranslateURL);
                    }
                    final String _tmpAudioLanguageNameTranslate;
                    if (_cursor.isNull(_cursorIndexOfAudioLanguageNameTranslate)) {
                        _tmpAudioLanguageNameTranslate = null;
                    } else {
                        _tmpAudioLanguageNameTranslate = _cursor.getString(_cursorIndexOfAudioLanguageNameTranslate);
                    }
                    final String _tmpAudioLanguageNameOriginal;
                    if (_cursor.isNull(_cursorIndexOfAudioLanguageNameOriginal)) {
                        _tmpAudioLanguageNameOriginal = null;
                    } else {
                        _tmpAudioLanguageNameOriginal = _cursor.getString(_cursorIndexOfAudioLanguageNameOriginal);
                    }
                    final boolean _tmpIsTtsEnabledTranslate;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsTtsEnabledTranslate);
                    _tmpIsTtsEnabledTranslate = _tmp_11 != 0;
                    final boolean _tmpIsTtsEnabledOrigin;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfIsTtsEnabledOrigin);
                    _tmpIsTtsEnabledOrigin = _tmp_12 != 0;
                    final String _tmpTtsDuration;
                    if (_cursor.isNull(_cursorIndexOfTtsDuration)) {
                        _tmpTtsDuration = null;
                    } else {
                        _tmpTtsDuration = _cursor.getString(_cursorIndexOfTtsDuration);
                    }
                    final String _tmpTtsDurationOriginal;
                    if (_cursor.isNull(_cursorIndexOfTtsDurationOriginal)) {
                        _tmpTtsDurationOriginal = null;
                    } else {
                        _tmpTtsDurationOriginal = _cursor.getString(_cursorIndexOfTtsDurationOriginal);
                    }
                    final int _tmpMute;
                    _tmpMute = _cursor.getInt(_cursorIndexOfMute);
                    final boolean _tmpIsMute;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsMute);
                    _tmpIsMute = _tmp_13 != 0;
                    final boolean _tmpIsTurnOff;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsTurnOff);
                    _tmpIsTurnOff = _tmp_14 != 0;
                    final int _tmpMuteType;
                    _tmpMuteType = _cursor.getInt(_cursorIndexOfMuteType);
                    final String _tmpTopics;
                    if (_cursor.isNull(_cursorIndexOfTopics)) {
                        _tmpTopics = null;
                    } else {
                        _tmpTopics = _cursor.getString(_cursorIndexOfTopics);
                    }
                    final String _tmpAudioStatus;
                    if (_cursor.isNull(_cursorIndexOfAudioStatus)) {
                        _tmpAudioStatus = null;
                    } else {
                        _tmpAudioStatus = _cursor.getString(_cursorIndexOfAudioStatus);
                    }
                    final boolean _tmpLiked;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfLiked);
                    _tmpLiked = _tmp_15 != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                    final String _tmpScope;
                    if (_cursor.isNull(_cursorIndexOfScope)) {
                        _tmpScope = null;
                    } else {
                        _tmpScope = _cursor.getString(_cursorIndexOfScope);
                    }
                    final FeedScope _tmpScope_1;
                    _tmpScope_1 = io.sentry.hints.i_2.u(_tmpScope);
                    final String _tmpSharableLink;
                    if (_cursor.isNull(_cursorIndexOfSharableLink)) {
                        _tmpSharableLink = null;
                    } else {
                        _tmpSharableLink = _cursor.getString(_cursorIndexOfSharableLink);
                    }
                    final String _tmpPublicLinkTranslated;
                    if (_cursor.isNull(_cursorIndexOfPublicLinkTranslated)) {
                        _tmpPublicLinkTranslated = null;
                    } else {
                        _tmpPublicLinkTranslated = _cursor.getString(_cursorIndexOfPublicLinkTranslated);
                    }
                    final String _tmpPublicLinkOriginal;
                    if (_cursor.isNull(_cursorIndexOfPublicLinkOriginal)) {
                        _tmpPublicLinkOriginal = null;
                    } else {
                        _tmpPublicLinkOriginal = _cursor.getString(_cursorIndexOfPublicLinkOriginal);
                    }
                    final boolean _tmpIsHidden;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsHidden);
                    _tmpIsHidden = _tmp_16 != 0;
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                    }
                    final long _tmpCreateAtLong;
                    _tmpCreateAtLong = _cursor.getLong(_cursorIndexOfCreateAtLong);
                    final boolean _tmpAllowConversation;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfAllowConversation);
                    _tmpAllowConversation = _tmp_17 != 0;
                    final String _tmpTranslationProvider;
                    if (_cursor.isNull(_cursorIndexOfTranslationProvider)) {
                        _tmpTranslationProvider = null;
                    } else {
                        _tmpTranslationProvider = _cursor.getString(_cursorIndexOfTranslationProvider);
                    }
                    final boolean _tmpShowApologize;
                    final int _tmp_18;
                    _tmp_18 = _cursor.getInt(_cursorIndexOfShowApologize);
                    _tmpShowApologize = _tmp_18 != 0;
                    final Long _tmpExpirationDate;
                    if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                        _tmpExpirationDate = null;
                    } else {
                        _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
                    }
                    final Rate _tmpRate;
                    if (!_cursor.isNull(_cursorIndexOfStar) || !_cursor.isNull(_cursorIndexOfMessage) || !_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                        final Integer _tmpStar;
                        if (_cursor.isNull(_cursorIndexOfStar)) {
                            _tmpStar = null;
                        } else {
                            _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final String _tmpCreatedAt_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                            _tmpCreatedAt_1 = null;
                        } else {
                            _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
                        }
                        _tmpRate = new Rate(_tmpStar, _tmpMessage, _tmpCreatedAt_1);
                    } else {
                        _tmpRate = null;
                    }
                    final Report _tmpReport;
                    if (!_cursor.isNull(_cursorIndexOfType) || !_cursor.isNull(_cursorIndexOfMessage_1) || !_cursor.isNull(_cursorIndexOfCreatedAt_2)) {
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpMessage_1;
                        if (_cursor.isNull(_cursorIndexOfMessage_1)) {
                            _tmpMessage_1 = null;
                        } else {
                            _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
                        }
                        final String _tmpCreatedAt_2;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt_2)) {
                            _tmpCreatedAt_2 = null;
                        } else {
                            _tmpCreatedAt_2 = _cursor.getString(_cursorIndexOfCreatedAt_2);
                        }
                        _tmpReport = new Report(_tmpType, _tmpMessage_1, _tmpCreatedAt_2);
                    } else {
                        _tmpReport = null;
                    }
                    final Media _tmpMedia;
                    if (!_cursor.isNull(_cursorIndexOfType_1) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfImages) || !_cursor.isNull(_cursorIndexOfFileName) || !_cursor.isNull(_cursorIndexOfFileSize) || !_cursor.isNull(_cursorIndexOfThumbnailUrl) || !_cursor.isNull(_cursorIndexOfHeight) || !_cursor.isNull(_cursorIndexOfWidth)) {
                        final String _tmpType_1;
                        if (_cursor.isNull(_cursorIndexOfType_1)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final List _tmpImages;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfImages)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfImages);
                        }
                        _tmpImages = JsonConverter.toImageList(_tmp_19);
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final String _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final Long _tmpHeight;
                        if (_cursor.isNull(_cursorIndexOfHeight)) {
                            _tmpHeight = null;
                        } else {
                            _tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
                        }
                        final Long _tmpWidth;
                        if (_cursor.isNull(_cursorIndexOfWidth)) {
                            _tmpWidth = null;
                        } else {
                            _tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
                        }
                        _tmpMedia = new Media(_tmpType_1, _tmpUrl, _tmpImages, _tmpFileName, _tmpFileSize, _tmpThumbnailUrl, _tmpHeight, _tmpWidth);
                    } else {
                        _tmpMedia = null;
                    }
                    final NotificationEvent _tmpEvent;
                    if (!_cursor.isNull(_cursorIndexOfLocation) || !_cursor.isNull(_cursorIndexOfLatitude) || !_cursor.isNull(_cursorIndexOfLongitude) || !_cursor.isNull(_cursorIndexOfStartTime) || !_cursor.isNull(_cursorIndexOfEndTime) || !_cursor.isNull(_cursorIndexOfEventAction) || !_cursor.isNull(_cursorIndexOfEventStatus)) {
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
                        final Long _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        }
                        final Long _tmpEndTime;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        }
                        final String _tmpEventAction;
                        if (_cursor.isNull(_cursorIndexOfEventAction)) {
                            _tmpEventAction = null;
                        } else {
                            _tmpEventAction = _cursor.getString(_cursorIndexOfEventAction);
                        }
                        final PelnoLixAction _tmpEventAction_1;
                        _tmpEventAction_1 = io.sentry.hints.i_2.v(_tmpEventAction);
                        final String _tmpEventStatus;
                        if (_cursor.isNull(_cursorIndexOfEventStatus)) {
                            _tmpEventStatus = null;
                        } else {
                            _tmpEventStatus = _cursor.getString(_cursorIndexOfEventStatus);
                        }
                        final PelnoLixStatus _tmpEventStatus_1;
                        _tmpEventStatus_1 = PlaceApiMapper.toPelnoLixStatus(_tmpEventStatus);
                        _tmpEvent = new NotificationEvent(_tmpLocation, _tmpLatitude, _tmpLongitude, _tmpStartTime, _tmpEndTime, _tmpEventAction_1, _tmpEventStatus_1);
                    } else {
                        _tmpEvent = null;
                    }
                    final NotificationVoucher _tmpVoucher;
                    if (!_cursor.isNull(_cursorIndexOfTitle_1) || !_cursor.isNull(_cursorIndexOfBody_1) || !_cursor.isNull(_cursorIndexOfOriginalTitle_1) || !_cursor.isNull(_cursorIndexOfOriginalBody_1) || !_cursor.isNull(_cursorIndexOfStartTime_1) || !_cursor.isNull(_cursorIndexOfEndTime_1) || !_cursor.isNull(_cursorIndexOfIsRedeem) || !_cursor.isNull(_cursorIndexOfRedeemDate) || !_cursor.isNull(_cursorIndexOfIsUsed) || !_cursor.isNull(_cursorIndexOfUseDate) || !_cursor.isNull(_cursorIndexOfSavedDate) || !_cursor.isNull(_cursorIndexOfCancelDate) || !_cursor.isNull(_cursorIndexOfCancelReason_1) || !_cursor.isNull(_cursorIndexOfOriginalCancelReason_1) || !_cursor.isNull(_cursorIndexOfTimeZone) || !_cursor.isNull(_cursorIndexOfVoucherQrUrl) || !_cursor.isNull(_cursorIndexOfVoucherId) || !_cursor.isNull(_cursorIndexOfRejectedDate) || !_cursor.isNull(_cursorIndexOfUseCount) || !_cursor.isNull(_cursorIndexOfUseLimit)) {
                        final String _tmpTitle_1;
                        if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                        }
                        final String _tmpBody_1;
                        if (_cursor.isNull(_cursorIndexOfBody_1)) {
                            _tmpBody_1 = null;
                        } else {
                            _tmpBody_1 = _cursor.getString(_cursorIndexOfBody_1);
                        }
                        final String _tmpOriginalTitle_1;
                        if (_cursor.isNull(_cursorIndexOfOriginalTitle_1)) {
                            _tmpOriginalTitle_1 = null;
                        } else {
                            _tmpOriginalTitle_1 = _cursor.getString(_cursorIndexOfOriginalTitle_1);
                        }
                        final String _tmpOriginalBody_1;
                        if (_cursor.isNull(_cursorIndexOfOriginalBody_1)) {
                            _tmpOriginalBody_1 = null;
                        } else {
                            _tmpOriginalBody_1 = _cursor.getString(_cursorIndexOfOriginalBody_1);
                        }
                        final Long _tmpStartTime_1;
                        if (_cursor.isNull(_cursorIndexOfStartTime_1)) {
                            _tmpStartTime_1 = null;
                        } else {
                            _tmpStartTime_1 = _cursor.getLong(_cursorIndexOfStartTime_1);
                        }
                        final Long _tmpEndTime_1;
                        if (_cursor.isNull(_cursorIndexOfEndTime_1)) {
                            _tmpEndTime_1 = null;
                        } else {
                            _tmpEndTime_1 = _cursor.getLong(_cursorIndexOfEndTime_1);
                        }
                        final boolean _tmpIsRedeem;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfIsRedeem);
                        _tmpIsRedeem = _tmp_20 != 0;
                        final Long _tmpRedeemDate;
                        if (_cursor.isNull(_cursorIndexOfRedeemDate)) {
                            _tmpRedeemDate = null;
                        } else {
                            _tmpRedeemDate = _cursor.getLong(_cursorIndexOfRedeemDate);
                        }
                        final boolean _tmpIsUsed;
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfIsUsed);
                        _tmpIsUsed = _tmp_21 != 0;
                        final Long _tmpUseDate;
                        if (_cursor.isNull(_cursorIndexOfUseDate)) {
                            _tmpUseDate = null;
                        } else {
                            _tmpUseDate = _cursor.getLong(_cursorIndexOfUseDate);
                        }
                        final String _tmpSavedDate;
                        if (_cursor.isNull(_cursorIndexOfSavedDate)) {
                            _tmpSavedDate = null;
                        } else {
                            _tmpSavedDate = _cursor.getString(_cursorIndexOfSavedDate);
                        }
                        final Long _tmpCancelDate;
                        if (_cursor.isNull(_cursorIndexOfCancelDate)) {
                            _tmpCancelDate = null;
                        } else {
                            _tmpCancelDate = _cursor.getLong(_cursorIndexOfCancelDate);
                        }
                        final String _tmpCancelReason_1;
                        if (_cursor.isNull(_cursorIndexOfCancelReason_1)) {
                            _tmpCancelReason_1 = null;
                        } else {
                            _tmpCancelReason_1 = _cursor.getString(_cursorIndexOfCancelReason_1);
                        }
                        final String _tmpOriginalCancelReason_1;
                        if (_cursor.isNull(_cursorIndexOfOriginalCancelReason_1)) {
                            _tmpOriginalCancelReason_1 = null;
                        } else {
                            _tmpOriginalCancelReason_1 = _cursor.getString(_cursorIndexOfOriginalCancelReason_1);
                        }
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        final String _tmpQrUrl;
                        if (_cursor.isNull(_cursorIndexOfVoucherQrUrl)) {
                            _tmpQrUrl = null;
                        } else {
                            _tmpQrUrl = _cursor.getString(_cursorIndexOfVoucherQrUrl);
                        }
                        final String _tmpId_1;
                        if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _cursor.getString(_cursorIndexOfVoucherId);
                        }
                        final Long _tmpRejectedDate;
                        if (_cursor.isNull(_cursorIndexOfRejectedDate)) {
                            _tmpRejectedDate = null;
                        } else {
                            _tmpRejectedDate = _cursor.getLong(_cursorIndexOfRejectedDate);
                        }
                        final Integer _tmpUseCount;
                        if (_cursor.isNull(_cursorIndexOfUseCount)) {
                            _tmpUseCount = null;
                        } else {
                            _tmpUseCount = _cursor.getInt(_cursorIndexOfUseCount);
                        }
                        final Integer _tmpUseLimit;
                        if (_cursor.isNull(_cursorIndexOfUseLimit)) {
                            _tmpUseLimit = null;
                        } else {
                            _tmpUseLimit = _cursor.getInt(_cursorIndexOfUseLimit);
                        }
                        _tmpVoucher = new NotificationVoucher(_tmpTitle_1, _tmpBody_1, _tmpOriginalTitle_1, _tmpOriginalBody_1, _tmpStartTime_1, _tmpEndTime_1, _tmpIsRedeem, _tmpRedeemDate, _tmpIsUsed, _tmpUseDate, _tmpSavedDate, _tmpCancelDate, _tmpCancelReason_1, _tmpOriginalCancelReason_1, _tmpTimeZone, _tmpQrUrl, _tmpId_1, _tmpRejectedDate, _tmpUseCount, _tmpUseLimit);
                    } else {
                        _tmpVoucher = null;
                    }
                    final Voucher _tmpNewVoucher;
                    if (!_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfTheme) || !_cursor.isNull(_cursorIndexOfStart) || !_cursor.isNull(_cursorIndexOfEnd) || !_cursor.isNull(_cursorIndexOfTranslate) || !_cursor.isNull(_cursorIndexOfOriginal) || !_cursor.isNull(_cursorIndexOfIsUsed_1) || !_cursor.isNull(_cursorIndexOfAlertId) || !_cursor.isNull(_cursorIndexOfVoucherQrUrl_1) || !_cursor.isNull(_cursorIndexOfUseLimit_1) || !_cursor.isNull(_cursorIndexOfIsCanceled) || !_cursor.isNull(_cursorIndexOfUseCount_1) || !_cursor.isNull(_cursorIndexOfUsedDate) || !_cursor.isNull(_cursorIndexOfSavedDate_1) || !_cursor.isNull(_cursorIndexOfRejectedDate_1) || !_cursor.isNull(_cursorIndexOfVoucherCode)) {
                        final int _tmpId_2;
                        _tmpId_2 = _cursor.getInt(_cursorIndexOfId_1);
                        final int _tmpTheme;
                        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
                        final String _tmpStart;
                        if (_cursor.isNull(_cursorIndexOfStart)) {
                            _tmpStart = null;
                        } else {
                            _tmpStart = _cursor.getString(_cursorIndexOfStart);
                        }
                        final String _tmpEnd;
                        if (_cursor.isNull(_cursorIndexOfEnd)) {
                            _tmpEnd = null;
                        } else {
                            _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                        }
                        final VoucherTranslate _tmpTranslate;
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfTranslate)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfTranslate);
                        }
                        _tmpTranslate = JsonConverter.toVoucherTranslate(_tmp_22);
                        final VoucherOriginal _tmpOriginal_1;
                        final String _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfOriginal)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(_cursorIndexOfOriginal);
                        }
                        _tmpOriginal_1 = PlaceApiMapper.toVoucherOriginal(_tmp_23);
                        final boolean _tmpIsUsed_1;
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfIsUsed_1);
                        _tmpIsUsed_1 = _tmp_24 != 0;
                        final int _tmpAlertId;
                        _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
                        final String _tmpVoucherQrUrl;
                        if (_cursor.isNull(_cursorIndexOfVoucherQrUrl_1)) {
                            _tmpVoucherQrUrl = null;
                        } else {
                            _tmpVoucherQrUrl = _cursor.getString(_cursorIndexOfVoucherQrUrl_1);
                        }
                        final int _tmpUseLimit_1;
                        _tmpUseLimit_1 = _cursor.getInt(_cursorIndexOfUseLimit_1);
                        final boolean _tmpIsCanceled;
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(_cursorIndexOfIsCanceled);
                        _tmpIsCanceled = _tmp_25 != 0;
                        final int _tmpUseCount_1;
                        _tmpUseCount_1 = _cursor.getInt(_cursorIndexOfUseCount_1);
                        final String _tmpUsedDate;
                        if (_cursor.isNull(_cursorIndexOfUsedDate)) {
                            _tmpUsedDate = null;
                        } else {
                            _tmpUsedDate = _cursor.getString(_cursorIndexOfUsedDate);
                        }
                        final String _tmpSavedDate_1;
                        if (_cursor.isNull(_cursorIndexOfSavedDate_1)) {
                            _tmpSavedDate_1 = null;
                        } else {
                            _tmpSavedDate_1 = _cursor.getString(_cursorIndexOfSavedDate_1);
                        }
                        final String _tmpRejectedDate_1;
                        if (_cursor.isNull(_cursorIndexOfRejectedDate_1)) {
                            _tmpRejectedDate_1 = null;
                        } else {
                            _tmpRejectedDate_1 = _cursor.getString(_cursorIndexOfRejectedDate_1);
                        }
                        final String _tmpVoucherCode;
                        if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                            _tmpVoucherCode = null;
                        } else {
                            _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                        }
                        _tmpNewVoucher = new Voucher(_tmpId_2, _tmpTheme, _tmpStart, _tmpEnd, _tmpTranslate, _tmpOriginal_1, _tmpIsUsed_1, _tmpAlertId, _tmpVoucherQrUrl, _tmpUseLimit_1, _tmpIsCanceled, _tmpUseCount_1, _tmpUsedDate, _tmpSavedDate_1, _tmpRejectedDate_1, _tmpVoucherCode);
                    } else {
                        _tmpNewVoucher = null;
                    }
                    final Poll _tmpPoll;
                    if (!_cursor.isNull(_cursorIndexOfQuestion) || !_cursor.isNull(_cursorIndexOfType_2) || !_cursor.isNull(_cursorIndexOfEndDate) || !_cursor.isNull(_cursorIndexOfEndDateTimeZone) || !_cursor.isNull(_cursorIndexOfOptions) || !_cursor.isNull(_cursorIndexOfHasVoted)) {
                        final String _tmpQuestion;
                        if (_cursor.isNull(_cursorIndexOfQuestion)) {
                            _tmpQuestion = null;
                        } else {
                            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        }
                        final String _tmpType_2;
                        if (_cursor.isNull(_cursorIndexOfType_2)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_cursorIndexOfType_2);
                        }
                        final Long _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                        }
                        final String _tmpEndDateTimeZone;
                        if (_cursor.isNull(_cursorIndexOfEndDateTimeZone)) {
                            _tmpEndDateTimeZone = null;
                        } else {
                            _tmpEndDateTimeZone = _cursor.getString(_cursorIndexOfEndDateTimeZone);
                        }
                        final List _tmpOptions;
                        final String _tmp_26;
                        if (_cursor.isNull(_cursorIndexOfOptions)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getString(_cursorIndexOfOptions);
                        }
                        _tmpOptions = FeedDao.getStringListConverter(dao).toPollOptions(_tmp_26);
                        final boolean _tmpHasVoted;
                        final int _tmp_27;
                        _tmp_27 = _cursor.getInt(_cursorIndexOfHasVoted);
                        _tmpHasVoted = _tmp_27 != 0;
                        _tmpPoll = new Poll(_tmpQuestion, _tmpType_2, _tmpEndDate, _tmpEndDateTimeZone, _tmpOptions, _tmpHasVoted);
                    } else {
                        _tmpPoll = null;
                    }
                    final Feed _tmpFeed;
                    _tmpFeed = new Feed(_tmpId, _tmpNotiType_1, _tmpLogo, _tmpPlaceName, _tmpCreatedAt, _tmpTitle, _tmpBody, _tmpPreviewBody, _tmpDescription, _tmpOriginalTitle, _tmpOriginalBody, _tmpOriginalPreviewBody, _tmpOriginalDescription, _tmpIsImportant, _tmpPlaceId, _tmpTranslatedFrom, _tmpIsTranslated, _tmpIsBookmark, _tmpIsMediaOpened, _tmpIsRead, _tmpIsDelivered, _tmpCancelReason, _tmpOriginalCancelReason, _tmpAudioOriginUrl, _tmpAudioTranslateUrl, _tmpAudioLanguageNameTranslate, _tmpAudioLanguageNameOriginal, _tmpIsTtsEnabledTranslate, _tmpIsTtsEnabledOrigin, _tmpTtsDuration, _tmpTtsDurationOriginal, _tmpMute, _tmpIsMute, _tmpIsTurnOff, _tmpMuteType, _tmpTopics, _tmpAudioStatus, _tmpLiked, _tmpRate, _tmpReport, _tmpAddress, _tmpMedia, _tmpLevel, _tmpScope_1, _tmpSharableLink, _tmpPublicLinkTranslated, _tmpPublicLinkOriginal, _tmpIsHidden, _tmpCategoryId, _tmpCreateAtLong, _tmpAllowConversation, _tmpEvent, _tmpVoucher, _tmpNewVoucher, _tmpTranslationProvider, _tmpPoll, _tmpShowApologize, _tmpExpirationDate);
                    final Integer _tmp_28;
                    _tmp_28 = _tmp_2;
                    final Integer _tmp_29;
                    _tmp_29 = _tmp_3;
                    _result = new FeedItem(_tmp_1, _tmp_28, _tmp_29, _tmp_4, _tmpFeed);
                } else {
                    _result = null;
                }
                final FeedItem _result_1;
                if (_result == null) {
                    throw new EmptyResultException("Query returned empty result set: ".concat(query.getSql()));
                }
                _result_1 = _result;
                return _result_1;
            } finally {
                _cursor.close();
                if (_sentry_result != null) {
                    _sentry_result.finish();
                }
            }
        } catch (Throwable thrown) {
            // passes checked exceptions on unchanged
            throw rethrow(thrown);
        }
    }

    private final FeedItem queryFeedItem() {
        ISpan span = Sentry.getSpan();
        ISpan daoSpan = span != null
            ? span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
            : null;
        Cursor cursor = y6.k_2.D(FeedDao.getDatabase(dao), query, false);
        try {
            int isOnHomeIndex = xb.h_2.w(cursor, "isOnHome");
            int bookmarkIndexIndex = xb.h_2.w(cursor, "bookmarkIndex");
            int placeIndexIndex = xb.h_2.w(cursor, "placeIndex");
            int pageIndex = xb.h_2.w(cursor, "page");
            int idIndex = xb.h_2.w(cursor, "id");
            int typeIndex = xb.h_2.w(cursor, "notiType");
            int logoIndex = xb.h_2.w(cursor, "logo");
            int placeNameIndex = xb.h_2.w(cursor, "placeName");
            int createAtIndex = xb.h_2.w(cursor, "createdAt");
            int titleIndex = xb.h_2.w(cursor, "title");
            int bodyIndex = xb.h_2.w(cursor, "body");
            int previewBodyIndex = xb.h_2.w(cursor, "previewBody");
            int descriptionIndex = xb.h_2.w(cursor, "description");
            int originTitleIndex = xb.h_2.w(cursor, "originalTitle");
            int originBodyIndex = xb.h_2.w(cursor, "originalBody");
            int originPreviewBodyIndex = xb.h_2.w(cursor, "originalPreviewBody");
            int originDescriptionIndex = xb.h_2.w(cursor, "originalDescription");
            int isImportantIndex = xb.h_2.w(cursor, "isImportant");
            int placeIdIndex = xb.h_2.w(cursor, "placeId");
            int fromLangIndex = xb.h_2.w(cursor, "translatedFrom");
            int isTranslatedIndex = xb.h_2.w(cursor, "isTranslated");
            int isBookmarkIndex = xb.h_2.w(cursor, "isBookmark");
            int isMediaOpenedIndex = xb.h_2.w(cursor, "isMediaOpened");
            int isReadIndex = xb.h_2.w(cursor, "isRead");
            int isDeliveredIndex = xb.h_2.w(cursor, "isDelivered");
            int cancelReasonIndex = xb.h_2.w(cursor, "cancelReason");
            int originCancelReasonIndex = xb.h_2.w(cursor, "originalCancelReason");
            int audioUrlOriginIndex = xb.h_2.w(cursor, "audioOriginURL");
            int audioUrlTranslateIndex = xb.h_2.w(cursor, "audioTranslateURL");
            int audioLanguageTranslateIndex = xb.h_2.w(cursor, "audioLanguageNameTranslate");
            int audioLanguageOriginIndex = xb.h_2.w(cursor, "audioLanguageNameOriginal");
            int isTtsEnabledIndex = xb.h_2.w(cursor, "isTtsEnabledTranslate");
            int isTtsEnabledOriginIndex = xb.h_2.w(cursor, "isTtsEnabledOrigin");
            int ttsDurationIndex = xb.h_2.w(cursor, "ttsDuration");
            int ttsDurationOriginalIndex = xb.h_2.w(cursor, "ttsDurationOriginal");
            int muteIndex = xb.h_2.w(cursor, "mute");
            int isMuteIndex = xb.h_2.w(cursor, "isMute");
            int isTurnOffIndex = xb.h_2.w(cursor, "isTurnOff");
            int muteTypeIndex = xb.h_2.w(cursor, "muteType");
            int topicsIndex = xb.h_2.w(cursor, "topics");
            int audioStatusIndex = xb.h_2.w(cursor, "audio_status");
            int likedIndex = xb.h_2.w(cursor, "liked");
            int addressIndex = xb.h_2.w(cursor, "address");
            int levelIndex = xb.h_2.w(cursor, "level");
            int scopeIndex = xb.h_2.w(cursor, "scope");
            int publicLinkIndex = xb.h_2.w(cursor, "sharableLink");
            int publicLinkTranslatedIndex = xb.h_2.w(cursor, "publicLinkTranslated");
            int publicLinkOriginalIndex = xb.h_2.w(cursor, "publicLinkOriginal");
            int isHiddenIndex = xb.h_2.w(cursor, "isHidden");
            int categoryIdIndex = xb.h_2.w(cursor, "categoryId");
            int createAtLongIndex = xb.h_2.w(cursor, "createAtLong");
            int allowConversationIndex = xb.h_2.w(cursor, "allowConversation");
            int translationProviderIndex = xb.h_2.w(cursor, "translationProvider");
            int showApologizeIndex = xb.h_2.w(cursor, "showApologize");
            int expirationDateIndex = xb.h_2.w(cursor, "expirationDate");
            int rateScoreIndex = xb.h_2.w(cursor, "rate_star");
            int rateCommentIndex = xb.h_2.w(cursor, "rate_message");
            int rateCreateAtIndex = xb.h_2.w(cursor, "rate_createdAt");
            int reportTypeIndex = xb.h_2.w(cursor, "report_type");
            int reportMessageIndex = xb.h_2.w(cursor, "report_message");
            int reportCreateAtIndex = xb.h_2.w(cursor, "report_createdAt");
            int mediaTypeIndex = xb.h_2.w(cursor, "type");
            int mediaUrlIndex = xb.h_2.w(cursor, "url");
            int mediasIndex = xb.h_2.w(cursor, "images");
            int mediaFileNameIndex = xb.h_2.w(cursor, "fileName");
            int mediaFileSizeIndex = xb.h_2.w(cursor, "fileSize");
            int thumbnailUrlIndex = xb.h_2.w(cursor, "thumbnailUrl");
            int mediaHeightIndex = xb.h_2.w(cursor, "imageHeight");
            int mediaWidthIndex = xb.h_2.w(cursor, "imageWidth");
            int eventLocationIndex = xb.h_2.w(cursor, "event_location");
            int eventLatitudeIndex = xb.h_2.w(cursor, "event_latitude");
            int eventLongitudeIndex = xb.h_2.w(cursor, "event_longitude");
            int eventStartTimeIndex = xb.h_2.w(cursor, "event_startTime");
            int eventEndTimeIndex = xb.h_2.w(cursor, "event_endTime");
            int eventActionIndex = xb.h_2.w(cursor, "event_eventAction");
            int eventStatusIndex = xb.h_2.w(cursor, "event_eventStatus");
            int vouTitleIndex = xb.h_2.w(cursor, "voucher_title");
            int vouBodyIndex = xb.h_2.w(cursor, "voucher_body");
            int vouOrigTitleIndex = xb.h_2.w(cursor, "voucher_originalTitle");
            int vouOrigBodyIndex = xb.h_2.w(cursor, "voucher_originalBody");
            int vouStartTimeIndex = xb.h_2.w(cursor, "voucher_startTime");
            int vouEndTimeIndex = xb.h_2.w(cursor, "voucher_endTime");
            int vouIsRedeemIndex = xb.h_2.w(cursor, "voucher_isRedeem");
            int vouRedeemDateIndex = xb.h_2.w(cursor, "voucher_redeemDate");
            int vouIsUsedIndex = xb.h_2.w(cursor, "voucher_isUsed");
            int vouUseDateIndex = xb.h_2.w(cursor, "voucher_useDate");
            int vouSaveDateIndex = xb.h_2.w(cursor, "voucher_savedDate");
            int vouCancelDateIndex = xb.h_2.w(cursor, "voucher_cancelDate");
            int vouCancelReasonIndex = xb.h_2.w(cursor, "voucher_cancelReason");
            int vouOrigCancelReasonIndex = xb.h_2.w(cursor, "voucher_originalCancelReason");
            int vouTimeZoneIndex = xb.h_2.w(cursor, "voucher_timeZone");
            int vouQRUrlIndex = xb.h_2.w(cursor, "voucher_qrUrl");
            int vouVoucherIdIndex = xb.h_2.w(cursor, "voucher_voucherId");
            int vouIsRejectedIndex = xb.h_2.w(cursor, "voucher_rejectedDate");
            int vouIsUseCountIndex = xb.h_2.w(cursor, "voucher_useCount");
            int vouIsUseLimitIndex = xb.h_2.w(cursor, "voucher_useLimit");
            int newVoucherIdIndex = xb.h_2.w(cursor, "new_voucher_id");
            int newVoucherThemeIndex = xb.h_2.w(cursor, "new_voucher_theme");
            int newVoucherStartIndex = xb.h_2.w(cursor, "new_voucher_start");
            int newVoucherEndIndex = xb.h_2.w(cursor, "new_voucher_end");
            int newVoucherTranslateIndex = xb.h_2.w(cursor, "new_voucher_translate");
            int newVoucherOriginalIndex = xb.h_2.w(cursor, "new_voucher_original");
            int newVoucherIsUsedIndex = xb.h_2.w(cursor, "new_voucher_isUsed");
            int newVoucherAlertIdIndex = xb.h_2.w(cursor, "new_voucher_alertId");
            int newVoucherVoucherQrUrlIndex = xb.h_2.w(cursor, "new_voucher_voucherQrUrl");
            int newVoucherUseLimitIndex = xb.h_2.w(cursor, "new_voucher_useLimit");
            int newVoucherIsCanceledIndex = xb.h_2.w(cursor, "new_voucher_isCanceled");
            int newVoucherUseCountIndex = xb.h_2.w(cursor, "new_voucher_useCount");
            int newVoucherUsedDateIndex = xb.h_2.w(cursor, "new_voucher_usedDate");
            int newVoucherSavedDateIndex = xb.h_2.w(cursor, "new_voucher_savedDate");
            int newVoucherRejectedDateIndex = xb.h_2.w(cursor, "new_voucher_rejectedDate");
            int newVoucherVoucherCodeIndex = xb.h_2.w(cursor, "new_voucher_voucherCode");
            int pollQuestionIndex = xb.h_2.w(cursor, "poll_question");
            int pollTypeIndex = xb.h_2.w(cursor, "poll_type");
            int pollEndDateIndex = xb.h_2.w(cursor, "poll_endDate");
            int pollEdnDateTimeZoneIndex = xb.h_2.w(cursor, "poll_endDateTimeZone");
            int pollOptionsIndex = xb.h_2.w(cursor, "poll_options");
            int pollHasVotedIndex = xb.h_2.w(cursor, "poll_hasVoted");
            FeedItem result;
            if (cursor.moveToFirst()) {
                Boolean onHomeTmp;
                Integer tmp;
                if (cursor.isNull(isOnHomeIndex)) {
                    tmp = null;
                } else {
                    tmp = cursor.getInt(isOnHomeIndex);
                }
                if (tmp == null) {
                    onHomeTmp = null;
                } else {
                    onHomeTmp = tmp != 0;
                }
                Integer i0;
                if (cursor.isNull(bookmarkIndexIndex)) {
                    i0 = null;
                } else {
                    i0 = cursor.getInt(bookmarkIndexIndex);
                }
                Integer i1;
                if (cursor.isNull(placeIndexIndex)) {
                    i1 = null;
                } else {
                    i1 = cursor.getInt(placeIndexIndex);
                }
                Integer i2;
                if (cursor.isNull(pageIndex)) {
                    i2 = null;
                } else {
                    i2 = cursor.getInt(pageIndex);
                }
                int i3 = cursor.getInt(idIndex);
                String s0 = null;
                if (!cursor.isNull(typeIndex)) {
                    s0 = cursor.getString(typeIndex);
                }
                // null check on the converter before its static conversion
                FeedDao.getFeedTypeConverter(dao).getClass();
                FeedType feedTypeTmp = PlaceApiMapper.toFeedType(s0);
                String s1;
                if (cursor.isNull(logoIndex)) {
                    s1 = null;
                } else {
                    s1 = cursor.getString(logoIndex);
                }
                String s2;
                if (cursor.isNull(placeNameIndex)) {
                    s2 = null;
                } else {
                    s2 = cursor.getString(placeNameIndex);
                }
                String s3;
                if (cursor.isNull(createAtIndex)) {
                    s3 = null;
                } else {
                    s3 = cursor.getString(createAtIndex);
                }
                String s4;
                if (cursor.isNull(titleIndex)) {
                    s4 = null;
                } else {
                    s4 = cursor.getString(titleIndex);
                }
                String s5;
                if (cursor.isNull(bodyIndex)) {
                    s5 = null;
                } else {
                    s5 = cursor.getString(bodyIndex);
                }
                String s6;
                if (cursor.isNull(previewBodyIndex)) {
                    s6 = null;
                } else {
                    s6 = cursor.getString(previewBodyIndex);
                }
                String s7;
                if (cursor.isNull(descriptionIndex)) {
                    s7 = null;
                } else {
                    s7 = cursor.getString(descriptionIndex);
                }
                String s8;
                if (cursor.isNull(originTitleIndex)) {
                    s8 = null;
                } else {
                    s8 = cursor.getString(originTitleIndex);
                }
                String s9;
                if (cursor.isNull(originBodyIndex)) {
                    s9 = null;
                } else {
                    s9 = cursor.getString(originBodyIndex);
                }
                String s10;
                if (cursor.isNull(originPreviewBodyIndex)) {
                    s10 = null;
                } else {
                    s10 = cursor.getString(originPreviewBodyIndex);
                }
                String s11;
                if (cursor.isNull(originDescriptionIndex)) {
                    s11 = null;
                } else {
                    s11 = cursor.getString(originDescriptionIndex);
                }
                boolean z0 = cursor.getInt(isImportantIndex) != 0;
                int i4 = cursor.getInt(placeIdIndex);
                String s12;
                if (cursor.isNull(fromLangIndex)) {
                    s12 = null;
                } else {
                    s12 = cursor.getString(fromLangIndex);
                }
                boolean z1 = cursor.getInt(isTranslatedIndex) != 0;
                boolean z2 = cursor.getInt(isBookmarkIndex) != 0;
                boolean z3 = cursor.getInt(isMediaOpenedIndex) != 0;
                boolean z4 = cursor.getInt(isReadIndex) != 0;
                boolean z5 = cursor.getInt(isDeliveredIndex) != 0;
                String s13;
                if (cursor.isNull(cancelReasonIndex)) {
                    s13 = null;
                } else {
                    s13 = cursor.getString(cancelReasonIndex);
                }
                String s14;
                if (cursor.isNull(originCancelReasonIndex)) {
                    s14 = null;
                } else {
                    s14 = cursor.getString(originCancelReasonIndex);
                }
                String s15;
                if (cursor.isNull(audioUrlOriginIndex)) {
                    s15 = null;
                } else {
                    s15 = cursor.getString(audioUrlOriginIndex);
                }
                String s16;
                if (cursor.isNull(audioUrlTranslateIndex)) {
                    s16 = null;
                } else {
                    s16 = cursor.getString(audioUrlTranslateIndex);
                }
                String s17;
                if (cursor.isNull(audioLanguageTranslateIndex)) {
                    s17 = null;
                } else {
                    s17 = cursor.getString(audioLanguageTranslateIndex);
                }
                String s18;
                if (cursor.isNull(audioLanguageOriginIndex)) {
                    s18 = null;
                } else {
                    s18 = cursor.getString(audioLanguageOriginIndex);
                }
                boolean z6 = cursor.getInt(isTtsEnabledIndex) != 0;
                boolean z7 = cursor.getInt(isTtsEnabledOriginIndex) != 0;
                String s19;
                if (cursor.isNull(ttsDurationIndex)) {
                    s19 = null;
                } else {
                    s19 = cursor.getString(ttsDurationIndex);
                }
                String s20;
                if (cursor.isNull(ttsDurationOriginalIndex)) {
                    s20 = null;
                } else {
                    s20 = cursor.getString(ttsDurationOriginalIndex);
                }
                int i5 = cursor.getInt(muteIndex);
                boolean z8 = cursor.getInt(isMuteIndex) != 0;
                boolean z9 = cursor.getInt(isTurnOffIndex) != 0;
                int i6 = cursor.getInt(muteTypeIndex);
                String s21;
                if (cursor.isNull(topicsIndex)) {
                    s21 = null;
                } else {
                    s21 = cursor.getString(topicsIndex);
                }
                String s22;
                if (cursor.isNull(audioStatusIndex)) {
                    s22 = null;
                } else {
                    s22 = cursor.getString(audioStatusIndex);
                }
                boolean z10 = cursor.getInt(likedIndex) != 0;
                String s23;
                if (cursor.isNull(addressIndex)) {
                    s23 = null;
                } else {
                    s23 = cursor.getString(addressIndex);
                }
                int i7 = cursor.getInt(levelIndex);
                String s24;
                if (cursor.isNull(scopeIndex)) {
                    s24 = null;
                } else {
                    s24 = cursor.getString(scopeIndex);
                }
                FeedDao.getFeedScopeConverter(dao).getClass();
                FeedScope feedScopeTmp = io.sentry.hints.i_2.u(s24);
                String s25;
                if (cursor.isNull(publicLinkIndex)) {
                    s25 = null;
                } else {
                    s25 = cursor.getString(publicLinkIndex);
                }
                String s26;
                if (cursor.isNull(publicLinkTranslatedIndex)) {
                    s26 = null;
                } else {
                    s26 = cursor.getString(publicLinkTranslatedIndex);
                }
                String s27;
                if (cursor.isNull(publicLinkOriginalIndex)) {
                    s27 = null;
                } else {
                    s27 = cursor.getString(publicLinkOriginalIndex);
                }
                boolean z11 = cursor.getInt(isHiddenIndex) != 0;
                Integer i8;
                if (cursor.isNull(categoryIdIndex)) {
                    i8 = null;
                } else {
                    i8 = cursor.getInt(categoryIdIndex);
                }
                long l0 = cursor.getLong(createAtLongIndex);
                boolean z12 = cursor.getInt(allowConversationIndex) != 0;
                String s28;
                if (cursor.isNull(translationProviderIndex)) {
                    s28 = null;
                } else {
                    s28 = cursor.getString(translationProviderIndex);
                }
                boolean z13 = cursor.getInt(showApologizeIndex) != 0;
                Long l1;
                if (cursor.isNull(expirationDateIndex)) {
                    l1 = null;
                } else {
                    l1 = cursor.getLong(expirationDateIndex);
                }
                // Each embedded object is null only when all of its columns are null.
                Rate rateTmp;
                if (cursor.isNull(rateScoreIndex) && cursor.isNull(rateCommentIndex) && cursor.isNull(rateCreateAtIndex)) {
                    rateTmp = null;
                } else {
                    Integer i9;
                    String s29;
                    String s30;

                    if (cursor.isNull(rateScoreIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(rateScoreIndex);
                    }
                    if (cursor.isNull(rateCommentIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(rateCommentIndex);
                    }

                    if (cursor.isNull(rateCreateAtIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(rateCreateAtIndex);
                    }

                    rateTmp = new Rate(i9, s29, s30);
                }
                Report reportTmp;
                if (cursor.isNull(reportTypeIndex) && cursor.isNull(reportMessageIndex) && cursor.isNull(reportCreateAtIndex)) {
                    reportTmp = null;
                } else {
                    Integer i9;
                    String s29;
                    String s30;

                    if (cursor.isNull(reportTypeIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(reportTypeIndex);
                    }
                    if (cursor.isNull(reportMessageIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(reportMessageIndex);
                    }

                    if (cursor.isNull(reportCreateAtIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(reportCreateAtIndex);
                    }

                    reportTmp = new Report(i9, s29, s30);
                }
                Media mediaTmp;
                if (cursor.isNull(mediaTypeIndex) && cursor.isNull(mediaUrlIndex) && cursor.isNull(mediasIndex) && cursor.isNull(mediaFileNameIndex) && cursor.isNull(mediaFileSizeIndex) && cursor.isNull(thumbnailUrlIndex) && cursor.isNull(mediaHeightIndex) && cursor.isNull(mediaWidthIndex)) {
                    mediaTmp = null;
                } else {
                    String s29 = null;
                    String s30;
                    String mediasString;
                    List list0;
                    String s31;
                    String s32;
                    String s33;
                    Long l2;
                    Long l3;

                    if (cursor.isNull(mediaTypeIndex)) {
                        s30 = null;
                    } else {
                        s30 = cursor.getString(mediaTypeIndex);
                    }
                    if (cursor.isNull(mediaUrlIndex)) {
                        s29 = null;
                    } else {
                        s29 = cursor.getString(mediaUrlIndex);
                    }

                    mediasString = cursor.isNull(mediasIndex) ? null : cursor.getString(mediasIndex);

                    FeedDao.getMediaConverter(dao).getClass();
                    list0 = JsonConverter.toList(mediasString);
                    if (cursor.isNull(mediaFileNameIndex)) {
                        s31 = null;
                    } else {
                        s31 = cursor.getString(mediaFileNameIndex);
                    }

                    if (cursor.isNull(mediaFileSizeIndex)) {
                        s32 = null;
                    } else {
                        s32 = cursor.getString(mediaFileSizeIndex);
                    }

                    if (cursor.isNull(thumbnailUrlIndex)) {
                        s33 = null;
                    } else {
                        s33 = cursor.getString(thumbnailUrlIndex);
                    }

                    if (cursor.isNull(mediaHeightIndex)) {
                        l2 = null;
                    } else {
                        l2 = cursor.getLong(mediaHeightIndex);
                    }

                    if (cursor.isNull(mediaWidthIndex)) {
                        l3 = null;
                    } else {
                        l3 = cursor.getLong(mediaWidthIndex);
                    }

                    mediaTmp = new Media(s30, s29, list0, s31, s32, s33, l2, l3);
                }

                NotificationEvent eventTmp;
                if (cursor.isNull(eventLocationIndex) && cursor.isNull(eventLatitudeIndex) && cursor.isNull(eventLongitudeIndex) && cursor.isNull(eventStartTimeIndex) && cursor.isNull(eventEndTimeIndex) && cursor.isNull(eventActionIndex) && cursor.isNull(eventStatusIndex)) {
                    eventTmp = null;
                } else {
                    String s34;
                    float f0;
                    float f1;
                    Long l4;
                    Long l5;
                    String s35;
                    String s36;

                    if (cursor.isNull(eventLocationIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(eventLocationIndex);
                    }

                    f0 = cursor.getFloat(eventLatitudeIndex);
                    f1 = cursor.getFloat(eventLongitudeIndex);
                    if (cursor.isNull(eventStartTimeIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(eventStartTimeIndex);
                    }

                    if (cursor.isNull(eventEndTimeIndex)) {
                        l5 = null;
                    } else {
                        l5 = cursor.getLong(eventEndTimeIndex);
                    }

                    if (cursor.isNull(eventActionIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(eventActionIndex);
                    }

                    FeedDao.getEventActionConverter(dao).getClass();
                    PelnoLixAction eventEventActionTmp = io.sentry.hints.i_2.v(s35);
                    if (cursor.isNull(eventStatusIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(eventStatusIndex);
                    }

                    FeedDao.getEventStatusConverter(dao).getClass();
                    PelnoLixStatus eventEventStatusTmp = PlaceApiMapper.toEventStatus(s36);
                    eventTmp = new NotificationEvent(s34, f0, f1, l4, l5, eventEventActionTmp, eventEventStatusTmp);
                }

                NotificationVoucher vouTmp;
                if (cursor.isNull(vouTitleIndex) && cursor.isNull(vouBodyIndex) && cursor.isNull(vouOrigTitleIndex) && cursor.isNull(vouOrigBodyIndex) && cursor.isNull(vouStartTimeIndex) && cursor.isNull(vouEndTimeIndex) && cursor.isNull(vouIsRedeemIndex) && cursor.isNull(vouRedeemDateIndex) && cursor.isNull(vouIsUsedIndex) && cursor.isNull(vouUseDateIndex) && cursor.isNull(vouSaveDateIndex) && cursor.isNull(vouCancelDateIndex) && cursor.isNull(vouCancelReasonIndex) && cursor.isNull(vouOrigCancelReasonIndex) && cursor.isNull(vouTimeZoneIndex) && cursor.isNull(vouQRUrlIndex) && cursor.isNull(vouVoucherIdIndex) && cursor.isNull(vouIsRejectedIndex) && cursor.isNull(vouIsUseCountIndex) && cursor.isNull(vouIsUseLimitIndex)) {
                    vouTmp = null;
                } else {
                    String s34;
                    String s35;
                    String s36;
                    String s37;
                    Long l4;
                    Long l5;
                    boolean z14;
                    Long l6;
                    boolean z15;
                    Long l7;
                    String s38;
                    Long l9;
                    String s40;
                    String s41;
                    String s42;
                    String s43;
                    String s44;
                    Long l8;
                    Integer i9;
                    Integer i10;

                    if (cursor.isNull(vouTitleIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(vouTitleIndex);
                    }

                    if (cursor.isNull(vouBodyIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(vouBodyIndex);
                    }

                    if (cursor.isNull(vouOrigTitleIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(vouOrigTitleIndex);
                    }

                    if (cursor.isNull(vouOrigBodyIndex)) {
                        s37 = null;
                    } else {
                        s37 = cursor.getString(vouOrigBodyIndex);
                    }

                    if (cursor.isNull(vouStartTimeIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(vouStartTimeIndex);
                    }

                    if (cursor.isNull(vouEndTimeIndex)) {
                        l5 = null;
                    } else {
                        l5 = cursor.getLong(vouEndTimeIndex);
                    }

                    z14 = cursor.getInt(vouIsRedeemIndex) != 0;
                    if (cursor.isNull(vouRedeemDateIndex)) {
                        l6 = null;
                    } else {
                        l6 = cursor.getLong(vouRedeemDateIndex);
                    }

                    z15 = cursor.getInt(vouIsUsedIndex) != 0;
                    if (cursor.isNull(vouUseDateIndex)) {
                        l7 = null;
                    } else {
                        l7 = cursor.getLong(vouUseDateIndex);
                    }

                    if (cursor.isNull(vouSaveDateIndex)) {
                        s38 = null;
                    } else {
                        s38 = cursor.getString(vouSaveDateIndex);
                    }

                    if (cursor.isNull(vouCancelDateIndex)) {
                        l9 = null;
                    } else {
                        l9 = cursor.getLong(vouCancelDateIndex);
                    }

                    if (cursor.isNull(vouCancelReasonIndex)) {
                        s40 = null;
                    } else {
                        s40 = cursor.getString(vouCancelReasonIndex);
                    }

                    if (cursor.isNull(vouOrigCancelReasonIndex)) {
                        s41 = null;
                    } else {
                        s41 = cursor.getString(vouOrigCancelReasonIndex);
                    }

                    if (cursor.isNull(vouTimeZoneIndex)) {
                        s42 = null;
                    } else {
                        s42 = cursor.getString(vouTimeZoneIndex);
                    }

                    l8 = null;
                    if (cursor.isNull(vouQRUrlIndex)) {
                        s43 = null;
                    } else {
                        s43 = cursor.getString(vouQRUrlIndex);
                    }
                    if (cursor.isNull(vouVoucherIdIndex)) {
                        s44 = null;
                    } else {
                        s44 = cursor.getString(vouVoucherIdIndex);
                    }

                    if (!cursor.isNull(vouIsRejectedIndex)) {
                        l8 = cursor.getLong(vouIsRejectedIndex);
                    }

                    if (cursor.isNull(vouIsUseCountIndex)) {
                        i9 = null;
                    } else {
                        i9 = cursor.getInt(vouIsUseCountIndex);
                    }
                    if (cursor.isNull(vouIsUseLimitIndex)) {
                        i10 = null;
                    } else {
                        i10 = cursor.getInt(vouIsUseLimitIndex);
                    }
                    vouTmp = new NotificationVoucher(s34, s35, s36, s37, l4, l5, z14, l6, z15, l7, s38, l9, s40, s41, s42, s43, s44, l8, i9, i10);
                }

                Voucher newVouTmp;
                if (cursor.isNull(newVoucherIdIndex) && cursor.isNull(newVoucherThemeIndex) && cursor.isNull(newVoucherStartIndex) && cursor.isNull(newVoucherEndIndex) && cursor.isNull(newVoucherTranslateIndex) && cursor.isNull(newVoucherOriginalIndex) && cursor.isNull(newVoucherIsUsedIndex) && cursor.isNull(newVoucherAlertIdIndex) && cursor.isNull(newVoucherVoucherQrUrlIndex) && cursor.isNull(newVoucherUseLimitIndex) && cursor.isNull(newVoucherIsCanceledIndex) && cursor.isNull(newVoucherUseCountIndex) && cursor.isNull(newVoucherUsedDateIndex) && cursor.isNull(newVoucherSavedDateIndex) && cursor.isNull(newVoucherRejectedDateIndex) && cursor.isNull(newVoucherVoucherCodeIndex)) {
                    newVouTmp = null;
                } else {
                    int id;
                    int theme;
                    String startDateString;
                    String endDateString;
                    String voucherTranslateString;
                    String voucherOriginalString;
                    boolean newTmpIsUsed;
                    int alertId;
                    String vQrUrl;
                    int usedLimit;
                    boolean newTmpIsCanceledCaster;
                    int usedCount;
                    String usedDateString;
                    String savedDateString;
                    String rejectedDateString;
                    String voucherCode;

                    id = cursor.getInt(newVoucherIdIndex);
                    theme = cursor.getInt(newVoucherThemeIndex);
                    if (cursor.isNull(newVoucherStartIndex)) {
                        startDateString = null;
                    } else {
                        startDateString = cursor.getString(newVoucherStartIndex);
                    }
                    if (cursor.isNull(newVoucherEndIndex)) {
                        endDateString = null;
                    } else {
                        endDateString = cursor.getString(newVoucherEndIndex);
                    }
                    if (cursor.isNull(newVoucherTranslateIndex)) {
                        voucherTranslateString = null;
                    } else {
                        voucherTranslateString = cursor.getString(newVoucherTranslateIndex);
                    }
                    FeedDao.getVoucherTranslateConverter(dao).getClass();
                    VoucherTranslate voucherTranslateTmp = JsonConverter.toVoucherTranslate(voucherTranslateString);
                    if (cursor.isNull(newVoucherOriginalIndex)) {
                        voucherOriginalString = null;
                    } else {
                        voucherOriginalString = cursor.getString(newVoucherOriginalIndex);
                    }
                    FeedDao.getVoucherOriginalConverter(dao).getClass();
                    VoucherOriginal voucherOriginalTmp = PlaceApiMapper.toVoucherOriginal(voucherOriginalString);
                    newTmpIsUsed = cursor.getInt(newVoucherIsUsedIndex) != 0;
                    alertId = cursor.getInt(newVoucherAlertIdIndex);
                    if (cursor.isNull(newVoucherVoucherQrUrlIndex)) {
                        vQrUrl = null;
                    } else {
                        vQrUrl = cursor.getString(newVoucherVoucherQrUrlIndex);
                    }
                    usedLimit = cursor.getInt(newVoucherUseLimitIndex);
                    newTmpIsCanceledCaster = cursor.getInt(newVoucherIsCanceledIndex) != 0;
                    usedCount = cursor.getInt(newVoucherUseCountIndex);
                    if (cursor.isNull(newVoucherUsedDateIndex)) {
                        usedDateString = null;
                    } else {
                        usedDateString = cursor.getString(newVoucherUsedDateIndex);
                    }
                    if (cursor.isNull(newVoucherSavedDateIndex)) {
                        savedDateString = null;
                    } else {
                        savedDateString = cursor.getString(newVoucherSavedDateIndex);
                    }
                    if (cursor.isNull(newVoucherRejectedDateIndex)) {
                        rejectedDateString = null;
                    } else {
                        rejectedDateString = cursor.getString(newVoucherRejectedDateIndex);
                    }
                    if (cursor.isNull(newVoucherVoucherCodeIndex)) {
                        voucherCode = null;
                    } else {
                        voucherCode = cursor.getString(newVoucherVoucherCodeIndex);
                    }
                    newVouTmp = new Voucher(id, theme, startDateString, endDateString, voucherTranslateTmp, voucherOriginalTmp, newTmpIsUsed, alertId, vQrUrl, usedLimit, newTmpIsCanceledCaster, usedCount, usedDateString, savedDateString, rejectedDateString, voucherCode);
                }

                Poll pollTmp;
                if (cursor.isNull(pollQuestionIndex) && cursor.isNull(pollTypeIndex) && cursor.isNull(pollEndDateIndex) && cursor.isNull(pollEdnDateTimeZoneIndex) && cursor.isNull(pollOptionsIndex) && cursor.isNull(pollHasVotedIndex)) {
                    pollTmp = null;
                } else {
                    String s34;
                    String s35;
                    Long l4;
                    String s36;
                    String s37;
                    List list1;
                    boolean z14;

                    if (cursor.isNull(pollQuestionIndex)) {
                        s34 = null;
                    } else {
                        s34 = cursor.getString(pollQuestionIndex);
                    }

                    if (cursor.isNull(pollTypeIndex)) {
                        s35 = null;
                    } else {
                        s35 = cursor.getString(pollTypeIndex);
                    }

                    if (cursor.isNull(pollEndDateIndex)) {
                        l4 = null;
                    } else {
                        l4 = cursor.getLong(pollEndDateIndex);
                    }

                    if (cursor.isNull(pollEdnDateTimeZoneIndex)) {
                        s36 = null;
                    } else {
                        s36 = cursor.getString(pollEdnDateTimeZoneIndex);
                    }

                    if (cursor.isNull(pollOptionsIndex)) {
                        s37 = null;
                    } else {
                        s37 = cursor.getString(pollOptionsIndex);
                    }

                    list1 = FeedDao.getPollOptionsConverter(dao).toPollOptions(s37);
                    z14 = cursor.getInt(pollHasVotedIndex) != 0;
                    pollTmp = new Poll(s34, s35, l4, s36, list1, z14);
                }

                result = new FeedItem(onHomeTmp, i0, i1, i2, new Feed(i3, feedTypeTmp, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, z0, i4, s12, z1, z2, z3, z4, z5, s13, s14, s15, s16, s17, s18, z6, z7, s19, s20, i5, z8, z9, i6, s21, s22, z10, rateTmp, reportTmp, s23, mediaTmp, i7, feedScopeTmp, s25, s26, s27, z11, i8, l0, z12, eventTmp, vouTmp, newVouTmp, s28, pollTmp, z13, l1));
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            if (daoSpan != null) {
                daoSpan.finish();
            }
        }
    }

    // Reads every row of the feed query into a list of feed items.
    private final ArrayList<FeedItem> readFeedItems() {
        try {
            final ISpan _span = Sentry.getSpan();
            final ISpan _db = _span == null ? null : _span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            final Cursor _cursor = DbQueries.query(FeedDao.getDatabase(dao), query, false);
            try {
                final int _indexIsOnHome = getColumnIndex(_cursor, "isOnHome");
                final int _indexBookmarkIndex = getColumnIndex(_cursor, "bookmarkIndex");
                final int _indexPlaceIndex = getColumnIndex(_cursor, "placeIndex");
                final int _indexPage = getColumnIndex(_cursor, "page");
                final int _indexId = getColumnIndex(_cursor, "id");
                final int _indexType = getColumnIndex(_cursor, "notiType");
                final int _indexLogo = getColumnIndex(_cursor, "logo");
                final int _indexPlaceName = getColumnIndex(_cursor, "placeName");
                final int _indexCreatedAt = getColumnIndex(_cursor, "createdAt");
                final int _indexTitle = getColumnIndex(_cursor, "title");
                final int _indexBody = getColumnIndex(_cursor, "body");
                final int _indexPreviewBody = getColumnIndex(_cursor, "previewBody");
                final int _indexDescription = getColumnIndex(_cursor, "description");
                final int _indexOriginalTitle = getColumnIndex(_cursor, "originalTitle");
                final int _indexOriginalBody = getColumnIndex(_cursor, "originalBody");
                final int _indexOriginalPreviewBody = getColumnIndex(_cursor, "originalPreviewBody");
                final int _indexOriginalDescription = getColumnIndex(_cursor, "originalDescription");
                final int _indexIsImportant = getColumnIndex(_cursor, "isImportant");
                final int _indexPlaceId = getColumnIndex(_cursor, "placeId");
                final int _indexTranslatedFrom = getColumnIndex(_cursor, "translatedFrom");
                final int _indexIsTranslated = getColumnIndex(_cursor, "isTranslated");
                final int _indexIsBookmark = getColumnIndex(_cursor, "isBookmark");
                final int _indexMediaOpened = getColumnIndex(_cursor, "isMediaOpened");
                final int _indexIsRead = getColumnIndex(_cursor, "isRead");
                final int _indexIsDelivered = getColumnIndex(_cursor, "isDelivered");
                final int _indexCancelReason = getColumnIndex(_cursor, "cancelReason");
                final int _indexOriginalCancelReason = getColumnIndex(_cursor, "originalCancelReason");
                final int _indexAudioOriginURL = getColumnIndex(_cursor, "audioOriginURL");
                final int _indexAudioTranslateURL = getColumnIndex(_cursor, "audioTranslateURL");
                final int _indexAudioLanguageNameTranslate = getColumnIndex(_cursor, "audioLanguageNameTranslate");
                final int _indexAudioLanguageNameOriginal = getColumnIndex(_cursor, "audioLanguageNameOriginal");
                final int _indexIsTtsEnabledTranslate = getColumnIndex(_cursor, "isTtsEnabledTranslate");
                final int _indexIsTtsEnabledOriginal = getColumnIndex(_cursor, "isTtsEnabledOrigin");
                final int _indexTtsDuration = getColumnIndex(_cursor, "ttsDuration");
                final int _indexTtsDurationOriginal = getColumnIndex(_cursor, "ttsDurationOriginal");
                final int _indexMute = getColumnIndex(_cursor, "mute");
                final int _indexIsMute = getColumnIndex(_cursor, "isMute");
                final int _indexIsTurnOff = getColumnIndex(_cursor, "isTurnOff");
                final int _indexMuteType = getColumnIndex(_cursor, "muteType");
                final int _indexTopics = getColumnIndex(_cursor, "topics");
                final int _indexAudioStatus = getColumnIndex(_cursor, "audio_status");
                final int _indexLiked = getColumnIndex(_cursor, "liked");
                final int _indexAddress = getColumnIndex(_cursor, "address");
                final int _indexLevel = getColumnIndex(_cursor, "level");
                final int _indexScope = getColumnIndex(_cursor, "scope");
                final int _indexSharableLink = getColumnIndex(_cursor, "sharableLink");
                final int _indexPublicLinkTranslated = getColumnIndex(_cursor, "publicLinkTranslated");
                final int _indexPublicLinkOriginal = getColumnIndex(_cursor, "publicLinkOriginal");
                final int _indexIsHidden = getColumnIndex(_cursor, "isHidden");
                final int _indexCategoryId = getColumnIndex(_cursor, "categoryId");
                final int _indexCreateAtL = getColumnIndex(_cursor, "createAtLong");
                final int _indexAllowConversation = getColumnIndex(_cursor, "allowConversation");
                final int _indexTranslationProvider = getColumnIndex(_cursor, "translationProvider");
                final int _indexShowApology = getColumnIndex(_cursor, "showApologize");
                final int _indexExpirationDate = getColumnIndex(_cursor, "expirationDate");
                final int _indexRateStar = getColumnIndex(_cursor, "rate_star");
                final int _indexRateMessage = getColumnIndex(_cursor, "rate_message");
                final int _indexRateCreatedAt = getColumnIndex(_cursor, "rate_createdAt");
                final int _indexReportType = getColumnIndex(_cursor, "report_type");
                final int _indexReportMessage = getColumnIndex(_cursor, "report_message");
                final int _indexReportCreatedAt = getColumnIndex(_cursor, "report_createdAt");
                final int _indexMediaType = getColumnIndex(_cursor, "type");
                final int _indexMediaUrl = getColumnIndex(_cursor, "url");
                final int _indexImages = getColumnIndex(_cursor, "images");
                final int _indexFileName = getColumnIndex(_cursor, "fileName");
                final int _indexFileSize = getColumnIndex(_cursor, "fileSize");
                final int _indexThumbnailUrl = getColumnIndex(_cursor, "thumbnailUrl");
                final int _indexImageHeight = getColumnIndex(_cursor, "imageHeight");
                final int _indexImageWith = getColumnIndex(_cursor, "imageWidth");
                final int _indexEventLocation = getColumnIndex(_cursor, "event_location");
                final int _indexEventLatitude = getColumnIndex(_cursor, "event_latitude");
                final int _indexEventLongitude = getColumnIndex(_cursor, "event_longitude");
                final int _indexEventStartTime = getColumnIndex(_cursor, "event_startTime");
                final int _indexEventEndTime = getColumnIndex(_cursor, "event_endTime");
                final int _indexEventAction = getColumnIndex(_cursor, "event_eventAction");
                final int _indexEventStatus = getColumnIndex(_cursor, "event_eventStatus");
                final int _indexVoucherTitle = getColumnIndex(_cursor, "voucher_title");
                final int _indexVoucherBody = getColumnIndex(_cursor, "voucher_body");
                final int _indexVoucherOriginalTitle = getColumnIndex(_cursor, "voucher_originalTitle");
                final int _indexVoucherOriginalBody = getColumnIndex(_cursor, "voucher_originalBody");
                final int _indexVoucherStartTime = getColumnIndex(_cursor, "voucher_startTime");
                final int _indexVoucherEndTime = getColumnIndex(_cursor, "voucher_endTime");
                final int _indexVoucherIsRedeem = getColumnIndex(_cursor, "voucher_isRedeem");
                final int _indexVoucherRedeemDate = getColumnIndex(_cursor, "voucher_redeemDate");
                final int _indexVoucherIsUsed = getColumnIndex(_cursor, "voucher_isUsed");
                final int _indexVoucherUseDate = getColumnIndex(_cursor, "voucher_useDate");
                final int _indexVoucherSavedDate = getColumnIndex(_cursor, "voucher_savedDate");
                final int _indexVoucherCancelDate = getColumnIndex(_cursor, "voucher_cancelDate");
                final int _indexVoucherCancelReason = getColumnIndex(_cursor, "voucher_cancelReason");
                final int _indexVoucherOriginalCancelReason = getColumnIndex(_cursor, "voucher_originalCancelReason");
                final int _indexVoucherTimeZone = getColumnIndex(_cursor, "voucher_timeZone");
                final int _indexVoucherQrUrl = getColumnIndex(_cursor, "voucher_qrUrl");
                final int _indexVoucherVoucherId = getColumnIndex(_cursor, "voucher_voucherId");
                final int _indexVoucherRejectedDate = getColumnIndex(_cursor, "voucher_rejectedDate");
                final int _indexVoucherUseCount = getColumnIndex(_cursor, "voucher_useCount");
                final int _indexVoucherUseLimit = getColumnIndex(_cursor, "voucher_useLimit");
                final int _indexNewVoucherId = getColumnIndex(_cursor, "new_voucher_id");
                final int _indexNewVoucherTheme = getColumnIndex(_cursor, "new_voucher_theme");
                final int _indexNewVoucherStart = getColumnIndex(_cursor, "new_voucher_start");
                final int _indexNewVoucherEnd = getColumnIndex(_cursor, "new_voucher_end");
                final int _indexNewVoucherTranslate = getColumnIndex(_cursor, "new_voucher_translate");
                final int _indexNewVoucherOriginal = getColumnIndex(_cursor, "new_voucher_original");
                final int _indexNewVoucherIsUsed = getColumnIndex(_cursor, "new_voucher_isUsed");
                final int _indexNewVoucherAlertId = getColumnIndex(_cursor, "new_voucher_alertId");
                final int _indexNewVoucherLink = getColumnIndex(_cursor, "new_voucher_voucherQrUrl");
                final int _indexNewVoucherUseLimit = getColumnIndex(_cursor, "new_voucher_useLimit");
                final int _indexNewVoucherIsCanceled = getColumnIndex(_cursor, "new_voucher_isCanceled");
                final int _indexNewVoucherUseCount = getColumnIndex(_cursor, "new_voucher_useCount");
                final int _indexNewVoucherUsedDate = getColumnIndex(_cursor, "new_voucher_usedDate");
                final int _indexNewVoucherSavedDate = getColumnIndex(_cursor, "new_voucher_savedDate");
                final int _indexNewVoucherRejectedDate = getColumnIndex(_cursor, "new_voucher_rejectedDate");
                final int _indexNewVoucherVoucherCode = getColumnIndex(_cursor, "new_voucher_voucherCode");
                final int _indexPollQuestion = getColumnIndex(_cursor, "poll_question");
                final int _indexPollType = getColumnIndex(_cursor, "poll_type");
                final int _indexPollEndDate = getColumnIndex(_cursor, "poll_endDate");
                final int _indexPollEndDateTimeZone = getColumnIndex(_cursor, "poll_endDateTimeZone");
                final int _indexPollOptions = getColumnIndex(_cursor, "poll_options");
                final int _indexPollHasVoted = getColumnIndex(_cursor, "poll_hasVoted");
                final ArrayList<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final Integer _tmpIsOnHome;
                    if (_cursor.isNull(_indexIsOnHome)) {
                        _tmpIsOnHome = null;
                    } else {
                        _tmpIsOnHome = _cursor.getInt(_indexIsOnHome);
                    }
                    final Boolean _tmpIsOnHome_1;
                    _tmpIsOnHome_1 = _tmpIsOnHome == null ? null : _tmpIsOnHome != 0;
                    final Integer _tmpBookmarkIndex;
                    if (_cursor.isNull(_indexBookmarkIndex)) {
                        _tmpBookmarkIndex = null;
                    } else {
                        _tmpBookmarkIndex = _cursor.getInt(_indexBookmarkIndex);
                    }
                    final Integer _tmpPlaceIndex;
                    if (_cursor.isNull(_indexPlaceIndex)) {
                        _tmpPlaceIndex = null;
                    } else {
                        _tmpPlaceIndex = _cursor.getInt(_indexPlaceIndex);
                    }
                    final Integer _tmpPage;
                    if (_cursor.isNull(_indexPage)) {
                        _tmpPage = null;
                    } else {
                        _tmpPage = _cursor.getInt(_indexPage);
                    }
                    final Feed _tmpFeed;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_indexId);
                    final FeedType _tmpType;
                    final String _tmp;
                    if (_cursor.isNull(_indexType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_indexType);
                    }
                    _tmpType = PlaceApiMapper.toFeedType(_tmp);
                    final String _tmpLogo;
                    if (_cursor.isNull(_indexLogo)) {
                        _tmpLogo = null;
                    } else {
                        _tmpLogo = _cursor.getString(_indexLogo);
                    }
                    final String _tmpPlaceName;
                    if (_cursor.isNull(_indexPlaceName)) {
                        _tmpPlaceName = null;
                    } else {
                        _tmpPlaceName = _cursor.getString(_indexPlaceName);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(_indexCreatedAt)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(_indexCreatedAt);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_indexTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_indexTitle);
                    }
                    final String _tmpBody;
                    if (_cursor.isNull(_indexBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(_indexBody);
                    }
                    final String _tmpPreviewBody;
                    if (_cursor.isNull(_indexPreviewBody)) {
                        _tmpPreviewBody = null;
                    } else {
                        _tmpPreviewBody = _cursor.getString(_indexPreviewBody);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_indexDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_indexDescription);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursor.isNull(_indexOriginalTitle)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(_indexOriginalTitle);
                    }
                    final String _tmpOriginalBody;
                    if (_cursor.isNull(_indexOriginalBody)) {
                        _tmpOriginalBody = null;
                    } else {
                        _tmpOriginalBody = _cursor.getString(_indexOriginalBody);
                    }
                    final String _tmpOriginalPreviewBody;
                    if (_cursor.isNull(_indexOriginalPreviewBody)) {
                        _tmpOriginalPreviewBody = null;
                    } else {
                        _tmpOriginalPreviewBody = _cursor.getString(_indexOriginalPreviewBody);
                    }
                    final String _tmpOriginalDescription;
                    if (_cursor.isNull(_indexOriginalDescription)) {
                        _tmpOriginalDescription = null;
                    } else {
                        _tmpOriginalDescription = _cursor.getString(_indexOriginalDescription);
                    }
                    final boolean _tmpIsImportant;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_indexIsImportant);
                    _tmpIsImportant = _tmp_1 != 0;
                    final int _tmpPlaceId;
                    _tmpPlaceId = _cursor.getInt(_indexPlaceId);
                    final String _tmpTranslatedFrom;
                    if (_cursor.isNull(_indexTranslatedFrom)) {
                        _tmpTranslatedFrom = null;
                    } else {
                        _tmpTranslatedFrom = _cursor.getString(_indexTranslatedFrom);
                    }
                    final boolean _tmpIsTranslated;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_indexIsTranslated);
                    _tmpIsTranslated = _tmp_2 != 0;
                    final boolean _tmpIsBookmark;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_indexIsBookmark);
                    _tmpIsBookmark = _tmp_3 != 0;
                    final boolean _tmpMediaOpened;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_indexMediaOpened);
                    _tmpMediaOpened = _tmp_4 != 0;
                    final boolean _tmpIsRead;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_indexIsRead);
                    _tmpIsRead = _tmp_5 != 0;
                    final boolean _tmpIsDelivered;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_indexIsDelivered);
                    _tmpIsDelivered = _tmp_6 != 0;
                    final String _tmpCancelReason;
                    if (_cursor.isNull(_indexCancelReason)) {
                        _tmpCancelReason = null;
                    } else {
                        _tmpCancelReason = _cursor.getString(_indexCancelReason);
                    }
                    final String _tmpOriginalCancelReason;
                    if (_cursor.isNull(_indexOriginalCancelReason)) {
                        _tmpOriginalCancelReason = null;
                    } else {
                        _tmpOriginalCancelReason = _cursor.getString(_indexOriginalCancelReason);
                    }
                    final String _tmpAudioOriginURL;
                    if (_cursor.isNull(_indexAudioOriginURL)) {
                        _tmpAudioOriginURL = null;
                    } else {
                        _tmpAudioOriginURL = _cursor.getString(_indexAudioOriginURL);
                    }
                    final String _tmpAudioTranslateURL;
                    if (_cursor.isNull(_indexAudioTranslateURL)) {
                        _tmpAudioTranslateURL = null;
                    } else {
                        _tmpAudioTranslateURL = _cursor.getString(_indexAudioTranslateURL);
                    }
                    final String _tmpAudioLanguageNameTranslate;
                    if (_cursor.isNull(_indexAudioLanguageNameTranslate)) {
                        _tmpAudioLanguageNameTranslate = null;
                    } else {
                        _tmpAudioLanguageNameTranslate = _cursor.getString(_indexAudioLanguageNameTranslate);
                    }
                    final String _tmpAudioLanguageNameOriginal;
                    if (_cursor.isNull(_indexAudioLanguageNameOriginal)) {
                        _tmpAudioLanguageNameOriginal = null;
                    } else {
                        _tmpAudioLanguageNameOriginal = _cursor.getString(_indexAudioLanguageNameOriginal);
                    }
                    final boolean _tmpIsTtsEnabledTranslate;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_indexIsTtsEnabledTranslate);
                    _tmpIsTtsEnabledTranslate = _tmp_7 != 0;
                    final boolean _tmpIsTtsEnabledOriginal;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_indexIsTtsEnabledOriginal);
                    _tmpIsTtsEnabledOriginal = _tmp_8 != 0;
                    final String _tmpTtsDuration;
                    if (_cursor.isNull(_indexTtsDuration)) {
                        _tmpTtsDuration = null;
                    } else {
                        _tmpTtsDuration = _cursor.getString(_indexTtsDuration);
                    }
                    final String _tmpTtsDurationOriginal;
                    if (_cursor.isNull(_indexTtsDurationOriginal)) {
                        _tmpTtsDurationOriginal = null;
                    } else {
                        _tmpTtsDurationOriginal = _cursor.getString(_indexTtsDurationOriginal);
                    }
                    final int _tmpMute;
                    _tmpMute = _cursor.getInt(_indexMute);
                    final boolean _tmpIsMute;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_indexIsMute);
                    _tmpIsMute = _tmp_9 != 0;
                    final boolean _tmpIsTurnOff;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_indexIsTurnOff);
                    _tmpIsTurnOff = _tmp_10 != 0;
                    final int _tmpMuteType;
                    _tmpMuteType = _cursor.getInt(_indexMuteType);
                    final String _tmpTopics;
                    if (_cursor.isNull(_indexTopics)) {
                        _tmpTopics = null;
                    } else {
                        _tmpTopics = _cursor.getString(_indexTopics);
                    }
                    final String _tmpAudioStatus;
                    if (_cursor.isNull(_indexAudioStatus)) {
                        _tmpAudioStatus = null;
                    } else {
                        _tmpAudioStatus = _cursor.getString(_indexAudioStatus);
                    }
                    final boolean _tmpLiked;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_indexLiked);
                    _tmpLiked = _tmp_11 != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(_indexAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_indexAddress);
                    }
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_indexLevel);
                    final FeedScope _tmpScope;
                    final String _tmp_12;
                    if (_cursor.isNull(_indexScope)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_indexScope);
                    }
                    _tmpScope = io.sentry.hints.i_2.u(_tmp_12);
                    final String _tmpSharableLink;
                    if (_cursor.isNull(_indexSharableLink)) {
                        _tmpSharableLink = null;
                    } else {
                        _tmpSharableLink = _cursor.getString(_indexSharableLink);
                    }
                    final String _tmpPublicLinkTranslated;
                    if (_cursor.isNull(_indexPublicLinkTranslated)) {
                        _tmpPublicLinkTranslated = null;
                    } else {
                        _tmpPublicLinkTranslated = _cursor.getString(_indexPublicLinkTranslated);
                    }
                    final String _tmpPublicLinkOriginal;
                    if (_cursor.isNull(_indexPublicLinkOriginal)) {
                        _tmpPublicLinkOriginal = null;
                    } else {
                        _tmpPublicLinkOriginal = _cursor.getString(_indexPublicLinkOriginal);
                    }
                    final boolean _tmpIsHidden;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_indexIsHidden);
                    _tmpIsHidden = _tmp_13 != 0;
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(_indexCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(_indexCategoryId);
                    }
                    final long _tmpCreateAtL;
                    _tmpCreateAtL = _cursor.getLong(_indexCreateAtL);
                    final boolean _tmpAllowConversation;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_indexAllowConversation);
                    _tmpAllowConversation = _tmp_14 != 0;
                    final String _tmpTranslationProvider;
                    if (_cursor.isNull(_indexTranslationProvider)) {
                        _tmpTranslationProvider = null;
                    } else {
                        _tmpTranslationProvider = _cursor.getString(_indexTranslationProvider);
                    }
                    final boolean _tmpShowApology;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_indexShowApology);
                    _tmpShowApology = _tmp_15 != 0;
                    final Long _tmpExpirationDate;
                    if (_cursor.isNull(_indexExpirationDate)) {
                        _tmpExpirationDate = null;
                    } else {
                        _tmpExpirationDate = _cursor.getLong(_indexExpirationDate);
                    }
                    final Rate _tmpRate;
                    if (_cursor.isNull(_indexRateStar) && _cursor.isNull(_indexRateMessage) && _cursor.isNull(_indexRateCreatedAt)) {
                        _tmpRate = null;
                    } else {
                        final Integer _tmpStar;
                        if (_cursor.isNull(_indexRateStar)) {
                            _tmpStar = null;
                        } else {
                            _tmpStar = _cursor.getInt(_indexRateStar);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_indexRateMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_indexRateMessage);
                        }
                        final String _tmpCreatedAt_1;
                        if (_cursor.isNull(_indexRateCreatedAt)) {
                            _tmpCreatedAt_1 = null;
                        } else {
                            _tmpCreatedAt_1 = _cursor.getString(_indexRateCreatedAt);
                        }
                        _tmpRate = new Rate(_tmpStar, _tmpMessage, _tmpCreatedAt_1);
                    }
                    final Report _tmpReport;
                    if (_cursor.isNull(_indexReportType) && _cursor.isNull(_indexReportMessage) && _cursor.isNull(_indexReportCreatedAt)) {
                        _tmpReport = null;
                    } else {
                        final Integer _tmpType_1;
                        if (_cursor.isNull(_indexReportType)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _cursor.getInt(_indexReportType);
                        }
                        final String _tmpMessage_1;
                        if (_cursor.isNull(_indexReportMessage)) {
                            _tmpMessage_1 = null;
                        } else {
                            _tmpMessage_1 = _cursor.getString(_indexReportMessage);
                        }
                        final String _tmpCreatedAt_2;
                        if (_cursor.isNull(_indexReportCreatedAt)) {
                            _tmpCreatedAt_2 = null;
                        } else {
                            _tmpCreatedAt_2 = _cursor.getString(_indexReportCreatedAt);
                        }
                        _tmpReport = new Report(_tmpType_1, _tmpMessage_1, _tmpCreatedAt_2);
                    }
                    final Media _tmpMedia;
                    if ((_cursor.isNull(_indexMediaType) && _cursor.isNull(_indexMediaUrl) && _cursor.isNull(_indexImages) && _cursor.isNull(_indexFileName)) && (_cursor.isNull(_indexFileSize) && _cursor.isNull(_indexThumbnailUrl) && _cursor.isNull(_indexImageHeight) && _cursor.isNull(_indexImageWith))) {
                        _tmpMedia = null;
                    } else {
                        final String _tmpType_2;
                        if (_cursor.isNull(_indexMediaType)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(_indexMediaType);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_indexMediaUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_indexMediaUrl);
                        }
                        final String _tmp_16;
                        if (_cursor.isNull(_indexImages)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_indexImages);
                        }
                        final List _tmpImages;
                        _tmpImages = JsonConverter.toImageList(_tmp_16);
                        final String _tmpFileName;
                        if (_cursor.isNull(_indexFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_indexFileName);
                        }
                        final String _tmpFileSize;
                        if (_cursor.isNull(_indexFileSize)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getString(_indexFileSize);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(_indexThumbnailUrl)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(_indexThumbnailUrl);
                        }
                        final Long _tmpImageHeight;
                        if (_cursor.isNull(_indexImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = _cursor.getLong(_indexImageHeight);
                        }
                        final Long _tmpImageWith;
                        if (_cursor.isNull(_indexImageWith)) {
                            _tmpImageWith = null;
                        } else {
                            _tmpImageWith = _cursor.getLong(_indexImageWith);
                        }
                        _tmpMedia = new Media(_tmpType_2, _tmpUrl, _tmpImages, _tmpFileName, _tmpFileSize, _tmpThumbnailUrl, _tmpImageHeight, _tmpImageWith);
                    }
                    final NotificationEvent _tmpEvent;
                    if ((_cursor.isNull(_indexEventLocation) && _cursor.isNull(_indexEventLatitude) && _cursor.isNull(_indexEventLongitude) && _cursor.isNull(_indexEventStartTime)) && (_cursor.isNull(_indexEventEndTime) && _cursor.isNull(_indexEventAction) && _cursor.isNull(_indexEventStatus))) {
                        _tmpEvent = null;
                    } else {
                        final String _tmpLocation;
                        if (_cursor.isNull(_indexEventLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_indexEventLocation);
                        }
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(_indexEventLatitude);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(_indexEventLongitude);
                        final Long _tmpStartTime;
                        if (_cursor.isNull(_indexEventStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getLong(_indexEventStartTime);
                        }
                        final Long _tmpEndTime;
                        if (_cursor.isNull(_indexEventEndTime)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getLong(_indexEventEndTime);
                        }
                        final PelnoLixAction _tmpAction;
                        final String _tmp_17;
                        if (_cursor.isNull(_indexEventAction)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_indexEventAction);
                        }
                        _tmpAction = io.sentry.hints.i_2.v(_tmp_17);
                        final PelnoLixStatus _tmpStatus;
                        final String _tmp_18;
                        if (_cursor.isNull(_indexEventStatus)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_indexEventStatus);
                        }
                        _tmpStatus = PlaceApiMapper.toStatus(_tmp_18);
                        _tmpEvent = new NotificationEvent(_tmpLocation, _tmpLatitude, _tmpLongitude, _tmpStartTime, _tmpEndTime, _tmpAction, _tmpStatus);
                    }
                    final NotificationVoucher _tmpVoucher;
                    if (_cursor.isNull(_indexVoucherTitle) && _cursor.isNull(_indexVoucherBody) && _cursor.isNull(_indexVoucherOriginalTitle) && _cursor.isNull(_indexVoucherOriginalBody)
                            && _cursor.isNull(_indexVoucherStartTime) && _cursor.isNull(_indexVoucherEndTime) && _cursor.isNull(_indexVoucherIsRedeem) && _cursor.isNull(_indexVoucherRedeemDate)
                            && _cursor.isNull(_indexVoucherIsUsed) && _cursor.isNull(_indexVoucherUseDate) && _cursor.isNull(_indexVoucherSavedDate) && _cursor.isNull(_indexVoucherCancelDate)
                            && _cursor.isNull(_indexVoucherCancelReason) && _cursor.isNull(_indexVoucherOriginalCancelReason) && _cursor.isNull(_indexVoucherTimeZone) && _cursor.isNull(_indexVoucherQrUrl)
                            && _cursor.isNull(_indexVoucherVoucherId) && _cursor.isNull(_indexVoucherRejectedDate) && _cursor.isNull(_indexVoucherUseCount) && _cursor.isNull(_indexVoucherUseLimit)) {
                        _tmpVoucher = null;
                    } else {
                        final String _tmpTitle_1;
                        if (_cursor.isNull(_indexVoucherTitle)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _cursor.getString(_indexVoucherTitle);
                        }
                        final String _tmpBody_1;
                        if (_cursor.isNull(_indexVoucherBody)) {
                            _tmpBody_1 = null;
                        } else {
                            _tmpBody_1 = _cursor.getString(_indexVoucherBody);
                        }
                        final String _tmpOriginalTitle_1;
                        if (_cursor.isNull(_indexVoucherOriginalTitle)) {
                            _tmpOriginalTitle_1 = null;
                        } else {
                            _tmpOriginalTitle_1 = _cursor.getString(_indexVoucherOriginalTitle);
                        }
                        final String _tmpOriginalBody_1;
                        if (_cursor.isNull(_indexVoucherOriginalBody)) {
                            _tmpOriginalBody_1 = null;
                        } else {
                            _tmpOriginalBody_1 = _cursor.getString(_indexVoucherOriginalBody);
                        }
                        final Long _tmpStartTime_1;
                        if (_cursor.isNull(_indexVoucherStartTime)) {
                            _tmpStartTime_1 = null;
                        } else {
                            _tmpStartTime_1 = _cursor.getLong(_indexVoucherStartTime);
                        }
                        final Long _tmpEndTime_1;
                        if (_cursor.isNull(_indexVoucherEndTime)) {
                            _tmpEndTime_1 = null;
                        } else {
                            _tmpEndTime_1 = _cursor.getLong(_indexVoucherEndTime);
                        }
                        final boolean _tmpIsRedeem;
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_indexVoucherIsRedeem);
                        _tmpIsRedeem = _tmp_19 != 0;
                        final Long _tmpRedeemDate;
                        if (_cursor.isNull(_indexVoucherRedeemDate)) {
                            _tmpRedeemDate = null;
                        } else {
                            _tmpRedeemDate = _cursor.getLong(_indexVoucherRedeemDate);
                        }
                        final boolean _tmpIsUsed;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_indexVoucherIsUsed);
                        _tmpIsUsed = _tmp_20 != 0;
                        final Long _tmpUseDate;
                        if (_cursor.isNull(_indexVoucherUseDate)) {
                            _tmpUseDate = null;
                        } else {
                            _tmpUseDate = _cursor.getLong(_indexVoucherUseDate);
                        }
                        final String _tmpSavedDate;
                        if (_cursor.isNull(_indexVoucherSavedDate)) {
                            _tmpSavedDate = null;
                        } else {
                            _tmpSavedDate = _cursor.getString(_indexVoucherSavedDate);
                        }
                        final Long _tmpCancelDate;
                        if (_cursor.isNull(_indexVoucherCancelDate)) {
                            _tmpCancelDate = null;
                        } else {
                            _tmpCancelDate = _cursor.getLong(_indexVoucherCancelDate);
                        }
                        final String _tmpCancelReason_1;
                        if (_cursor.isNull(_indexVoucherCancelReason)) {
                            _tmpCancelReason_1 = null;
                        } else {
                            _tmpCancelReason_1 = _cursor.getString(_indexVoucherCancelReason);
                        }
                        final String _tmpOriginalCancelReason_1;
                        if (_cursor.isNull(_indexVoucherOriginalCancelReason)) {
                            _tmpOriginalCancelReason_1 = null;
                        } else {
                            _tmpOriginalCancelReason_1 = _cursor.getString(_indexVoucherOriginalCancelReason);
                        }
                        final String _tmpTimeZone;
                        if (_cursor.isNull(_indexVoucherTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(_indexVoucherTimeZone);
                        }
                        final String _tmpQrUrl;
                        if (_cursor.isNull(_indexVoucherQrUrl)) {
                            _tmpQrUrl = null;
                        } else {
                            _tmpQrUrl = _cursor.getString(_indexVoucherQrUrl);
                        }
                        final String _tmpVoucherId;
                        if (_cursor.isNull(_indexVoucherVoucherId)) {
                            _tmpVoucherId = null;
                        } else {
                            _tmpVoucherId = _cursor.getString(_indexVoucherVoucherId);
                        }
                        final Long _tmpRejectedDate;
                        if (_cursor.isNull(_indexVoucherRejectedDate)) {
                            _tmpRejectedDate = null;
                        } else {
                            _tmpRejectedDate = _cursor.getLong(_indexVoucherRejectedDate);
                        }
                        final Integer _tmpUseCount;
                        if (_cursor.isNull(_indexVoucherUseCount)) {
                            _tmpUseCount = null;
                        } else {
                            _tmpUseCount = _cursor.getInt(_indexVoucherUseCount);
                        }
                        final Integer _tmpUseLimit;
                        if (_cursor.isNull(_indexVoucherUseLimit)) {
                            _tmpUseLimit = null;
                        } else {
                            _tmpUseLimit = _cursor.getInt(_indexVoucherUseLimit);
                        }
                        _tmpVoucher = new NotificationVoucher(_tmpTitle_1, _tmpBody_1, _tmpOriginalTitle_1, _tmpOriginalBody_1, _tmpStartTime_1, _tmpEndTime_1, _tmpIsRedeem, _tmpRedeemDate, _tmpIsUsed, _tmpUseDate, _tmpSavedDate, _tmpCancelDate, _tmpCancelReason_1, _tmpOriginalCancelReason_1, _tmpTimeZone, _tmpQrUrl, _tmpVoucherId, _tmpRejectedDate, _tmpUseCount, _tmpUseLimit);
                    }
                    final Voucher _tmpNewVoucher;
                    if (_cursor.isNull(_indexNewVoucherId) && _cursor.isNull(_indexNewVoucherTheme) && _cursor.isNull(_indexNewVoucherStart) && _cursor.isNull(_indexNewVoucherEnd)
                            && _cursor.isNull(_indexNewVoucherTranslate) && _cursor.isNull(_indexNewVoucherOriginal) && _cursor.isNull(_indexNewVoucherIsUsed) && _cursor.isNull(_indexNewVoucherAlertId)
                            && _cursor.isNull(_indexNewVoucherLink) && _cursor.isNull(_indexNewVoucherUseLimit) && _cursor.isNull(_indexNewVoucherIsCanceled) && _cursor.isNull(_indexNewVoucherUseCount)
                            && _cursor.isNull(_indexNewVoucherUsedDate) && _cursor.isNull(_indexNewVoucherSavedDate) && _cursor.isNull(_indexNewVoucherRejectedDate) && _cursor.isNull(_indexNewVoucherVoucherCode)) {
                        _tmpNewVoucher = null;
                    } else {
                        final int _tmpId_1;
                        _tmpId_1 = _cursor.getInt(_indexNewVoucherId);
                        final int _tmpTheme;
                        _tmpTheme = _cursor.getInt(_indexNewVoucherTheme);
                        final String _tmpStart;
                        if (_cursor.isNull(_indexNewVoucherStart)) {
                            _tmpStart = null;
                        } else {
                            _tmpStart = _cursor.getString(_indexNewVoucherStart);
                        }
                        final String _tmpEnd;
                        if (_cursor.isNull(_indexNewVoucherEnd)) {
                            _tmpEnd = null;
                        } else {
                            _tmpEnd = _cursor.getString(_indexNewVoucherEnd);
                        }
                        final VoucherTranslate _tmpTranslate;
                        final String _tmp_21;
                        if (_cursor.isNull(_indexNewVoucherTranslate)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_indexNewVoucherTranslate);
                        }
                        _tmpTranslate = JsonConverter.toVoucherTranslate(_tmp_21);
                        final VoucherOriginal _tmpOriginal;
                        final String _tmp_22;
                        if (_cursor.isNull(_indexNewVoucherOriginal)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_indexNewVoucherOriginal);
                        }
                        _tmpOriginal = PlaceApiMapper.toVoucherOriginal(_tmp_22);
                        final boolean _tmpIsUsed_1;
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_indexNewVoucherIsUsed);
                        _tmpIsUsed_1 = _tmp_23 != 0;
                        final int _tmpAlertId;
                        _tmpAlertId = _cursor.getInt(_indexNewVoucherAlertId);
                        final String _tmpLink;
                        if (_cursor.isNull(_indexNewVoucherLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_indexNewVoucherLink);
                        }
                        final int _tmpUseLimit_1;
                        _tmpUseLimit_1 = _cursor.getInt(_indexNewVoucherUseLimit);
                        final boolean _tmpIsCanceled;
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_indexNewVoucherIsCanceled);
                        _tmpIsCanceled = _tmp_24 != 0;
                        final int _tmpUseCount_1;
                        _tmpUseCount_1 = _cursor.getInt(_indexNewVoucherUseCount);
                        final String _tmpUsedDate;
                        if (_cursor.isNull(_indexNewVoucherUsedDate)) {
                            _tmpUsedDate = null;
                        } else {
                            _tmpUsedDate = _cursor.getString(_indexNewVoucherUsedDate);
                        }
                        final String _tmpSavedDate_1;
                        if (_cursor.isNull(_indexNewVoucherSavedDate)) {
                            _tmpSavedDate_1 = null;
                        } else {
                            _tmpSavedDate_1 = _cursor.getString(_indexNewVoucherSavedDate);
                        }
                        final String _tmpRejectedDate_1;
                        if (_cursor.isNull(_indexNewVoucherRejectedDate)) {
                            _tmpRejectedDate_1 = null;
                        } else {
                            _tmpRejectedDate_1 = _cursor.getString(_indexNewVoucherRejectedDate);
                        }
                        final String _tmpVoucherCode;
                        if (_cursor.isNull(_indexNewVoucherVoucherCode)) {
                            _tmpVoucherCode = null;
                        } else {
                            _tmpVoucherCode = _cursor.getString(_indexNewVoucherVoucherCode);
                        }
                        _tmpNewVoucher = new Voucher(_tmpId_1, _tmpTheme, _tmpStart, _tmpEnd, _tmpTranslate, _tmpOriginal, _tmpIsUsed_1, _tmpAlertId, _tmpLink, _tmpUseLimit_1, _tmpIsCanceled, _tmpUseCount_1, _tmpUsedDate, _tmpSavedDate_1, _tmpRejectedDate_1, _tmpVoucherCode);
                    }
                    final Poll _tmpPoll;
                    if ((_cursor.isNull(_indexPollQuestion) && _cursor.isNull(_indexPollType) && _cursor.isNull(_indexPollEndDate) && _cursor.isNull(_indexPollEndDateTimeZone)) && (_cursor.isNull(_indexPollOptions) && _cursor.isNull(_indexPollHasVoted))) {
                        _tmpPoll = null;
                    } else {
                        final String _tmpQuestion;
                        if (_cursor.isNull(_indexPollQuestion)) {
                            _tmpQuestion = null;
                        } else {
                            _tmpQuestion = _cursor.getString(_indexPollQuestion);
                        }
                        final String _tmpType_3;
                        if (_cursor.isNull(_indexPollType)) {
                            _tmpType_3 = null;
                        } else {
                            _tmpType_3 = _cursor.getString(_indexPollType);
                        }
                        final Long _tmpEndDate;
                        if (_cursor.isNull(_indexPollEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getLong(_indexPollEndDate);
                        }
                        final String _tmpEndDateTimeZone;
                        if (_cursor.isNull(_indexPollEndDateTimeZone)) {
                            _tmpEndDateTimeZone = null;
                        } else {
                            _tmpEndDateTimeZone = _cursor.getString(_indexPollEndDateTimeZone);
                        }
                        final List _tmpOptions;
                        final String _tmp_25;
                        if (_cursor.isNull(_indexPollOptions)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getString(_indexPollOptions);
                        }
                        _tmpOptions = FeedDao.getPollOptionsConverter(dao).toPollOptions(_tmp_25);
                        final boolean _tmpHasVoted;
                        final int _tmp_26;
                        _tmp_26 = _cursor.getInt(_indexPollHasVoted);
                        _tmpHasVoted = _tmp_26 != 0;
                        _tmpPoll = new Poll(_tmpQuestion, _tmpType_3, _tmpEndDate, _tmpEndDateTimeZone, _tmpOptions, _tmpHasVoted);
                    }
                    _tmpFeed = new Feed(_tmpId, _tmpType, _tmpLogo, _tmpPlaceName, _tmpCreatedAt, _tmpTitle, _tmpBody, _tmpPreviewBody, _tmpDescription, _tmpOriginalTitle, _tmpOriginalBody, _tmpOriginalPreviewBody, _tmpOriginalDescription, _tmpIsImportant, _tmpPlaceId, _tmpTranslatedFrom, _tmpIsTranslated, _tmpIsBookmark, _tmpMediaOpened, _tmpIsRead, _tmpIsDelivered, _tmpCancelReason, _tmpOriginalCancelReason, _tmpAudioOriginURL, _tmpAudioTranslateURL, _tmpAudioLanguageNameTranslate, _tmpAudioLanguageNameOriginal, _tmpIsTtsEnabledTranslate, _tmpIsTtsEnabledOriginal, _tmpTtsDuration, _tmpTtsDurationOriginal, _tmpMute, _tmpIsMute, _tmpIsTurnOff, _tmpMuteType, _tmpTopics, _tmpAudioStatus, _tmpLiked, _tmpRate, _tmpReport, _tmpAddress, _tmpMedia, _tmpLevel, _tmpScope, _tmpSharableLink, _tmpPublicLinkTranslated, _tmpPublicLinkOriginal, _tmpIsHidden, _tmpCategoryId, _tmpCreateAtL, _tmpAllowConversation, _tmpEvent, _tmpVoucher, _tmpNewVoucher, _tmpTranslationProvider, _tmpPoll, _tmpShowApology, _tmpExpirationDate);
                    _result.add(new FeedItem(_tmpIsOnHome_1, _tmpBookmarkIndex, _tmpPlaceIndex, _tmpPage, _tmpFeed));
                }
                return _result;
            } finally {
                _cursor.close();
                if (_db != null) {
                    _db.finish();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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
                    Media media = cursor.isNull(mediaTypeColumn) && cursor.isNull(mediaUrlColumn) && cursor.isNull(imagesColumn) && cursor.isNull(fileNameColumn) && cursor.isNull(fileSizeColumn) && cursor.isNull(thumbnailUrlColumn) && cursor.isNull(imageHeightColumn) && cursor.isNull(imageWidthColumn) ? null : new Media(cursor.isNull(mediaTypeColumn) ? null : cursor.getString(mediaTypeColumn), cursor.isNull(mediaUrlColumn) ? null : cursor.getString(mediaUrlColumn), JsonConverter.toImageList(cursor.isNull(imagesColumn) ? null : cursor.getString(imagesColumn)), cursor.isNull(fileNameColumn) ? null : cursor.getString(fileNameColumn), cursor.isNull(fileSizeColumn) ? null : cursor.getString(fileSizeColumn), cursor.isNull(thumbnailUrlColumn) ? null : cursor.getString(thumbnailUrlColumn), cursor.isNull(imageHeightColumn) ? null : Long.valueOf(cursor.getLong(imageHeightColumn)), cursor.isNull(imageWidthColumn) ? null : Long.valueOf(cursor.getLong(imageWidthColumn)));
                    NotificationEvent event = cursor.isNull(eventLocationColumn) && cursor.isNull(eventLatitudeColumn) && cursor.isNull(eventLongitudeColumn) && cursor.isNull(eventStartTimeColumn) && cursor.isNull(eventEndTimeColumn) && cursor.isNull(eventActionColumn) && cursor.isNull(eventStatusColumn) ? null : new NotificationEvent(cursor.isNull(eventLocationColumn) ? null : cursor.getString(eventLocationColumn), cursor.getFloat(eventLatitudeColumn), cursor.getFloat(eventLongitudeColumn), cursor.isNull(eventStartTimeColumn) ? null : Long.valueOf(cursor.getLong(eventStartTimeColumn)), cursor.isNull(eventEndTimeColumn) ? null : Long.valueOf(cursor.getLong(eventEndTimeColumn)), io.sentry.hints.i_2.v(cursor.isNull(eventActionColumn) ? null : cursor.getString(eventActionColumn)), PlaceApiMapper.toPelnoLixStatus(cursor.isNull(eventStatusColumn) ? null : cursor.getString(eventStatusColumn)));
                    NotificationVoucher notificationVoucher = (cursor.isNull(voucherTitleColumn) && cursor.isNull(voucherBodyColumn) && cursor.isNull(voucherOriginalTitleColumn) && cursor.isNull(voucherOriginalBodyColumn) && cursor.isNull(voucherStartTimeColumn) && cursor.isNull(voucherEndTimeColumn) && cursor.isNull(voucherIsRedeemColumn) && cursor.isNull(voucherRedeemDateColumn) && cursor.isNull(voucherIsUsedColumn) && cursor.isNull(voucherUseDateColumn) && cursor.isNull(voucherSavedDateColumn) && cursor.isNull(voucherCancelDateColumn) && cursor.isNull(voucherCancelReasonColumn) && cursor.isNull(voucherOriginalCancelReasonColumn) && cursor.isNull(voucherTimeZoneColumn) && cursor.isNull(voucherQrUrlColumn) && cursor.isNull(voucherVoucherIdColumn) && cursor.isNull(voucherRejectedDateColumn) && cursor.isNull(voucherUseCountColumn) && cursor.isNull(voucherUseLimitColumn)) ? null : new NotificationVoucher(cursor.isNull(voucherTitleColumn) ? null : cursor.getString(voucherTitleColumn), cursor.isNull(voucherBodyColumn) ? null : cursor.getString(voucherBodyColumn), cursor.isNull(voucherOriginalTitleColumn) ? null : cursor.getString(voucherOriginalTitleColumn), cursor.isNull(voucherOriginalBodyColumn) ? null : cursor.getString(voucherOriginalBodyColumn), cursor.isNull(voucherStartTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherStartTimeColumn)), cursor.isNull(voucherEndTimeColumn) ? null : Long.valueOf(cursor.getLong(voucherEndTimeColumn)), cursor.getInt(voucherIsRedeemColumn) != 0, cursor.isNull(voucherRedeemDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRedeemDateColumn)), cursor.getInt(voucherIsUsedColumn) != 0, cursor.isNull(voucherUseDateColumn) ? null : Long.valueOf(cursor.getLong(voucherUseDateColumn)), cursor.isNull(voucherSavedDateColumn) ? null : cursor.getString(voucherSavedDateColumn), cursor.isNull(voucherCancelDateColumn) ? null : Long.valueOf(cursor.getLong(voucherCancelDateColumn)), cursor.isNull(voucherCancelReasonColumn) ? null : cursor.getString(voucherCancelReasonColumn), cursor.isNull(voucherOriginalCancelReasonColumn) ? null : cursor.getString(voucherOriginalCancelReasonColumn), cursor.isNull(voucherTimeZoneColumn) ? null : cursor.getString(voucherTimeZoneColumn), cursor.isNull(voucherQrUrlColumn) ? null : cursor.getString(voucherQrUrlColumn), cursor.isNull(voucherVoucherIdColumn) ? null : cursor.getString(voucherVoucherIdColumn), cursor.isNull(voucherRejectedDateColumn) ? null : Long.valueOf(cursor.getLong(voucherRejectedDateColumn)), cursor.isNull(voucherUseCountColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseCountColumn)), cursor.isNull(voucherUseLimitColumn) ? null : Integer.valueOf(cursor.getInt(voucherUseLimitColumn)));
                    Voucher voucher = (cursor.isNull(newVoucherIdColumn) && cursor.isNull(newVoucherThemeColumn) && cursor.isNull(newVoucherStartColumn) && cursor.isNull(newVoucherEndColumn) && cursor.isNull(newVoucherTranslateColumn) && cursor.isNull(newVoucherOriginalColumn) && cursor.isNull(newVoucherIsUsedColumn) && cursor.isNull(newVoucherAlertIdColumn) && cursor.isNull(newVoucherQrUrlColumn) && cursor.isNull(newVoucherUseLimitColumn) && cursor.isNull(newVoucherIsCanceledColumn) && cursor.isNull(newVoucherUseCountColumn) && cursor.isNull(newVoucherUsedDateColumn) && cursor.isNull(newVoucherSavedDateColumn) && cursor.isNull(newVoucherRejectedDateColumn) && cursor.isNull(newVoucherCodeColumn)) ? null : new Voucher(cursor.getInt(newVoucherIdColumn), cursor.getInt(newVoucherThemeColumn), cursor.isNull(newVoucherStartColumn) ? null : cursor.getString(newVoucherStartColumn), cursor.isNull(newVoucherEndColumn) ? null : cursor.getString(newVoucherEndColumn), JsonConverter.toVoucherTranslate(cursor.isNull(newVoucherTranslateColumn) ? null : cursor.getString(newVoucherTranslateColumn)), PlaceApiMapper.toVoucherOriginal(cursor.isNull(newVoucherOriginalColumn) ? null : cursor.getString(newVoucherOriginalColumn)), cursor.getInt(newVoucherIsUsedColumn) != 0, cursor.getInt(newVoucherAlertIdColumn), cursor.isNull(newVoucherQrUrlColumn) ? null : cursor.getString(newVoucherQrUrlColumn), cursor.getInt(newVoucherUseLimitColumn), cursor.getInt(newVoucherIsCanceledColumn) != 0, cursor.getInt(newVoucherUseCountColumn), cursor.isNull(newVoucherUsedDateColumn) ? null : cursor.getString(newVoucherUsedDateColumn), cursor.isNull(newVoucherSavedDateColumn) ? null : cursor.getString(newVoucherSavedDateColumn), cursor.isNull(newVoucherRejectedDateColumn) ? null : cursor.getString(newVoucherRejectedDateColumn), cursor.isNull(newVoucherCodeColumn) ? null : cursor.getString(newVoucherCodeColumn));
                    Poll poll = (cursor.isNull(pollQuestionColumn) && cursor.isNull(pollTypeColumn) && cursor.isNull(pollEndDateColumn) && cursor.isNull(pollEndDateTimeZoneColumn) && cursor.isNull(pollOptionsColumn) && cursor.isNull(pollHasVotedColumn)) ? null : new Poll(cursor.isNull(pollQuestionColumn) ? null : cursor.getString(pollQuestionColumn), cursor.isNull(pollTypeColumn) ? null : cursor.getString(pollTypeColumn), cursor.isNull(pollEndDateColumn) ? null : Long.valueOf(cursor.getLong(pollEndDateColumn)), cursor.isNull(pollEndDateTimeZoneColumn) ? null : cursor.getString(pollEndDateTimeZoneColumn), FeedDao.pollOptionsConverter(feedDao).toPollOptions(cursor.isNull(pollOptionsColumn) ? null : cursor.getString(pollOptionsColumn)), cursor.getInt(pollHasVotedColumn) != 0);
                    rows.add(new FeedItem(isOnHome, bookmarkIndex, placeIndex, page, new Feed(id, notiType, logo, placeName, createdAt, title, body, previewBody, description, originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId, translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered, cancelReason, originalCancelReason, audioOriginUrl, audioTranslateUrl, audioLanguageNameTranslate, audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin, ttsDuration, ttsDurationOriginal, mute, isMute, isTurnOff, muteType, topics, audioStatus, liked, rate, report, address, media, level, scope, sharableLink, publicLinkTranslated, publicLinkOriginal, isHidden, categoryId, createAtLong, allowConversation, event, notificationVoucher, voucher, translationProvider, poll, showApologize, expirationDate)));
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

    // Runs the feed query and turns each cursor row into a Feed.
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
            throw rethrow(undeclared$);
        }
    }

   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }
}
