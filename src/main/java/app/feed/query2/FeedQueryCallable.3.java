package app.feed.query2;

import configStoreHolder.EmptyResultException;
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

import converters.FeedConverters;
import cursors.CursorUtil;
import io.sentry.ISpan;
import io.sentry.Sentry;
import java.util.List;
import java.util.concurrent.Callable;
import mappers.JsonMappers;

public final class FeedQueryCallable implements Callable {
    public final FeedDaoImpl dao;
    public final SqlQuery statement;

    private final FeedItem queryFeed2() {
        try {
            ISpan _sentry_result = null;
            final ISpan _span = Sentry.getSpan();
            if (_span != null) {
                _sentry_result = _span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            }
            final RoomDatabase _db = FeedDaoImpl.getDatabase(dao);
            final Cursor _cursor = DbUtil.query(_db, statement, false);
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
                    _tmpNotiType_1 = FeedConverters.toFeedType(_tmpNotiType);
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
                        _tmpImages = JsonMappers.toStringList(_tmp_19);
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
                        _tmpEventStatus_1 = FeedConverters.toPelnoLixStatus(_tmpEventStatus);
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
                        _tmpTranslate = JsonMappers.toVoucherTranslate(_tmp_22);
                        final VoucherOriginal _tmpOriginal_1;
                        final String _tmp_23;
                        if (_cursor.isNull(_cursorIndexOfOriginal)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(_cursorIndexOfOriginal);
                        }
                        _tmpOriginal_1 = FeedConverters.toVoucherOriginal(_tmp_23);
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
                        _tmpOptions = FeedDaoImpl.getStringListConverter(dao).toStringList(_tmp_26);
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
                    throw new EmptyResultException("Query returned empty result set: ".concat(statement.getSql()));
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
}
