package app.feed.query2;

import T2.B_2;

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

import converter.JsonConverter;
import mapping.PlaceApiMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedQueryCallable implements Callable {

    public final FeedDao dao;
    public final B_2 query;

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
                        final List<String> _tmpImages;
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
}
