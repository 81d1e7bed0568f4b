package app.feed.query2;

import static cursor.CursorColumns.getColumnIndex;

import sqlquery.SqlQuery;

import json.JsonConverter;
import mapper.PlaceApiMapper;
import dbutil.DbQueries;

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

public final class FeedQueryCallable implements Callable {
    public final FeedDaoImpl dao;

    public final SqlQuery query;

    // Reads every row of the feed query into a list of feed items.
    private final ArrayList<FeedItem> readFeedItems() {
        try {
            final ISpan _span = Sentry.getSpan();
            final ISpan _db = _span == null ? null : _span.startChild("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
            final Cursor _cursor = DbQueries.query(FeedDaoImpl.getDatabase(dao), query, false);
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
                        final List<String> _tmpImages;
                        _tmpImages = JsonConverter.toStringList(_tmp_16);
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
                        _tmpOptions = FeedDaoImpl.getPollOptionsConverter(dao).fromJsonList(_tmp_25);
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
            throw rethrow$(thrown);
        }
    }
}
