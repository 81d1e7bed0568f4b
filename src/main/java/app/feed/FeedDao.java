/*
 * Fills caller-supplied lists of feed items by loading rows of the `feed` table whose
 * `new_voucher_id` matches the keys of an IdMap, turning each row into a Feed wrapped in a
 * FeedItem. loadFeedsByVoucherIds is the only method. It splits oversized key sets into batches
 * and calls itself on each batch, then builds one parameterized IN query, binds the keys and walks
 * the cursor. Each row is decoded column by column by fixed position, with converter calls
 * producing FeedType, FeedScope, image lists and voucher parts. Results flow back only by
 * appending to the list stored under the matching key; the method returns nothing.
 */
package app.feed;

import configStoreHolder.SqlQuery;
import configStoreHolder.RoomDbUtil;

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
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.hints.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.feed.query2.FeedItem;

import homeFilterInjector.IdMap;

import androidx.room.util.StringUtil;

import registry.ActionRegistry;

import app.json.JsonConverter;

import app.place3.PlaceApiMapper;

import cursors.CursorUtil;

/**
 * Holds the database handle that the query runs against and the converters that row decoding
 * calls. Each new instance builds its own poll converter and its own OtpTimestampDao.
 */
public final class FeedDao {
    public final AppDatabase_Impl database;
    public final JsonConverter feedCache;
    /**
     * Instance converter for the poll_options column. Unlike the JsonConverter and PlaceApiMapper
     * helpers, which are called statically, this converter is reached through the field.
     */
    public final cloud.fenvatia.database.feed.convertor.PollConverter listParser;
    /**
     * Built in the constructor from this DAO and the same database handle.
     */
    public final OtpTimestampDao insertionAdapter;

    /**
     * insertionAdapter is created last and is handed this. The other three fields are therefore
     * already assigned at the moment OtpTimestampDao receives the reference.
     */
    public FeedDao(final AppDatabase_Impl __db) {
        this.feedCache = JsonConverter.INSTANCE;
        this.listParser = new cloud.fenvatia.database.feed.convertor.PollConverter();
        this.database = __db;
        this.insertionAdapter = new OtpTimestampDao(this, __db);
    }

    /**
     * Precondition: each key of pMap is a new_voucher_id, and each value is the list that matching
     * rows are appended to. Lists are never cleared, so calling twice with the same map appends
     * the rows twice. Rows arrive in the cursor's order. A key with no matching rows leaves its
     * list unchanged, and a key whose get returns null has its rows read but dropped.
     */
    public final void loadFeedsByVoucherIds(final IdMap<ArrayList<FeedItem>> pMap) {
        // An empty key set returns at once, so no statement with zero placeholders is ever built
        // or run.
        if (pMap.isEmpty()) {
            return;
        }
        // 999 matches SQLite's long-standing default cap on bound parameters per statement, and
        // each key takes one parameter. Example: 2500 keys make recursive calls with 999, 999 and
        // then 502 keys. 1998 keys make exactly two calls and no remainder call, because
        // tmpItemIndex is back to 0 when the loop ends.
        if (pMap.size() > 999) {
            // Sized for one full batch. A fresh map replaces it after each flush, so a batch that
            // has already been sent is never refilled.
            IdMap<ArrayList<FeedItem>> tmpInnerMap = new IdMap<ArrayList<FeedItem>>(999);
            final int tmpMapSize = pMap.size();
            int tmpIndex = 0;
            int tmpItemIndex = 0;
            // Split large maps into batches of 999 keys and load each batch recursively.
            while (tmpIndex < tmpMapSize) {
                // Each key is carried into the batch together with pMap's value for it. The
                // recursive call therefore appends to the same value the caller passed in under
                // that key.
                tmpInnerMap.put(pMap.keyAt(tmpIndex), pMap.valueAt(tmpIndex));
                tmpItemIndex++;
                // Flush when the batch is full. The recursive call sees at most 999 keys, so it
                // skips the batching branch and runs the query path directly.
                if (tmpItemIndex == 999) {
                    loadFeedsByVoucherIds(tmpInnerMap);
                    tmpInnerMap = new IdMap<ArrayList<FeedItem>>(999);
                    tmpItemIndex = 0;
                }
                tmpIndex++;
            }
            // Send the last partial batch, if any, then return so the oversized map itself is
            // never queried as a whole.
            if (tmpItemIndex > 0) {
                loadFeedsByVoucherIds(tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SELECT lists 118 columns, indices 0 to 117, and every read below uses these
        // positions directly instead of looking columns up by name. Adding, removing or reordering
        // a column here therefore means shifting each later index, including the ranges in the
        // grouped non-NULL checks for the embedded objects.
        _stringBuilder.append("SELECT `isOnHome`,`bookmarkIndex`,`placeIndex`,`page`,`id`,`notiType`,`logo`,`placeName`,`createdAt`,`title`,`body`,`previewBody`,`description`,`originalTitle`,`originalBody`,`originalPreviewBody`,`originalDescription`,`isImportant`,`placeId`,`translatedFrom`,`isTranslated`,`isBookmark`,`isMediaOpened`,`isRead`,`isDelivered`,`cancelReason`,`originalCancelReason`,`audioOriginURL`,`audioTranslateURL`,`audioLanguageNameTranslate`,`audioLanguageNameOriginal`,`isTtsEnabledTranslate`,`isTtsEnabledOrigin`,`ttsDuration`,`ttsDurationOriginal`,`mute`,`isMute`,`isTurnOff`,`muteType`,`topics`,`audio_status`,`liked`,`address`,`level`,`scope`,`sharableLink`,`publicLinkTranslated`,`publicLinkOriginal`,`isHidden`,`categoryId`,`createAtLong`,`allowConversation`,`translationProvider`,`showApologize`,`expirationDate`,`rate_star`,`rate_message`,`rate_createdAt`,`report_type`,`report_message`,`report_createdAt`,`type`,`url`,`images`,`fileName`,`fileSize`,`thumbnailUrl`,`imageHeight`,`imageWidth`,`event_location`,`event_latitude`,`event_longitude`,`event_startTime`,`event_endTime`,`event_eventAction`,`event_eventStatus`,`voucher_title`,`voucher_body`,`voucher_originalTitle`,`voucher_originalBody`,`voucher_startTime`,`voucher_endTime`,`voucher_isRedeem`,`voucher_redeemDate`,`voucher_isUsed`,`voucher_useDate`,`voucher_savedDate`,`voucher_cancelDate`,`voucher_cancelReason`,`voucher_originalCancelReason`,`voucher_timeZone`,`voucher_qrUrl`,`voucher_voucherId`,`voucher_rejectedDate`,`voucher_useCount`,`voucher_useLimit`,`new_voucher_id`,`new_voucher_theme`,`new_voucher_start`,`new_voucher_end`,`new_voucher_translate`,`new_voucher_original`,`new_voucher_isUsed`,`new_voucher_alertId`,`new_voucher_voucherQrUrl`,`new_voucher_useLimit`,`new_voucher_isCanceled`,`new_voucher_useCount`,`new_voucher_usedDate`,`new_voucher_savedDate`,`new_voucher_rejectedDate`,`new_voucher_voucherCode`,`poll_question`,`poll_type`,`poll_endDate`,`poll_endDateTimeZone`,`poll_options`,`poll_hasVoted` FROM `feed` WHERE `new_voucher_id` IN (");
        final int _inputSize = pMap.size();
        // Appends one ? per key, comma separated, so the IN list has exactly _inputSize
        // parameters. With 3 keys the statement ends in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final TreeMap _queryPool = SqlQuery.queryPool;
        final SqlQuery _statement = RoomDbUtil.acquire(_inputSize, _sql);
        // SQLite argument indices start at 1, so the key at map position i is bound at position i
        // + 1, in the same order keyAt walks the map.
        int _argIndex = 1;
        for (int i = 0; i < pMap.size(); i++) {
            final long _item = pMap.keyAt(i);
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DbUtil.query(database, _statement, false);
        try {
            // new_voucher_id is the only column looked up by name, because it is the one that ties
            // a row back to its map key.
            final int _cursorIndexOfNewVoucherId = CursorUtil.getColumnIndex(_cursor, "new_voucher_id");
            // If the result set has no new_voucher_id column, no row can be matched to a key, so
            // the method returns with the lists untouched. The finally block still closes the
            // cursor on this path.
            if (_cursorIndexOfNewVoucherId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // The key is read as a long to match the long keys bound above. It sits at index
                // 96, the same column the Voucher group below reads as its id.
                final long _key = _cursor.getLong(_cursorIndexOfNewVoucherId);
                // Rows are matched by key lookup, so several rows sharing one new_voucher_id all
                // go to the same list, in cursor order.
                final ArrayList<FeedItem> _tmpRelation = pMap.get(_key);
                // The IN filter means the key is one of those bound, but a row whose key yields no
                // list is skipped rather than causing a failure.
                if (_tmpRelation != null) {
                    final Integer _tmpIsOnHome;
                    // Columns 0 to 3 go to FeedItem, not Feed. They are read as nullable Integers
                    // so that a NULL stays null instead of turning into 0.
                    if (_cursor.isNull(0)) {
                        _tmpIsOnHome = null;
                    } else {
                        _tmpIsOnHome = _cursor.getInt(0);
                    }
                    final Boolean _tmpIsOnHome_1;
                    // Tri-state conversion: NULL stays null, 0 becomes false, and any other value,
                    // for example 2, becomes true.
                    if (_tmpIsOnHome == null) {
                        _tmpIsOnHome_1 = null;
                    } else {
                        _tmpIsOnHome_1 = _tmpIsOnHome != 0;
                    }
                    final Integer _tmpBookmarkIndex;
                    if (_cursor.isNull(1)) {
                        _tmpBookmarkIndex = null;
                    } else {
                        _tmpBookmarkIndex = _cursor.getInt(1);
                    }
                    final Integer _tmpPlaceIndex;
                    if (_cursor.isNull(2)) {
                        _tmpPlaceIndex = null;
                    } else {
                        _tmpPlaceIndex = _cursor.getInt(2);
                    }
                    final Integer _tmpPage;
                    if (_cursor.isNull(3)) {
                        _tmpPage = null;
                    } else {
                        _tmpPage = _cursor.getInt(3);
                    }
                    // Columns 4 to 54 are the feed's own scalars. The pattern throughout is fixed:
                    // columns mapped to primitives (int, long, float, boolean) are read without an
                    // isNull check, while object-typed ones (String, Integer, Long) are checked
                    // first so NULL stays null.
                    final Feed _tmpFeed;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(4);
                    final FeedType _tmpNotiType;
                    final String _tmp;
                    if (_cursor.isNull(5)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(5);
                    }
                    // notiType is stored as text and converted by PlaceApiMapper.toFeedType. A
                    // NULL column passes null to that converter, so its handling of null decides
                    // the FeedType for such rows.
                    _tmpNotiType = PlaceApiMapper.toFeedType(_tmp);
                    final String _tmpLogo;
                    if (_cursor.isNull(6)) {
                        _tmpLogo = null;
                    } else {
                        _tmpLogo = _cursor.getString(6);
                    }
                    final String _tmpPlaceName;
                    if (_cursor.isNull(7)) {
                        _tmpPlaceName = null;
                    } else {
                        _tmpPlaceName = _cursor.getString(7);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(8)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(8);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(9)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(9);
                    }
                    final String _tmpBody;
                    if (_cursor.isNull(10)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(10);
                    }
                    final String _tmpPreviewBody;
                    if (_cursor.isNull(11)) {
                        _tmpPreviewBody = null;
                    } else {
                        _tmpPreviewBody = _cursor.getString(11);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(12)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(12);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursor.isNull(13)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(13);
                    }
                    final String _tmpOriginalBody;
                    if (_cursor.isNull(14)) {
                        _tmpOriginalBody = null;
                    } else {
                        _tmpOriginalBody = _cursor.getString(14);
                    }
                    final String _tmpOriginalPreviewBody;
                    if (_cursor.isNull(15)) {
                        _tmpOriginalPreviewBody = null;
                    } else {
                        _tmpOriginalPreviewBody = _cursor.getString(15);
                    }
                    final String _tmpOriginalDescription;
                    if (_cursor.isNull(16)) {
                        _tmpOriginalDescription = null;
                    } else {
                        _tmpOriginalDescription = _cursor.getString(16);
                    }
                    // Booleans are stored as integers: 0 reads as false and any non-zero value
                    // reads as true. The same rule holds for every flag column below.
                    final boolean _tmpIsImportant;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(17);
                    _tmpIsImportant = _tmp_1 != 0;
                    final int _tmpPlaceId;
                    _tmpPlaceId = _cursor.getInt(18);
                    final String _tmpTranslatedFrom;
                    if (_cursor.isNull(19)) {
                        _tmpTranslatedFrom = null;
                    } else {
                        _tmpTranslatedFrom = _cursor.getString(19);
                    }
                    final boolean _tmpIsTranslated;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(20);
                    _tmpIsTranslated = _tmp_2 != 0;
                    final boolean _tmpIsBookmark;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(21);
                    _tmpIsBookmark = _tmp_3 != 0;
                    final boolean _tmpIsMediaOpened;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(22);
                    _tmpIsMediaOpened = _tmp_4 != 0;
                    final boolean _tmpIsRead;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(23);
                    _tmpIsRead = _tmp_5 != 0;
                    final boolean _tmpIsDelivered;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(24);
                    _tmpIsDelivered = _tmp_6 != 0;
                    final String _tmpCancelReason;
                    if (_cursor.isNull(25)) {
                        _tmpCancelReason = null;
                    } else {
                        _tmpCancelReason = _cursor.getString(25);
                    }
                    final String _tmpOriginalCancelReason;
                    if (_cursor.isNull(26)) {
                        _tmpOriginalCancelReason = null;
                    } else {
                        _tmpOriginalCancelReason = _cursor.getString(26);
                    }
                    final String _tmpAudioOriginURL;
                    if (_cursor.isNull(27)) {
                        _tmpAudioOriginURL = null;
                    } else {
                        _tmpAudioOriginURL = _cursor.getString(27);
                    }
                    final String _tmpAudioTranslateURL;
                    if (_cursor.isNull(28)) {
                        _tmpAudioTranslateURL = null;
                    } else {
                        _tmpAudioTranslateURL = _cursor.getString(28);
                    }
                    final String _tmpAudioLanguageNameTranslate;
                    if (_cursor.isNull(29)) {
                        _tmpAudioLanguageNameTranslate = null;
                    } else {
                        _tmpAudioLanguageNameTranslate = _cursor.getString(29);
                    }
                    final String _tmpAudioLanguageNameOriginal;
                    if (_cursor.isNull(30)) {
                        _tmpAudioLanguageNameOriginal = null;
                    } else {
                        _tmpAudioLanguageNameOriginal = _cursor.getString(30);
                    }
                    final boolean _tmpIsTtsEnabledTranslate;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(31);
                    _tmpIsTtsEnabledTranslate = _tmp_7 != 0;
                    final boolean _tmpIsTtsEnabledOrigin;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(32);
                    _tmpIsTtsEnabledOrigin = _tmp_8 != 0;
                    final String _tmpTtsDuration;
                    if (_cursor.isNull(33)) {
                        _tmpTtsDuration = null;
                    } else {
                        _tmpTtsDuration = _cursor.getString(33);
                    }
                    final String _tmpTtsDurationOriginal;
                    if (_cursor.isNull(34)) {
                        _tmpTtsDurationOriginal = null;
                    } else {
                        _tmpTtsDurationOriginal = _cursor.getString(34);
                    }
                    // mute and muteType stay plain ints. isMute and isTurnOff, which sit beside
                    // them, are turned into booleans.
                    final int _tmpMute;
                    _tmpMute = _cursor.getInt(35);
                    final boolean _tmpIsMute;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(36);
                    _tmpIsMute = _tmp_9 != 0;
                    final boolean _tmpIsTurnOff;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(37);
                    _tmpIsTurnOff = _tmp_10 != 0;
                    final int _tmpMuteType;
                    _tmpMuteType = _cursor.getInt(38);
                    final String _tmpTopics;
                    if (_cursor.isNull(39)) {
                        _tmpTopics = null;
                    } else {
                        _tmpTopics = _cursor.getString(39);
                    }
                    final String _tmpAudioStatus;
                    if (_cursor.isNull(40)) {
                        _tmpAudioStatus = null;
                    } else {
                        _tmpAudioStatus = _cursor.getString(40);
                    }
                    final boolean _tmpLiked;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(41);
                    _tmpLiked = _tmp_12 != 0;
                    final String _tmpAddress;
                    if (_cursor.isNull(42)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(42);
                    }
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(43);
                    final FeedScope _tmpScope;
                    final String _tmp_13;
                    if (_cursor.isNull(44)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(44);
                    }
                    // The scope text is passed to i_2.u, whose result is the FeedScope handed to
                    // the Feed constructor.
                    _tmpScope = i_2.u(_tmp_13);
                    final String _tmpSharableLink;
                    if (_cursor.isNull(45)) {
                        _tmpSharableLink = null;
                    } else {
                        _tmpSharableLink = _cursor.getString(45);
                    }
                    final String _tmpPublicLinkTranslated;
                    if (_cursor.isNull(46)) {
                        _tmpPublicLinkTranslated = null;
                    } else {
                        _tmpPublicLinkTranslated = _cursor.getString(46);
                    }
                    final String _tmpPublicLinkOriginal;
                    if (_cursor.isNull(47)) {
                        _tmpPublicLinkOriginal = null;
                    } else {
                        _tmpPublicLinkOriginal = _cursor.getString(47);
                    }
                    final boolean _tmpIsHidden;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(48);
                    _tmpIsHidden = _tmp_14 != 0;
                    final Integer _tmpCategoryId;
                    if (_cursor.isNull(49)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getInt(49);
                    }
                    // createAtLong is a primitive long read directly. expirationDate, just below,
                    // is a nullable Long, so only expirationDate can be absent in the Feed.
                    final long _tmpCreateAtLong;
                    _tmpCreateAtLong = _cursor.getLong(50);
                    final boolean _tmpAllowConversation;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(51);
                    _tmpAllowConversation = _tmp_15 != 0;
                    final String _tmpTranslationProvider;
                    if (_cursor.isNull(52)) {
                        _tmpTranslationProvider = null;
                    } else {
                        _tmpTranslationProvider = _cursor.getString(52);
                    }
                    final boolean _tmpShowApologize;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(53);
                    _tmpShowApologize = _tmp_16 != 0;
                    final Long _tmpExpirationDate;
                    if (_cursor.isNull(54)) {
                        _tmpExpirationDate = null;
                    } else {
                        _tmpExpirationDate = _cursor.getLong(54);
                    }
                    // Embedded group rule: a Rate is built only when at least one of its columns
                    // 55 to 57 is non-NULL. When all three are NULL, the Feed gets a null Rate
                    // rather than a Rate full of nulls. Every group below follows the same rule
                    // over its own column range.
                    final Rate _tmpRate;
                    if (!_cursor.isNull(55) || !_cursor.isNull(56) || !_cursor.isNull(57)) {
                        final Integer _tmpStar;
                        if (_cursor.isNull(55)) {
                            _tmpStar = null;
                        } else {
                            _tmpStar = _cursor.getInt(55);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(56)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(56);
                        }
                        final String _tmpCreatedAt_1;
                        if (_cursor.isNull(57)) {
                            _tmpCreatedAt_1 = null;
                        } else {
                            _tmpCreatedAt_1 = _cursor.getString(57);
                        }
                        _tmpRate = new Rate(_tmpStar, _tmpMessage, _tmpCreatedAt_1);
                    } else {
                        _tmpRate = null;
                    }
                    final Report _tmpReport;
                    // Report covers columns 58 to 60. For example, a row where only report_type is
                    // set to 3 yields a Report with type 3 and a null message and date.
                    if (!_cursor.isNull(58) || !_cursor.isNull(59) || !_cursor.isNull(60)) {
                        final Integer _tmpType;
                        if (_cursor.isNull(58)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(58);
                        }
                        final String _tmpMessage_1;
                        if (_cursor.isNull(59)) {
                            _tmpMessage_1 = null;
                        } else {
                            _tmpMessage_1 = _cursor.getString(59);
                        }
                        final String _tmpCreatedAt_2;
                        if (_cursor.isNull(60)) {
                            _tmpCreatedAt_2 = null;
                        } else {
                            _tmpCreatedAt_2 = _cursor.getString(60);
                        }
                        _tmpReport = new Report(_tmpType, _tmpMessage_1, _tmpCreatedAt_2);
                    } else {
                        _tmpReport = null;
                    }
                    final Media _tmpMedia;
                    // Media spans columns 61 to 68: eight checks for eight constructor arguments.
                    // If a column is added to this group, its index must also join the condition,
                    // or a row with only that column set would produce no Media.
                    if (!_cursor.isNull(61) || !_cursor.isNull(62) || !_cursor.isNull(63) || !_cursor.isNull(64)
                            || !_cursor.isNull(65) || !_cursor.isNull(66) || !_cursor.isNull(67)
                            || !_cursor.isNull(68)) {
                        final String _tmpType_1;
                        if (_cursor.isNull(61)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _cursor.getString(61);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(62)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(62);
                        }
                        final List<cloud.fenvatia.database.feed.model.Image> _tmpImages;
                        final String _tmp_17;
                        if (_cursor.isNull(63)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(63);
                        }
                        // The images column holds text that JsonConverter.toImageList turns into
                        // the image list. This runs only when the Media group has at least one
                        // non-NULL column.
                        _tmpImages = JsonConverter.toImageList(_tmp_17);
                        final String _tmpFileSize;
                        if (_cursor.isNull(64)) {
                            _tmpFileSize = null;
                        } else {
                            _tmpFileSize = _cursor.getString(64);
                        }
                        final String _tmpThumbnailUrl;
                        if (_cursor.isNull(65)) {
                            _tmpThumbnailUrl = null;
                        } else {
                            _tmpThumbnailUrl = _cursor.getString(65);
                        }
                        final String _tmpImageHeight;
                        if (_cursor.isNull(66)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = _cursor.getString(66);
                        }
                        final Long _tmpImageWidth;
                        if (_cursor.isNull(67)) {
                            _tmpImageWidth = null;
                        } else {
                            _tmpImageWidth = _cursor.getLong(67);
                        }
                        final Long _tmpFileLength;
                        if (_cursor.isNull(68)) {
                            _tmpFileLength = null;
                        } else {
                            _tmpFileLength = _cursor.getLong(68);
                        }
                        _tmpMedia = new Media(_tmpType_1, _tmpFileName, _tmpImages, _tmpFileSize, _tmpThumbnailUrl, _tmpImageHeight, _tmpImageWidth, _tmpFileLength);
                    } else {
                        _tmpMedia = null;
                    }
                    final NotificationEvent _tmpNotiEvent;
                    // NotificationEvent spans columns 69 to 75, the event_ prefixed ones, in
                    // constructor order.
                    if (!_cursor.isNull(69) || !_cursor.isNull(70) || !_cursor.isNull(71) || !_cursor.isNull(72)
                            || !_cursor.isNull(73) || !_cursor.isNull(74) || !_cursor.isNull(75)) {
                        final String _tmpLocation;
                        if (_cursor.isNull(69)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(69);
                        }
                        // Latitude and longitude are primitive floats read without a NULL check.
                        // Within a built event, the model therefore never holds null for them,
                        // even when those columns are NULL.
                        final float _tmpLatitude;
                        _tmpLatitude = _cursor.getFloat(70);
                        final float _tmpLongitude;
                        _tmpLongitude = _cursor.getFloat(71);
                        final Long _tmpStartTime;
                        if (_cursor.isNull(72)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getLong(72);
                        }
                        final Long _tmpEndTime;
                        if (_cursor.isNull(73)) {
                            _tmpEndTime = null;
                        } else {
                            _tmpEndTime = _cursor.getLong(73);
                        }
                        final PelnoLixAction _tmpEventAction;
                        final String _tmp_18;
                        if (_cursor.isNull(74)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(74);
                        }
                        // event_eventAction text goes through i_2.v and event_eventStatus through
                        // PlaceApiMapper.toPelnoLixStatus, giving the two typed values the event
                        // constructor takes.
                        _tmpEventAction = i_2.v(_tmp_18);
                        final PelnoLixStatus _tmpEventStatus;
                        final String _tmp_19;
                        if (_cursor.isNull(75)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(75);
                        }
                        _tmpEventStatus = PlaceApiMapper.toPelnoLixStatus(_tmp_19);
                        _tmpNotiEvent = new NotificationEvent(_tmpLocation, _tmpLatitude, _tmpLongitude, _tmpStartTime, _tmpEndTime, _tmpEventAction, _tmpEventStatus);
                    } else {
                        _tmpNotiEvent = null;
                    }
                    final NotificationVoucher _tmpNotiVoucher;
                    // NotificationVoucher covers twenty columns, 76 to 95, the voucher_ prefixed
                    // ones. Its constructor takes them in the same order as the columns.
                    if (!_cursor.isNull(76) || !_cursor.isNull(77) || !_cursor.isNull(78) || !_cursor.isNull(79)
                            || !_cursor.isNull(80) || !_cursor.isNull(81) || !_cursor.isNull(82)
                            || !_cursor.isNull(83) || !_cursor.isNull(84) || !_cursor.isNull(85)
                            || !_cursor.isNull(86) || !_cursor.isNull(87) || !_cursor.isNull(88)
                            || !_cursor.isNull(89) || !_cursor.isNull(90) || !_cursor.isNull(91)
                            || !_cursor.isNull(92) || !_cursor.isNull(93) || !_cursor.isNull(94)
                            || !_cursor.isNull(95)) {
                        final String _tmpTitle_1;
                        if (_cursor.isNull(76)) {
                            _tmpTitle_1 = null;
                        } else {
                            _tmpTitle_1 = _cursor.getString(76);
                        }
                        final String _tmpBody_1;
                        if (_cursor.isNull(77)) {
                            _tmpBody_1 = null;
                        } else {
                            _tmpBody_1 = _cursor.getString(77);
                        }
                        final String _tmpOriginalTitle_1;
                        if (_cursor.isNull(78)) {
                            _tmpOriginalTitle_1 = null;
                        } else {
                            _tmpOriginalTitle_1 = _cursor.getString(78);
                        }
                        final String _tmpOriginalBody_1;
                        if (_cursor.isNull(79)) {
                            _tmpOriginalBody_1 = null;
                        } else {
                            _tmpOriginalBody_1 = _cursor.getString(79);
                        }
                        final Long _tmpStartTime_1;
                        if (_cursor.isNull(80)) {
                            _tmpStartTime_1 = null;
                        } else {
                            _tmpStartTime_1 = _cursor.getLong(80);
                        }
                        final Long _tmpEndTime_1;
                        if (_cursor.isNull(81)) {
                            _tmpEndTime_1 = null;
                        } else {
                            _tmpEndTime_1 = _cursor.getLong(81);
                        }
                        final boolean _tmpIsRedeem;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(82);
                        _tmpIsRedeem = _tmp_20 != 0;
                        final Long _tmpRedeemDate;
                        if (_cursor.isNull(83)) {
                            _tmpRedeemDate = null;
                        } else {
                            _tmpRedeemDate = _cursor.getLong(83);
                        }
                        final boolean _tmpIsUsed;
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(84);
                        _tmpIsUsed = _tmp_21 != 0;
                        final Long _tmpUseDate;
                        if (_cursor.isNull(85)) {
                            _tmpUseDate = null;
                        } else {
                            _tmpUseDate = _cursor.getLong(85);
                        }
                        // savedDate is text here, while the other dates in this group are nullable
                        // Longs.
                        final String _tmpSavedDate;
                        if (_cursor.isNull(86)) {
                            _tmpSavedDate = null;
                        } else {
                            _tmpSavedDate = _cursor.getString(86);
                        }
                        final Long _tmpCancelDate;
                        if (_cursor.isNull(87)) {
                            _tmpCancelDate = null;
                        } else {
                            _tmpCancelDate = _cursor.getLong(87);
                        }
                        final String _tmpCancelReason_1;
                        if (_cursor.isNull(88)) {
                            _tmpCancelReason_1 = null;
                        } else {
                            _tmpCancelReason_1 = _cursor.getString(88);
                        }
                        final String _tmpOriginalCancelReason_1;
                        if (_cursor.isNull(89)) {
                            _tmpOriginalCancelReason_1 = null;
                        } else {
                            _tmpOriginalCancelReason_1 = _cursor.getString(89);
                        }
                        final String _tmpTimeZone;
                        if (_cursor.isNull(90)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getString(90);
                        }
                        final String _tmpQrUrl;
                        if (_cursor.isNull(91)) {
                            _tmpQrUrl = null;
                        } else {
                            _tmpQrUrl = _cursor.getString(91);
                        }
                        final String _tmpVoucherId;
                        if (_cursor.isNull(92)) {
                            _tmpVoucherId = null;
                        } else {
                            _tmpVoucherId = _cursor.getString(92);
                        }
                        final Long _tmpRejectedDate;
                        if (_cursor.isNull(93)) {
                            _tmpRejectedDate = null;
                        } else {
                            _tmpRejectedDate = _cursor.getLong(93);
                        }
                        final Integer _tmpUseCount;
                        if (_cursor.isNull(94)) {
                            _tmpUseCount = null;
                        } else {
                            _tmpUseCount = _cursor.getInt(94);
                        }
                        final Integer _tmpUseLimit;
                        if (_cursor.isNull(95)) {
                            _tmpUseLimit = null;
                        } else {
                            _tmpUseLimit = _cursor.getInt(95);
                        }
                        _tmpNotiVoucher = new NotificationVoucher(_tmpTitle_1, _tmpBody_1, _tmpOriginalTitle_1, _tmpOriginalBody_1, _tmpStartTime_1, _tmpEndTime_1, _tmpIsRedeem, _tmpRedeemDate, _tmpIsUsed, _tmpUseDate, _tmpSavedDate, _tmpCancelDate, _tmpCancelReason_1, _tmpOriginalCancelReason_1, _tmpTimeZone, _tmpQrUrl, _tmpVoucherId, _tmpRejectedDate, _tmpUseCount, _tmpUseLimit);
                    } else {
                        _tmpNotiVoucher = null;
                    }
                    final Voucher _tmpNewVoucher;
                    // Voucher spans columns 96 to 111, and 96 is new_voucher_id, the column the
                    // WHERE clause filtered on. SQL IN never matches NULL, so every returned row
                    // has that column set. This condition therefore always holds here, and each
                    // FeedItem built by this method carries a non-null Voucher.
                    if (!_cursor.isNull(96) || !_cursor.isNull(97) || !_cursor.isNull(98) || !_cursor.isNull(99)
                            || !_cursor.isNull(100) || !_cursor.isNull(101) || !_cursor.isNull(102)
                            || !_cursor.isNull(103) || !_cursor.isNull(104) || !_cursor.isNull(105)
                            || !_cursor.isNull(106) || !_cursor.isNull(107) || !_cursor.isNull(108)
                            || !_cursor.isNull(109) || !_cursor.isNull(110) || !_cursor.isNull(111)) {
                        // id, theme, alertId, useLimit and useCount are primitive ints read
                        // without NULL checks, unlike the nullable Integer counts in
                        // NotificationVoucher.
                        final int _tmpId_1;
                        _tmpId_1 = _cursor.getInt(96);
                        final int _tmpTheme;
                        _tmpTheme = _cursor.getInt(97);
                        final String _tmpStart;
                        if (_cursor.isNull(98)) {
                            _tmpStart = null;
                        } else {
                            _tmpStart = _cursor.getString(98);
                        }
                        final String _tmpEnd;
                        if (_cursor.isNull(99)) {
                            _tmpEnd = null;
                        } else {
                            _tmpEnd = _cursor.getString(99);
                        }
                        // new_voucher_translate and new_voucher_original are stored as text. The
                        // first is decoded by JsonConverter.toVoucherTranslate and the second by
                        // PlaceApiMapper.toVoucherOriginal.
                        final VoucherTranslate _tmpTranslate;
                        final String _tmp_22;
                        if (_cursor.isNull(100)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(100);
                        }
                        _tmpTranslate = JsonConverter.toVoucherTranslate(_tmp_22);
                        final VoucherOriginal _tmpOriginal_1;
                        final String _tmp_23;
                        if (_cursor.isNull(101)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(101);
                        }
                        _tmpOriginal_1 = PlaceApiMapper.toVoucherOriginal(_tmp_23);
                        final boolean _tmpIsUsed_1;
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(102);
                        _tmpIsUsed_1 = _tmp_24 != 0;
                        final int _tmpAlertId;
                        _tmpAlertId = _cursor.getInt(103);
                        final String _tmpVoucherQrUrl;
                        if (_cursor.isNull(104)) {
                            _tmpVoucherQrUrl = null;
                        } else {
                            _tmpVoucherQrUrl = _cursor.getString(104);
                        }
                        final int _tmpUseLimit_1;
                        _tmpUseLimit_1 = _cursor.getInt(105);
                        final boolean _tmpIsCanceled;
                        final int _tmp_25;
                        _tmp_25 = _cursor.getInt(106);
                        _tmpIsCanceled = _tmp_25 != 0;
                        final int _tmpUseCount_1;
                        _tmpUseCount_1 = _cursor.getInt(107);
                        final String _tmpUsedDate;
                        if (_cursor.isNull(108)) {
                            _tmpUsedDate = null;
                        } else {
                            _tmpUsedDate = _cursor.getString(108);
                        }
                        final String _tmpSavedDate_1;
                        if (_cursor.isNull(109)) {
                            _tmpSavedDate_1 = null;
                        } else {
                            _tmpSavedDate_1 = _cursor.getString(109);
                        }
                        final String _tmpRejectedDate_1;
                        if (_cursor.isNull(110)) {
                            _tmpRejectedDate_1 = null;
                        } else {
                            _tmpRejectedDate_1 = _cursor.getString(110);
                        }
                        final String _tmpVoucherCode;
                        if (_cursor.isNull(111)) {
                            _tmpVoucherCode = null;
                        } else {
                            _tmpVoucherCode = _cursor.getString(111);
                        }
                        _tmpNewVoucher = new Voucher(_tmpId_1, _tmpTheme, _tmpStart, _tmpEnd, _tmpTranslate, _tmpOriginal_1, _tmpIsUsed_1, _tmpAlertId, _tmpVoucherQrUrl, _tmpUseLimit_1, _tmpIsCanceled, _tmpUseCount_1, _tmpUsedDate, _tmpSavedDate_1, _tmpRejectedDate_1, _tmpVoucherCode);
                    } else {
                        _tmpNewVoucher = null;
                    }
                    final Poll _tmpPoll;
                    // Poll spans the last six columns, 112 to 117.
                    if (!_cursor.isNull(112) || !_cursor.isNull(113) || !_cursor.isNull(114) || !_cursor.isNull(115)
                            || !_cursor.isNull(116) || !_cursor.isNull(117)) {
                        final String _tmpQuestion;
                        if (_cursor.isNull(112)) {
                            _tmpQuestion = null;
                        } else {
                            _tmpQuestion = _cursor.getString(112);
                        }
                        final String _tmpType_2;
                        if (_cursor.isNull(113)) {
                            _tmpType_2 = null;
                        } else {
                            _tmpType_2 = _cursor.getString(113);
                        }
                        final Long _tmpEndDate;
                        if (_cursor.isNull(114)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getLong(114);
                        }
                        final String _tmpEndDateTimeZone;
                        if (_cursor.isNull(115)) {
                            _tmpEndDateTimeZone = null;
                        } else {
                            _tmpEndDateTimeZone = _cursor.getString(115);
                        }
                        final List _tmpOptions;
                        final String _tmp_26;
                        if (_cursor.isNull(116)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getString(116);
                        }
                        // The options text is decoded through the listParser instance created in
                        // the constructor.
                        _tmpOptions = this.listParser.toPollOptions(_tmp_26);
                        // hasVoted is a primitive boolean, so every Poll built from a row carries
                        // a definite value for it.
                        final boolean _tmpHasVoted;
                        final int _tmp_27;
                        _tmp_27 = _cursor.getInt(117);
                        _tmpHasVoted = _tmp_27 != 0;
                        _tmpPoll = new Poll(_tmpQuestion, _tmpType_2, _tmpEndDate, _tmpEndDateTimeZone, _tmpOptions, _tmpHasVoted);
                    } else {
                        _tmpPoll = null;
                    }
                    // Feed's constructor order differs from the column order. Rate and report come
                    // before address, media sits between address and level, and the event, voucher
                    // and poll groups are mixed in among translationProvider, showApologize and
                    // expirationDate. Match arguments by name, not position, when editing this
                    // call.
                    _tmpFeed = new Feed(_tmpId, _tmpNotiType, _tmpLogo, _tmpPlaceName, _tmpCreatedAt, _tmpTitle, _tmpBody, _tmpPreviewBody, _tmpDescription, _tmpOriginalTitle, _tmpOriginalBody, _tmpOriginalPreviewBody, _tmpOriginalDescription, _tmpIsImportant, _tmpPlaceId, _tmpTranslatedFrom, _tmpIsTranslated, _tmpIsBookmark, _tmpIsMediaOpened, _tmpIsRead, _tmpIsDelivered, _tmpCancelReason, _tmpOriginalCancelReason, _tmpAudioOriginURL, _tmpAudioTranslateURL, _tmpAudioLanguageNameTranslate, _tmpAudioLanguageNameOriginal, _tmpIsTtsEnabledTranslate, _tmpIsTtsEnabledOrigin, _tmpTtsDuration, _tmpTtsDurationOriginal, _tmpMute, _tmpIsMute, _tmpIsTurnOff, _tmpMuteType, _tmpTopics, _tmpAudioStatus, _tmpLiked, _tmpRate, _tmpReport, _tmpAddress, _tmpMedia, _tmpLevel, _tmpScope, _tmpSharableLink, _tmpPublicLinkTranslated, _tmpPublicLinkOriginal, _tmpIsHidden, _tmpCategoryId, _tmpCreateAtLong, _tmpAllowConversation, _tmpNotiEvent, _tmpNotiVoucher, _tmpNewVoucher, _tmpTranslationProvider, _tmpPoll, _tmpShowApologize, _tmpExpirationDate);
                    // The four listing columns read first wrap the Feed in a FeedItem, which is
                    // appended to the caller's list for this key.
                    _tmpRelation.add(new FeedItem(_tmpIsOnHome_1, _tmpBookmarkIndex, _tmpPlaceIndex, _tmpPage, _tmpFeed));
                }
            }
        } finally {
            // Closing in finally covers both the early return on a missing key column and any
            // exception thrown while decoding a row.
            _cursor.close();
        }
    }
}
