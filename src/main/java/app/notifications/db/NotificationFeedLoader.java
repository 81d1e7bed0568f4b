/*
 * Runs one prepared SQL statement through the DAO's applicationHolder and turns the cursor into
 * either a list of NotificationEntity objects or a single nullable Double, depending on the mode
 * fixed at construction. call() picks the path from the mode. The two list paths look up every
 * column index once, then walk the rows and build a Feed from scalar columns plus up to seven
 * embedded objects (Rate, Report, Media, NotificationEvent, NotificationVoucher, Voucher, Poll).
 * Each path closes its cursor in a finally block and passes any Throwable on unchecked through
 * rethrow. The count path releases the statement after its single read, while the list paths leave
 * that release to finalize.
 */
package app.notifications.db;

import configStoreHolder.SqlQuery;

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
import cloud.fenvatia.database.feed.model.event.NotificationEvent;

import io.sentry.M0_2;
import io.sentry.O_2;
import io.sentry.hints.i_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.notification.model.NotificationEntity;

import app.place3.PlaceApiMapper;

import cursors.CursorUtil;

import alerts.DbUtil;

import app.json.JsonConverter;

/**
 * Room query callable for the notifications DAO. Modes 0 and 1 map the cursor rows
 * into a list of {@link NotificationEntity}; any other mode reads a single nullable
 * {@code Double} from the first column of the first row.
 */
public final class NotificationFeedLoader implements Callable {

    /**
     * Mode that sends call() and loadFeeds() to queryFeeds. Mode 1 sends call() to
     * queryFeedsLegacy. Every other integer, negative ones included, sends call() to queryCount.
     */
    private static final int MODE_FEED = 0;
    /**
     * loadFeeds routes any mode other than 0 to queryFeedsLegacy, so this constant is not the only
     * value that reaches that path.
     */
    private static final int MODE_LEGACY = 1;

    /**
     * Fixed for the life of the instance. It decides which query call() runs and whether finalize
     * releases the statement or leaves it to queryCount.
     */
    public final int mode;
    /**
     * Used for two things: its applicationHolder is the first argument to DbUtil.query, and its
     * networkModule converts the poll_options column into poll options.
     */
    public final NotificationDao databaseHolder;
    /**
     * The same statement is used for every run of this instance. It is passed to DbUtil.query and
     * released either at the end of queryCount or in finalize.
     */
    public final SqlQuery statement;

    /**
     * Stores the three values with no checks. A null holder only fails later, when a query method
     * reads databaseHolder.applicationHolder. Any int is accepted as a mode, and any value other
     * than 0 or 1 means the count path.
     */
    public NotificationFeedLoader(
            NotificationDao databaseHolder,
            SqlQuery statement,
            int mode
    ) {
        this.mode = mode;
        this.databaseHolder = databaseHolder;
        this.statement = statement;
    }

    /**
     * Entry point when this object runs as a Callable. It narrows the return type to Object and
     * declares no checked exceptions, which is why the query methods send every failure through
     * rethrow instead of throwing it checked.
     */
    @Override
    public Object call() {
        // Callers must cast the result to match the mode they constructed with. Example: mode 1
        // returns the ArrayList from queryFeedsLegacy, while mode 7 returns a Double, or null,
        // from queryCount.
        switch (mode) {
            case MODE_FEED:
                return queryFeeds();
            case MODE_LEGACY:
                return queryFeedsLegacy();
            default:
                return queryCount();
        }
    }

    /**
     * Typed list accessor. Mode 0 runs queryFeeds, and any other mode, including a count mode such
     * as 2, runs queryFeedsLegacy rather than queryCount. The count mode's single-value read is
     * therefore reachable only through call().
     */
    public ArrayList loadFeeds() {
        if (mode == MODE_FEED) return queryFeeds();
        return queryFeedsLegacy();
    }

    /**
     * Called by the garbage collector at most once per object. For the list modes it releases the
     * statement here, because queryFeeds and queryFeedsLegacy never do. For other modes it only
     * defers to Object.finalize, since queryCount has already released the statement in its own
     * finally.
     */
    @Override
    public void finalize() throws Throwable {
        // The class extends Object directly, and Object's finalize does nothing, so for modes 0
        // and 1 super.finalize() is never called and nothing else runs on that branch.
        if (mode != MODE_FEED && mode != MODE_LEGACY) {
            super.finalize();
            return;
        }
        // This release comes after the last possible use of the object. Before this point a
        // list-mode instance can run call() several times with the same statement.
        statement.release();
    }

    /**
     * Reads at most one value: the first column of the first row. Example: if the first row holds
     * 12.0, the result is the Double 12.0. An empty result or a NULL first cell gives null.
     * Further rows and columns are ignored.
     */
    private Object queryCount() {
        // The value from M0_2.c() may be null. A child is created only when it is not, and each
        // finally block checks child for null before calling l().
        O_2 parent = M0_2.c();
        // The same two fixed strings are passed here and in both list methods.
        O_2 child = parent != null ? parent.y("db.sql.room", "cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao") : null;
        try {
            // If this call throws, there is no cursor and the inner try is never entered. The
            // close, the child's l() and the statement release in that finally are all skipped,
            // and the Throwable goes straight to the outer catch.
            Cursor cursor = DbUtil.query(databaseHolder.applicationHolder, this.statement, false);
            try {
                // Starts as null, so both an empty cursor and a NULL first cell fall through to a
                // null return without any extra branch.
                Double result = null;
                // For an empty cursor, moveToFirst returns false and the && short-circuits, so
                // isNull is never asked about a row that does not exist.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    // Only runs when the first cell is non-NULL. The primitive double from
                    // getDouble is autoboxed into the Double result.
                    result = cursor.getDouble(0);
                }
                // Returned from inside the try, so the finally below still runs before the caller
                // receives the value.
                return result;
            } finally {
                // The finally works in a fixed order: close the cursor, then finish the child,
                // then release the statement. If close throws, the two later steps do not run.
                cursor.close();
                // child is null whenever M0_2.c() returned null above, and then there is nothing
                // to finish.
                if (child != null) {
                    child.l();
                }
                // Only this path releases the statement right after use. That is why finalize does
                // no release for non-list modes.
                statement.release();
            }
        } catch (Throwable th) {
            // rethrow never returns. The throw keyword here only lets the compiler see that the
            // method ends. The original Throwable, not a wrapper, reaches the caller, including
            // any throw from the finally above.
            throw rethrow(th);
        }
    }

    /**
     * Builds one NotificationEntity per row in cursor order, pairing the notifyId column with a
     * Feed built from all the other columns. Each embedded object is built only when at least one
     * of its columns is non-NULL. The statement is not released here; finalize does that for this
     * mode.
     */
    private ArrayList queryFeeds() {
        O_2 parent = M0_2.c();
        O_2 child = parent != null ? parent.y("db.sql.room", "cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao") : null;
        try {
            // Failure here, before a cursor exists, skips the inner finally entirely and goes to
            // the outer catch.
            Cursor cursor = DbUtil.query(databaseHolder.applicationHolder, this.statement, false);
            try {
                // Every index is looked up by name once, before the loop, so each row reads by
                // position only. The names must match the statement's result columns exactly, and
                // a column renamed in the SQL must be renamed here too.
                int notifyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyId");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int notiTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int previewBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewBody");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int originalTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalTitle");
                int originalBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalBody");
                int originalPreviewBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPreviewBody");
                int originalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalDescription");
                int isImportantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isImportant");
                int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                int translatedFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedFrom");
                int isTranslatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslated");
                int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
                int isMediaOpenedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaOpened");
                int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                int isDeliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelivered");
                int cancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelReason");
                int originalCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalCancelReason");
                // The two audio URL columns end in upper-case URL, unlike the camelCase used
                // elsewhere. The lookup string must keep that spelling to match the result column.
                int audioOriginUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioOriginURL");
                int audioTranslateUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioTranslateURL");
                int audioLanguageNameTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioLanguageNameTranslate");
                int audioLanguageNameOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioLanguageNameOriginal");
                int isTtsEnabledTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTtsEnabledTranslate");
                int isTtsEnabledOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTtsEnabledOrigin");
                int ttsDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ttsDuration");
                int ttsDurationOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ttsDurationOriginal");
                int muteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mute");
                int isMuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMute");
                int isTurnOffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTurnOff");
                int muteTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muteType");
                int topicsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topics");
                // audio_status, and the rate_, report_, event_, voucher_, new_voucher_ and poll_
                // prefixes below, break from the camelCase of the plain Feed columns. Each prefix
                // marks the group of columns that feeds one embedded object.
                int audioStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_status");
                int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                int scopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
                int sharableLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharableLink");
                int publicLinkTranslatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkTranslated");
                int publicLinkOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkOriginal");
                int isHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int createAtLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAtLong");
                int allowConversationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowConversation");
                int translationProviderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translationProvider");
                int showApologizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showApologize");
                int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
                int rateStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_star");
                int rateMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_message");
                int rateCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_createdAt");
                int reportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_type");
                int reportMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_message");
                int reportCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_createdAt");
                // The media columns carry no prefix, so the bare names type, url, images,
                // fileName, fileSize, thumbnailUrl, imageHeight and imageWidth together make up
                // the Media group.
                int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int mediaUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                int imageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
                int imageWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
                int eventLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_location");
                int eventLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_latitude");
                int eventLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_longitude");
                int eventStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_startTime");
                int eventEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_endTime");
                int eventActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_eventAction");
                int eventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_eventStatus");
                // voucher_ columns feed the NotificationVoucher and new_voucher_ columns feed the
                // Voucher. The two are tested and built independently, so one row can carry both,
                // either or neither.
                int voucherTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_title");
                int voucherBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_body");
                int voucherOriginalTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalTitle");
                int voucherOriginalBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalBody");
                int voucherStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_startTime");
                int voucherEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_endTime");
                int voucherIsRedeemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_isRedeem");
                int voucherRedeemDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_redeemDate");
                int voucherIsUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_isUsed");
                int voucherUseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useDate");
                int voucherSavedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_savedDate");
                int voucherCancelDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_cancelDate");
                int voucherCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_cancelReason");
                int voucherOriginalCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalCancelReason");
                int voucherTimeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_timeZone");
                int voucherQrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_qrUrl");
                int voucherVoucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_voucherId");
                int voucherRejectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_rejectedDate");
                int voucherUseCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useCount");
                int voucherUseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useLimit");
                int newVoucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_id");
                int newVoucherThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_theme");
                int newVoucherStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_start");
                int newVoucherEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_end");
                int newVoucherTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_translate");
                int newVoucherOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_original");
                int newVoucherIsUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_isUsed");
                int newVoucherAlertIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_alertId");
                int newVoucherQrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_voucherQrUrl");
                int newVoucherUseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_useLimit");
                int newVoucherIsCanceledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_isCanceled");
                int newVoucherUseCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_useCount");
                int newVoucherUsedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_usedDate");
                int newVoucherSavedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_savedDate");
                int newVoucherRejectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_rejectedDate");
                int newVoucherCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_voucherCode");
                int pollQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_question");
                int pollTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_type");
                int pollEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_endDate");
                int pollEndDateTimeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_endDateTimeZone");
                int pollOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_options");
                int pollHasVotedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_hasVoted");
                // Sized up front from the row count. An empty cursor yields an empty list, never
                // null.
                ArrayList list = new ArrayList(cursor.getCount());
                // The cursor starts before the first row, so moveToNext both moves onto each row
                // in turn and ends the loop after the last one.
                while (cursor.moveToNext()) {
                    // notifyId stays outside the Feed and is only joined with it in the
                    // NotificationEntity at the end of the row.
                    int notifyId = cursor.getInt(notifyIdIndex);
                    int feedId = cursor.getInt(idIndex);
                    // The raw notiType text, or null for a NULL cell, goes to
                    // PlaceApiMapper.toFeedType. How null or unknown text is handled is decided
                    // there.
                    FeedType feedType = PlaceApiMapper.toFeedType(cursor.isNull(notiTypeIndex) ? null : cursor.getString(notiTypeIndex));
                    // Nullable text columns all follow one pattern: ask isNull first, then call
                    // getString, so a NULL cell becomes a Java null.
                    String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                    String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
                    // createdAt is carried as text, separately from the numeric createAtLong read
                    // further down. Both reach the Feed.
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                    String previewBody = cursor.isNull(previewBodyIndex) ? null : cursor.getString(previewBodyIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String originalBody = cursor.isNull(originalBodyIndex) ? null : cursor.getString(originalBodyIndex);
                    String originalPreviewBody = cursor.isNull(originalPreviewBodyIndex) ? null : cursor.getString(originalPreviewBodyIndex);
                    String originalDescription = cursor.isNull(originalDescriptionIndex) ? null : cursor.getString(originalDescriptionIndex);
                    // Flags are stored as integers and read with getInt and no null check. 0 gives
                    // false, and any other value, such as 1 or -1, gives true.
                    boolean isImportant = cursor.getInt(isImportantIndex) != 0;
                    // placeId, mute, muteType and level are plain ints read without a null check.
                    // What a NULL cell yields for them is up to the cursor.
                    int placeId = cursor.getInt(placeIdIndex);
                    String translatedFrom = cursor.isNull(translatedFromIndex) ? null : cursor.getString(translatedFromIndex);
                    boolean isTranslated = cursor.getInt(isTranslatedIndex) != 0;
                    boolean isBookmark = cursor.getInt(isBookmarkIndex) != 0;
                    boolean isMediaOpened = cursor.getInt(isMediaOpenedIndex) != 0;
                    boolean isRead = cursor.getInt(isReadIndex) != 0;
                    boolean isDelivered = cursor.getInt(isDeliveredIndex) != 0;
                    String cancelReason = cursor.isNull(cancelReasonIndex) ? null : cursor.getString(cancelReasonIndex);
                    String originalCancelReason = cursor.isNull(originalCancelReasonIndex) ? null : cursor.getString(originalCancelReasonIndex);
                    String audioOriginUrl = cursor.isNull(audioOriginUrlIndex) ? null : cursor.getString(audioOriginUrlIndex);
                    String audioTranslateUrl = cursor.isNull(audioTranslateUrlIndex) ? null : cursor.getString(audioTranslateUrlIndex);
                    String audioLanguageNameTranslate = cursor.isNull(audioLanguageNameTranslateIndex) ? null : cursor.getString(audioLanguageNameTranslateIndex);
                    String audioLanguageNameOriginal = cursor.isNull(audioLanguageNameOriginalIndex) ? null : cursor.getString(audioLanguageNameOriginalIndex);
                    boolean isTtsEnabledTranslate = cursor.getInt(isTtsEnabledTranslateIndex) != 0;
                    boolean isTtsEnabledOrigin = cursor.getInt(isTtsEnabledOriginIndex) != 0;
                    // Both TTS durations are kept as text exactly as stored. No numeric parsing
                    // happens here.
                    String ttsDuration = cursor.isNull(ttsDurationIndex) ? null : cursor.getString(ttsDurationIndex);
                    String ttsDurationOriginal = cursor.isNull(ttsDurationOriginalIndex) ? null : cursor.getString(ttsDurationOriginalIndex);
                    // mute is kept as an int, while the neighbouring isMute and isTurnOff are
                    // turned into booleans. All three go to the Feed as separate arguments.
                    int mute = cursor.getInt(muteIndex);
                    boolean isMute = cursor.getInt(isMuteIndex) != 0;
                    boolean isTurnOff = cursor.getInt(isTurnOffIndex) != 0;
                    int muteType = cursor.getInt(muteTypeIndex);
                    // topics is passed on as raw text. Unlike images or poll_options, it goes
                    // through no converter here.
                    String topics = cursor.isNull(topicsIndex) ? null : cursor.getString(topicsIndex);
                    String audioStatus = cursor.isNull(audioStatusIndex) ? null : cursor.getString(audioStatusIndex);
                    boolean liked = cursor.getInt(likedIndex) != 0;
                    String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                    int level = cursor.getInt(levelIndex);
                    // The scope text, or null, is handed to i_2.u, and its result is used as the
                    // FeedScope.
                    FeedScope feedScope = i_2.u(cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex));
                    String sharableLink = cursor.isNull(sharableLinkIndex) ? null : cursor.getString(sharableLinkIndex);
                    String publicLinkTranslated = cursor.isNull(publicLinkTranslatedIndex) ? null : cursor.getString(publicLinkTranslatedIndex);
                    String publicLinkOriginal = cursor.isNull(publicLinkOriginalIndex) ? null : cursor.getString(publicLinkOriginalIndex);
                    boolean isHidden = cursor.getInt(isHiddenIndex) != 0;
                    // One of the few nullable numbers: a NULL categoryId gives a null Integer,
                    // while a stored 42 is autoboxed to 42.
                    Integer categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getInt(categoryIdIndex);
                    // createAtLong is a primitive long read with no null check, unlike categoryId
                    // just above.
                    long createAtLong = cursor.getLong(createAtLongIndex);
                    boolean allowConversation = cursor.getInt(allowConversationIndex) != 0;
                    String translationProvider = cursor.isNull(translationProviderIndex) ? null : cursor.getString(translationProviderIndex);
                    boolean showApologize = cursor.getInt(showApologizeIndex) != 0;
                    // A NULL expiration cell stays a null Long, so a missing expiry can be told
                    // apart from a stored 0.
                    Long expirationDate = cursor.isNull(expirationDateIndex) ? null : cursor.getLong(expirationDateIndex);
                    // Rate is null only when all three rate_ columns are NULL. Example: rate_star
                    // 4 with NULL message and createdAt gives a Rate with star 4 and the other two
                    // fields null, not a null Rate.
                    Rate rate = (cursor.isNull(rateStarIndex) && cursor.isNull(rateMessageIndex) && cursor.isNull(rateCreatedAtIndex))
                            ? null
                            : new Rate(
                            cursor.isNull(rateStarIndex) ? null : cursor.getInt(rateStarIndex),
                            cursor.isNull(rateMessageIndex) ? null : cursor.getString(rateMessageIndex),
                            cursor.isNull(rateCreatedAtIndex) ? null : cursor.getString(rateCreatedAtIndex)
                    );
                    // Same rule as for Rate: one non-NULL report_ column is enough to build a
                    // Report, with the missing ones passed as null and report_type read as a
                    // nullable Integer.
                    Report report = (cursor.isNull(reportTypeIndex) && cursor.isNull(reportMessageIndex) && cursor.isNull(reportCreatedAtIndex))
                            ? null
                            : new Report(
                            cursor.isNull(reportTypeIndex) ? null : cursor.getInt(reportTypeIndex),
                            cursor.isNull(reportMessageIndex) ? null : cursor.getString(reportMessageIndex),
                            cursor.isNull(reportCreatedAtIndex) ? null : cursor.getString(reportCreatedAtIndex)
                    );
                    Media media;
                    // Media stays null only when all eight media columns are NULL. A row with only
                    // thumbnailUrl set still gets a Media with its other fields null.
                    if (cursor.isNull(mediaTypeIndex) && cursor.isNull(mediaUrlIndex) && cursor.isNull(imagesIndex) && cursor.isNull(fileNameIndex) && cursor.isNull(fileSizeIndex) && cursor.isNull(thumbnailUrlIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex)) {
                        media = null;
                    } else {
                        // images is stored as text and turned into a list by
                        // JsonConverter.toImageList, which receives null for a NULL cell. Height
                        // and width become nullable Long values.
                        media = new Media(
                                cursor.isNull(mediaTypeIndex) ? null : cursor.getString(mediaTypeIndex),
                                cursor.isNull(mediaUrlIndex) ? null : cursor.getString(mediaUrlIndex),
                                JsonConverter.toImageList(cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex)),
                                cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex),
                                cursor.isNull(fileSizeIndex) ? null : cursor.getString(fileSizeIndex),
                                cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex),
                                cursor.isNull(imageHeightIndex) ? null : cursor.getLong(imageHeightIndex),
                                cursor.isNull(imageWidthIndex) ? null : cursor.getLong(imageWidthIndex)
                        );
                    }
                    NotificationEvent notificationEvent;
                    // All seven event_ columns take part in this all-NULL test, latitude and
                    // longitude included.
                    if (cursor.isNull(eventLocationIndex) && cursor.isNull(eventLatitudeIndex) && cursor.isNull(eventLongitudeIndex) && cursor.isNull(eventStartTimeIndex) && cursor.isNull(eventEndTimeIndex) && cursor.isNull(eventActionIndex) && cursor.isNull(eventStatusIndex)) {
                        notificationEvent = null;
                    } else {
                        // Latitude and longitude use getFloat with no null check. If, say, only
                        // event_location is set, both coordinates come from NULL cells and get
                        // whatever the cursor returns for them. The action text goes to i_2.v and
                        // the status text to PlaceApiMapper.toEventStatus.
                        notificationEvent = new NotificationEvent(
                                cursor.isNull(eventLocationIndex) ? null : cursor.getString(eventLocationIndex),
                                cursor.getFloat(eventLatitudeIndex),
                                cursor.getFloat(eventLongitudeIndex),
                                cursor.isNull(eventStartTimeIndex) ? null : cursor.getLong(eventStartTimeIndex),
                                cursor.isNull(eventEndTimeIndex) ? null : cursor.getLong(eventEndTimeIndex),
                                i_2.v(cursor.isNull(eventActionIndex) ? null : cursor.getString(eventActionIndex)),
                                PlaceApiMapper.toEventStatus(cursor.isNull(eventStatusIndex) ? null : cursor.getString(eventStatusIndex))
                        );
                    }
                    // Voucher composite
                    NotificationVoucher notificationVoucher;
                    // All twenty voucher_ columns must be NULL for the NotificationVoucher to be
                    // null. One set column, such as voucher_qrUrl alone, builds it with the
                    // nullable fields passed as null.
                    if (cursor.isNull(voucherTitleIndex) && cursor.isNull(voucherBodyIndex) && cursor.isNull(voucherOriginalTitleIndex) && cursor.isNull(voucherOriginalBodyIndex) &&
                            cursor.isNull(voucherStartTimeIndex) && cursor.isNull(voucherEndTimeIndex) && cursor.isNull(voucherIsRedeemIndex) && cursor.isNull(voucherRedeemDateIndex) &&
                            cursor.isNull(voucherIsUsedIndex) && cursor.isNull(voucherUseDateIndex) && cursor.isNull(voucherSavedDateIndex) && cursor.isNull(voucherCancelDateIndex) &&
                            cursor.isNull(voucherCancelReasonIndex) && cursor.isNull(voucherOriginalCancelReasonIndex) && cursor.isNull(voucherTimeZoneIndex) && cursor.isNull(voucherQrUrlIndex) &&
                            cursor.isNull(voucherVoucherIdIndex) && cursor.isNull(voucherRejectedDateIndex) && cursor.isNull(voucherUseCountIndex) && cursor.isNull(voucherUseLimitIndex)) {
                        notificationVoucher = null;
                    } else {
                        // voucher_isRedeem and voucher_isUsed become booleans through getInt != 0.
                        // The dates are nullable Longs, except savedDate, which stays text.
                        // useCount and useLimit are nullable Integers.
                        notificationVoucher = new NotificationVoucher(
                                cursor.isNull(voucherTitleIndex) ? null : cursor.getString(voucherTitleIndex),
                                cursor.isNull(voucherBodyIndex) ? null : cursor.getString(voucherBodyIndex),
                                cursor.isNull(voucherOriginalTitleIndex) ? null : cursor.getString(voucherOriginalTitleIndex),
                                cursor.isNull(voucherOriginalBodyIndex) ? null : cursor.getString(voucherOriginalBodyIndex),
                                cursor.isNull(voucherStartTimeIndex) ? null : cursor.getLong(voucherStartTimeIndex),
                                cursor.isNull(voucherEndTimeIndex) ? null : cursor.getLong(voucherEndTimeIndex),
                                cursor.getInt(voucherIsRedeemIndex) != 0,
                                cursor.isNull(voucherRedeemDateIndex) ? null : cursor.getLong(voucherRedeemDateIndex),
                                cursor.getInt(voucherIsUsedIndex) != 0,
                                cursor.isNull(voucherUseDateIndex) ? null : cursor.getLong(voucherUseDateIndex),
                                cursor.isNull(voucherSavedDateIndex) ? null : cursor.getString(voucherSavedDateIndex),
                                cursor.isNull(voucherCancelDateIndex) ? null : cursor.getLong(voucherCancelDateIndex),
                                cursor.isNull(voucherCancelReasonIndex) ? null : cursor.getString(voucherCancelReasonIndex),
                                cursor.isNull(voucherOriginalCancelReasonIndex) ? null : cursor.getString(voucherOriginalCancelReasonIndex),
                                cursor.isNull(voucherTimeZoneIndex) ? null : cursor.getString(voucherTimeZoneIndex),
                                cursor.isNull(voucherQrUrlIndex) ? null : cursor.getString(voucherQrUrlIndex),
                                cursor.isNull(voucherVoucherIdIndex) ? null : cursor.getString(voucherVoucherIdIndex),
                                cursor.isNull(voucherRejectedDateIndex) ? null : cursor.getLong(voucherRejectedDateIndex),
                                cursor.isNull(voucherUseCountIndex) ? null : cursor.getInt(voucherUseCountIndex),
                                cursor.isNull(voucherUseLimitIndex) ? null : cursor.getInt(voucherUseLimitIndex)
                        );
                    }
                    Voucher nvVoucher;
                    // Sixteen new_voucher_ columns make up the all-NULL test for the Voucher.
                    if (cursor.isNull(newVoucherIdIndex) && cursor.isNull(newVoucherThemeIndex) && cursor.isNull(newVoucherStartIndex) && cursor.isNull(newVoucherEndIndex) &&
                            cursor.isNull(newVoucherTranslateIndex) && cursor.isNull(newVoucherOriginalIndex) && cursor.isNull(newVoucherIsUsedIndex) && cursor.isNull(newVoucherAlertIdIndex) &&
                            cursor.isNull(newVoucherQrUrlIndex) && cursor.isNull(newVoucherUseLimitIndex) && cursor.isNull(newVoucherIsCanceledIndex) && cursor.isNull(newVoucherUseCountIndex) &&
                            cursor.isNull(newVoucherUsedDateIndex) && cursor.isNull(newVoucherSavedDateIndex) && cursor.isNull(newVoucherRejectedDateIndex) && cursor.isNull(newVoucherCodeIndex)) {
                        nvVoucher = null;
                    } else {
                        // Unlike in NotificationVoucher, id, theme, alertId, useLimit and useCount
                        // here are primitive ints with no null check, and every date stays text.
                        // translate is converted by JsonConverter.toVoucherTranslate and original
                        // by PlaceApiMapper.toVoucherOriginal.
                        nvVoucher = new Voucher(
                                cursor.getInt(newVoucherIdIndex),
                                cursor.getInt(newVoucherThemeIndex),
                                cursor.isNull(newVoucherStartIndex) ? null : cursor.getString(newVoucherStartIndex),
                                cursor.isNull(newVoucherEndIndex) ? null : cursor.getString(newVoucherEndIndex),
                                JsonConverter.toVoucherTranslate(cursor.isNull(newVoucherTranslateIndex) ? null : cursor.getString(newVoucherTranslateIndex)),
                                PlaceApiMapper.toVoucherOriginal(cursor.isNull(newVoucherOriginalIndex) ? null : cursor.getString(newVoucherOriginalIndex)),
                                cursor.getInt(newVoucherIsUsedIndex) != 0,
                                cursor.getInt(newVoucherAlertIdIndex),
                                cursor.isNull(newVoucherQrUrlIndex) ? null : cursor.getString(newVoucherQrUrlIndex),
                                cursor.getInt(newVoucherUseLimitIndex),
                                cursor.getInt(newVoucherIsCanceledIndex) != 0,
                                cursor.getInt(newVoucherUseCountIndex),
                                cursor.isNull(newVoucherUsedDateIndex) ? null : cursor.getString(newVoucherUsedDateIndex),
                                cursor.isNull(newVoucherSavedDateIndex) ? null : cursor.getString(newVoucherSavedDateIndex),
                                cursor.isNull(newVoucherRejectedDateIndex) ? null : cursor.getString(newVoucherRejectedDateIndex),
                                cursor.isNull(newVoucherCodeIndex) ? null : cursor.getString(newVoucherCodeIndex)
                        );
                    }
                    Poll poll;
                    // The Poll is null only when all six poll_ columns are NULL.
                    if (cursor.isNull(pollQuestionIndex) && cursor.isNull(pollTypeIndex) && cursor.isNull(pollEndDateIndex) && cursor.isNull(pollEndDateTimeZoneIndex) && cursor.isNull(pollOptionsIndex) && cursor.isNull(pollHasVotedIndex)) {
                        poll = null;
                    } else {
                        // poll_options is the only value converted through the holder instance,
                        // via networkModule, rather than a static call. poll_hasVoted becomes a
                        // boolean through getInt != 0.
                        poll = new Poll(
                                cursor.isNull(pollQuestionIndex) ? null : cursor.getString(pollQuestionIndex),
                                cursor.isNull(pollTypeIndex) ? null : cursor.getString(pollTypeIndex),
                                cursor.isNull(pollEndDateIndex) ? null : cursor.getLong(pollEndDateIndex),
                                cursor.isNull(pollEndDateTimeZoneIndex) ? null : cursor.getString(pollEndDateTimeZoneIndex),
                                databaseHolder.networkModule.toPollOptions(cursor.isNull(pollOptionsIndex) ? null : cursor.getString(pollOptionsIndex)),
                                cursor.getInt(pollHasVotedIndex) != 0
                        );
                    }
                    // The arguments are positional and many share a type. Swapping two adjacent
                    // strings or booleans would still compile but would put values into the wrong
                    // fields, so this order must follow the Feed constructor exactly.
                    Feed feed = new Feed(
                            feedId, feedType, logo, placeName, createdAt, title, body, previewBody, description,
                            originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId,
                            translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered,
                            cancelReason, originalCancelReason, audioOriginUrl, audioTranslateUrl,
                            audioLanguageNameTranslate, audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin,
                            ttsDuration, ttsDurationOriginal, mute, isMute, isTurnOff, muteType,
                            topics, audioStatus, liked, rate, report, address,
                            media, level, feedScope, sharableLink, publicLinkTranslated,
                            publicLinkOriginal, isHidden, categoryId, createAtLong, allowConversation,
                            notificationEvent, notificationVoucher, nvVoucher, translationProvider, poll, showApologize, expirationDate
                    );
                    // Rows are appended in cursor order, so the list keeps whatever ordering the
                    // SQL statement sets.
                    list.add(new NotificationEntity(notifyId, feed));
                }
                // Returned from inside the try, so the cursor is closed and the child finished
                // before the caller gets the list.
                return list;
            } finally {
                // Closing runs even when mapping a row throws partway through; then no list is
                // returned. Unlike queryCount, there is no statement release after the child step.
                cursor.close();
                if (child != null) {
                    child.l();
                }
            }
        } catch (Throwable th) {
            // Any failure, whether from a column lookup, a converter or a constructor, leaves
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Reads the same columns and builds each NotificationEntity the same way as queryFeeds. Only
     * the routing differs: call() uses this for mode 1, and loadFeeds uses it for every mode other
     * than 0. Like queryFeeds, it leaves the statement for finalize to release.
     */
    private ArrayList queryFeedsLegacy() {
        O_2 parent = M0_2.c();
        // The same two strings as in the other query methods are used to create the child.
        O_2 child = parent != null ? parent.y("db.sql.room", "cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao") : null;
        try {
            // As in queryFeeds, a throw here happens before the inner try, so there is no cursor
            // to close.
            Cursor cursor = DbUtil.query(databaseHolder.applicationHolder, this.statement, false);
            try {
                // This name list repeats the one in queryFeeds. A column added, renamed or dropped
                // in the SQL needs the same change in both lists, or the lookup here will not
                // match.
                int notifyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyId");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int notiTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notiType");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                int placeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeName");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                int previewBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewBody");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int originalTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalTitle");
                int originalBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalBody");
                int originalPreviewBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPreviewBody");
                int originalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalDescription");
                int isImportantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isImportant");
                int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "placeId");
                int translatedFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedFrom");
                int isTranslatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslated");
                int isBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isBookmark");
                int isMediaOpenedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMediaOpened");
                int isReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                int isDeliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDelivered");
                int cancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelReason");
                int originalCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalCancelReason");
                int audioOriginUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioOriginURL");
                int audioTranslateUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioTranslateURL");
                int audioLanguageNameTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioLanguageNameTranslate");
                int audioLanguageNameOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audioLanguageNameOriginal");
                int isTtsEnabledTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTtsEnabledTranslate");
                int isTtsEnabledOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTtsEnabledOrigin");
                int ttsDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ttsDuration");
                int ttsDurationOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ttsDurationOriginal");
                int muteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mute");
                int isMuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMute");
                int isTurnOffIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTurnOff");
                int muteTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muteType");
                int topicsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topics");
                int audioStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_status");
                int likedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                int scopeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scope");
                int sharableLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharableLink");
                int publicLinkTranslatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkTranslated");
                int publicLinkOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicLinkOriginal");
                int isHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                int createAtLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createAtLong");
                int allowConversationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowConversation");
                int translationProviderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translationProvider");
                int showApologizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showApologize");
                int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expirationDate");
                int rateStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_star");
                int rateMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_message");
                int rateCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate_createdAt");
                int reportTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_type");
                int reportMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_message");
                int reportCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_createdAt");
                int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int mediaUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                int imageHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageHeight");
                int imageWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageWidth");
                int eventLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_location");
                int eventLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_latitude");
                int eventLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_longitude");
                int eventStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_startTime");
                int eventEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_endTime");
                int eventActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_eventAction");
                int eventStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_eventStatus");
                int voucherTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_title");
                int voucherBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_body");
                int voucherOriginalTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalTitle");
                int voucherOriginalBodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalBody");
                int voucherStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_startTime");
                int voucherEndTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_endTime");
                int voucherIsRedeemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_isRedeem");
                int voucherRedeemDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_redeemDate");
                int voucherIsUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_isUsed");
                int voucherUseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useDate");
                int voucherSavedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_savedDate");
                int voucherCancelDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_cancelDate");
                int voucherCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_cancelReason");
                int voucherOriginalCancelReasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_originalCancelReason");
                int voucherTimeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_timeZone");
                int voucherQrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_qrUrl");
                int voucherVoucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_voucherId");
                int voucherRejectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_rejectedDate");
                int voucherUseCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useCount");
                int voucherUseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_useLimit");
                int newVoucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_id");
                int newVoucherThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_theme");
                int newVoucherStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_start");
                int newVoucherEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_end");
                int newVoucherTranslateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_translate");
                int newVoucherOriginalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_original");
                int newVoucherIsUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_isUsed");
                int newVoucherAlertIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_alertId");
                int newVoucherQrUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_voucherQrUrl");
                int newVoucherUseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_useLimit");
                int newVoucherIsCanceledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_isCanceled");
                int newVoucherUseCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_useCount");
                int newVoucherUsedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_usedDate");
                int newVoucherSavedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_savedDate");
                int newVoucherRejectedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_rejectedDate");
                int newVoucherCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "new_voucher_voucherCode");
                int pollQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_question");
                int pollTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_type");
                int pollEndDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_endDate");
                int pollEndDateTimeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_endDateTimeZone");
                int pollOptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_options");
                int pollHasVotedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poll_hasVoted");
                // Example: a statement returning three rows gives a list of three entities, sized
                // to 3 up front. Zero rows give an empty list.
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int notifyId = cursor.getInt(notifyIdIndex);
                    int feedId = cursor.getInt(idIndex);
                    // The type text goes through the same PlaceApiMapper.toFeedType conversion as
                    // in queryFeeds, with null passed for a NULL cell.
                    FeedType feedType = PlaceApiMapper.toFeedType(cursor.isNull(notiTypeIndex) ? null : cursor.getString(notiTypeIndex));
                    String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                    String placeName = cursor.isNull(placeNameIndex) ? null : cursor.getString(placeNameIndex);
                    String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                    String previewBody = cursor.isNull(previewBodyIndex) ? null : cursor.getString(previewBodyIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String originalBody = cursor.isNull(originalBodyIndex) ? null : cursor.getString(originalBodyIndex);
                    String originalPreviewBody = cursor.isNull(originalPreviewBodyIndex) ? null : cursor.getString(originalPreviewBodyIndex);
                    String originalDescription = cursor.isNull(originalDescriptionIndex) ? null : cursor.getString(originalDescriptionIndex);
                    // Example: isImportant stored as 1 gives true, stored as 0 gives false, and
                    // stored as 2 also gives true.
                    boolean isImportant = cursor.getInt(isImportantIndex) != 0;
                    int placeId = cursor.getInt(placeIdIndex);
                    String translatedFrom = cursor.isNull(translatedFromIndex) ? null : cursor.getString(translatedFromIndex);
                    boolean isTranslated = cursor.getInt(isTranslatedIndex) != 0;
                    boolean isBookmark = cursor.getInt(isBookmarkIndex) != 0;
                    boolean isMediaOpened = cursor.getInt(isMediaOpenedIndex) != 0;
                    boolean isRead = cursor.getInt(isReadIndex) != 0;
                    boolean isDelivered = cursor.getInt(isDeliveredIndex) != 0;
                    String cancelReason = cursor.isNull(cancelReasonIndex) ? null : cursor.getString(cancelReasonIndex);
                    String originalCancelReason = cursor.isNull(originalCancelReasonIndex) ? null : cursor.getString(originalCancelReasonIndex);
                    String audioOriginUrl = cursor.isNull(audioOriginUrlIndex) ? null : cursor.getString(audioOriginUrlIndex);
                    String audioTranslateUrl = cursor.isNull(audioTranslateUrlIndex) ? null : cursor.getString(audioTranslateUrlIndex);
                    String audioLanguageNameTranslate = cursor.isNull(audioLanguageNameTranslateIndex) ? null : cursor.getString(audioLanguageNameTranslateIndex);
                    String audioLanguageNameOriginal = cursor.isNull(audioLanguageNameOriginalIndex) ? null : cursor.getString(audioLanguageNameOriginalIndex);
                    boolean isTtsEnabledTranslate = cursor.getInt(isTtsEnabledTranslateIndex) != 0;
                    boolean isTtsEnabledOrigin = cursor.getInt(isTtsEnabledOriginIndex) != 0;
                    String ttsDuration = cursor.isNull(ttsDurationIndex) ? null : cursor.getString(ttsDurationIndex);
                    String ttsDurationOriginal = cursor.isNull(ttsDurationOriginalIndex) ? null : cursor.getString(ttsDurationOriginalIndex);
                    int mute = cursor.getInt(muteIndex);
                    boolean isMute = cursor.getInt(isMuteIndex) != 0;
                    boolean isTurnOff = cursor.getInt(isTurnOffIndex) != 0;
                    int muteType = cursor.getInt(muteTypeIndex);
                    String topics = cursor.isNull(topicsIndex) ? null : cursor.getString(topicsIndex);
                    String audioStatus = cursor.isNull(audioStatusIndex) ? null : cursor.getString(audioStatusIndex);
                    boolean liked = cursor.getInt(likedIndex) != 0;
                    String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                    int level = cursor.getInt(levelIndex);
                    // As in queryFeeds, the scope text or null goes to i_2.u.
                    FeedScope feedScope = i_2.u(cursor.isNull(scopeIndex) ? null : cursor.getString(scopeIndex));
                    String sharableLink = cursor.isNull(sharableLinkIndex) ? null : cursor.getString(sharableLinkIndex);
                    String publicLinkTranslated = cursor.isNull(publicLinkTranslatedIndex) ? null : cursor.getString(publicLinkTranslatedIndex);
                    String publicLinkOriginal = cursor.isNull(publicLinkOriginalIndex) ? null : cursor.getString(publicLinkOriginalIndex);
                    boolean isHidden = cursor.getInt(isHiddenIndex) != 0;
                    // A NULL categoryId stays null here. createAtLong on the next line has no such
                    // check.
                    Integer categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getInt(categoryIdIndex);
                    long createAtLong = cursor.getLong(createAtLongIndex);
                    boolean allowConversation = cursor.getInt(allowConversationIndex) != 0;
                    String translationProvider = cursor.isNull(translationProviderIndex) ? null : cursor.getString(translationProviderIndex);
                    boolean showApologize = cursor.getInt(showApologizeIndex) != 0;
                    Long expirationDate = cursor.isNull(expirationDateIndex) ? null : cursor.getLong(expirationDateIndex);
                    // Example: a non-NULL rate_message with NULL star and createdAt still builds a
                    // Rate, with star and createdAt null.
                    Rate rate = (cursor.isNull(rateStarIndex) && cursor.isNull(rateMessageIndex) && cursor.isNull(rateCreatedAtIndex))
                            ? null
                            : new Rate(
                            cursor.isNull(rateStarIndex) ? null : cursor.getInt(rateStarIndex),
                            cursor.isNull(rateMessageIndex) ? null : cursor.getString(rateMessageIndex),
                            cursor.isNull(rateCreatedAtIndex) ? null : cursor.getString(rateCreatedAtIndex)
                    );
                    // Report is null only when report_type, report_message and report_createdAt
                    // are all NULL.
                    Report report = (cursor.isNull(reportTypeIndex) && cursor.isNull(reportMessageIndex) && cursor.isNull(reportCreatedAtIndex))
                            ? null
                            : new Report(
                            cursor.isNull(reportTypeIndex) ? null : cursor.getInt(reportTypeIndex),
                            cursor.isNull(reportMessageIndex) ? null : cursor.getString(reportMessageIndex),
                            cursor.isNull(reportCreatedAtIndex) ? null : cursor.getString(reportCreatedAtIndex)
                    );
                    Media media;
                    // Example: all eight media cells NULL gives a null media. A non-NULL url alone
                    // is enough to build a Media.
                    if (cursor.isNull(mediaTypeIndex) && cursor.isNull(mediaUrlIndex) && cursor.isNull(imagesIndex) && cursor.isNull(fileNameIndex) && cursor.isNull(fileSizeIndex) && cursor.isNull(thumbnailUrlIndex) && cursor.isNull(imageHeightIndex) && cursor.isNull(imageWidthIndex)) {
                        media = null;
                    } else {
                        media = new Media(
                                cursor.isNull(mediaTypeIndex) ? null : cursor.getString(mediaTypeIndex),
                                cursor.isNull(mediaUrlIndex) ? null : cursor.getString(mediaUrlIndex),
                                JsonConverter.toImageList(cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex)),
                                cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex),
                                cursor.isNull(fileSizeIndex) ? null : cursor.getString(fileSizeIndex),
                                cursor.isNull(thumbnailUrlIndex) ? null : cursor.getString(thumbnailUrlIndex),
                                cursor.isNull(imageHeightIndex) ? null : cursor.getLong(imageHeightIndex),
                                cursor.isNull(imageWidthIndex) ? null : cursor.getLong(imageWidthIndex)
                        );
                    }
                    NotificationEvent notificationEvent;
                    // If any event_ column is non-NULL the event is built, with the coordinates
                    // read by getFloat as in queryFeeds.
                    if (cursor.isNull(eventLocationIndex) && cursor.isNull(eventLatitudeIndex) && cursor.isNull(eventLongitudeIndex) && cursor.isNull(eventStartTimeIndex) && cursor.isNull(eventEndTimeIndex) && cursor.isNull(eventActionIndex) && cursor.isNull(eventStatusIndex)) {
                        notificationEvent = null;
                    } else {
                        notificationEvent = new NotificationEvent(
                                cursor.isNull(eventLocationIndex) ? null : cursor.getString(eventLocationIndex),
                                cursor.getFloat(eventLatitudeIndex),
                                cursor.getFloat(eventLongitudeIndex),
                                cursor.isNull(eventStartTimeIndex) ? null : cursor.getLong(eventStartTimeIndex),
                                cursor.isNull(eventEndTimeIndex) ? null : cursor.getLong(eventEndTimeIndex),
                                i_2.v(cursor.isNull(eventActionIndex) ? null : cursor.getString(eventActionIndex)),
                                PlaceApiMapper.toEventStatus(cursor.isNull(eventStatusIndex) ? null : cursor.getString(eventStatusIndex))
                        );
                    }
                    NotificationVoucher notificationVoucher;
                    // The same twenty-column all-NULL test as in queryFeeds decides whether a
                    // NotificationVoucher exists.
                    if (cursor.isNull(voucherTitleIndex) && cursor.isNull(voucherBodyIndex) && cursor.isNull(voucherOriginalTitleIndex) && cursor.isNull(voucherOriginalBodyIndex) &&
                            cursor.isNull(voucherStartTimeIndex) && cursor.isNull(voucherEndTimeIndex) && cursor.isNull(voucherIsRedeemIndex) && cursor.isNull(voucherRedeemDateIndex) &&
                            cursor.isNull(voucherIsUsedIndex) && cursor.isNull(voucherUseDateIndex) && cursor.isNull(voucherSavedDateIndex) && cursor.isNull(voucherCancelDateIndex) &&
                            cursor.isNull(voucherCancelReasonIndex) && cursor.isNull(voucherOriginalCancelReasonIndex) && cursor.isNull(voucherTimeZoneIndex) && cursor.isNull(voucherQrUrlIndex) &&
                            cursor.isNull(voucherVoucherIdIndex) && cursor.isNull(voucherRejectedDateIndex) && cursor.isNull(voucherUseCountIndex) && cursor.isNull(voucherUseLimitIndex)) {
                        notificationVoucher = null;
                    } else {
                        notificationVoucher = new NotificationVoucher(
                                cursor.isNull(voucherTitleIndex) ? null : cursor.getString(voucherTitleIndex),
                                cursor.isNull(voucherBodyIndex) ? null : cursor.getString(voucherBodyIndex),
                                cursor.isNull(voucherOriginalTitleIndex) ? null : cursor.getString(voucherOriginalTitleIndex),
                                cursor.isNull(voucherOriginalBodyIndex) ? null : cursor.getString(voucherOriginalBodyIndex),
                                cursor.isNull(voucherStartTimeIndex) ? null : cursor.getLong(voucherStartTimeIndex),
                                cursor.isNull(voucherEndTimeIndex) ? null : cursor.getLong(voucherEndTimeIndex),
                                cursor.getInt(voucherIsRedeemIndex) != 0,
                                cursor.isNull(voucherRedeemDateIndex) ? null : cursor.getLong(voucherRedeemDateIndex),
                                cursor.getInt(voucherIsUsedIndex) != 0,
                                cursor.isNull(voucherUseDateIndex) ? null : cursor.getLong(voucherUseDateIndex),
                                cursor.isNull(voucherSavedDateIndex) ? null : cursor.getString(voucherSavedDateIndex),
                                cursor.isNull(voucherCancelDateIndex) ? null : cursor.getLong(voucherCancelDateIndex),
                                cursor.isNull(voucherCancelReasonIndex) ? null : cursor.getString(voucherCancelReasonIndex),
                                cursor.isNull(voucherOriginalCancelReasonIndex) ? null : cursor.getString(voucherOriginalCancelReasonIndex),
                                cursor.isNull(voucherTimeZoneIndex) ? null : cursor.getString(voucherTimeZoneIndex),
                                cursor.isNull(voucherQrUrlIndex) ? null : cursor.getString(voucherQrUrlIndex),
                                cursor.isNull(voucherVoucherIdIndex) ? null : cursor.getString(voucherVoucherIdIndex),
                                cursor.isNull(voucherRejectedDateIndex) ? null : cursor.getLong(voucherRejectedDateIndex),
                                cursor.isNull(voucherUseCountIndex) ? null : cursor.getInt(voucherUseCountIndex),
                                cursor.isNull(voucherUseLimitIndex) ? null : cursor.getInt(voucherUseLimitIndex)
                        );
                    }
                    Voucher nvVoucher;
                    // The same sixteen-column test decides whether a Voucher exists. Its int
                    // fields are read without null checks in the call below.
                    if (cursor.isNull(newVoucherIdIndex) && cursor.isNull(newVoucherThemeIndex) && cursor.isNull(newVoucherStartIndex) && cursor.isNull(newVoucherEndIndex) &&
                            cursor.isNull(newVoucherTranslateIndex) && cursor.isNull(newVoucherOriginalIndex) && cursor.isNull(newVoucherIsUsedIndex) && cursor.isNull(newVoucherAlertIdIndex) &&
                            cursor.isNull(newVoucherQrUrlIndex) && cursor.isNull(newVoucherUseLimitIndex) && cursor.isNull(newVoucherIsCanceledIndex) && cursor.isNull(newVoucherUseCountIndex) &&
                            cursor.isNull(newVoucherUsedDateIndex) && cursor.isNull(newVoucherSavedDateIndex) && cursor.isNull(newVoucherRejectedDateIndex) && cursor.isNull(newVoucherCodeIndex)) {
                        nvVoucher = null;
                    } else {
                        nvVoucher = new Voucher(
                                cursor.getInt(newVoucherIdIndex),
                                cursor.getInt(newVoucherThemeIndex),
                                cursor.isNull(newVoucherStartIndex) ? null : cursor.getString(newVoucherStartIndex),
                                cursor.isNull(newVoucherEndIndex) ? null : cursor.getString(newVoucherEndIndex),
                                JsonConverter.toVoucherTranslate(cursor.isNull(newVoucherTranslateIndex) ? null : cursor.getString(newVoucherTranslateIndex)),
                                PlaceApiMapper.toVoucherOriginal(cursor.isNull(newVoucherOriginalIndex) ? null : cursor.getString(newVoucherOriginalIndex)),
                                cursor.getInt(newVoucherIsUsedIndex) != 0,
                                cursor.getInt(newVoucherAlertIdIndex),
                                cursor.isNull(newVoucherQrUrlIndex) ? null : cursor.getString(newVoucherQrUrlIndex),
                                cursor.getInt(newVoucherUseLimitIndex),
                                cursor.getInt(newVoucherIsCanceledIndex) != 0,
                                cursor.getInt(newVoucherUseCountIndex),
                                cursor.isNull(newVoucherUsedDateIndex) ? null : cursor.getString(newVoucherUsedDateIndex),
                                cursor.isNull(newVoucherSavedDateIndex) ? null : cursor.getString(newVoucherSavedDateIndex),
                                cursor.isNull(newVoucherRejectedDateIndex) ? null : cursor.getString(newVoucherRejectedDateIndex),
                                cursor.isNull(newVoucherCodeIndex) ? null : cursor.getString(newVoucherCodeIndex)
                        );
                    }
                    Poll poll;
                    // The Poll exists only when at least one of the six poll_ columns is non-NULL.
                    if (cursor.isNull(pollQuestionIndex) && cursor.isNull(pollTypeIndex) && cursor.isNull(pollEndDateIndex) && cursor.isNull(pollEndDateTimeZoneIndex) && cursor.isNull(pollOptionsIndex) && cursor.isNull(pollHasVotedIndex)) {
                        poll = null;
                    } else {
                        poll = new Poll(
                                cursor.isNull(pollQuestionIndex) ? null : cursor.getString(pollQuestionIndex),
                                cursor.isNull(pollTypeIndex) ? null : cursor.getString(pollTypeIndex),
                                cursor.isNull(pollEndDateIndex) ? null : cursor.getLong(pollEndDateIndex),
                                cursor.isNull(pollEndDateTimeZoneIndex) ? null : cursor.getString(pollEndDateTimeZoneIndex),
                                databaseHolder.networkModule.toPollOptions(cursor.isNull(pollOptionsIndex) ? null : cursor.getString(pollOptionsIndex)),
                                cursor.getInt(pollHasVotedIndex) != 0
                        );
                    }
                    // The same positional order as the Feed built in queryFeeds. Both calls must
                    // change together if the Feed constructor does.
                    Feed feed = new Feed(
                            feedId, feedType, logo, placeName, createdAt, title, body, previewBody, description,
                            originalTitle, originalBody, originalPreviewBody, originalDescription, isImportant, placeId,
                            translatedFrom, isTranslated, isBookmark, isMediaOpened, isRead, isDelivered,
                            cancelReason, originalCancelReason, audioOriginUrl, audioTranslateUrl,
                            audioLanguageNameTranslate, audioLanguageNameOriginal, isTtsEnabledTranslate, isTtsEnabledOrigin,
                            ttsDuration, ttsDurationOriginal, mute, isMute, isTurnOff, muteType,
                            topics, audioStatus, liked, rate, report, address,
                            media, level, feedScope, sharableLink, publicLinkTranslated,
                            publicLinkOriginal, isHidden, categoryId, createAtLong, allowConversation,
                            notificationEvent, notificationVoucher, nvVoucher, translationProvider, poll, showApologize, expirationDate
                    );
                    // Each entity pairs this row's notifyId with the Feed just built.
                    list.add(new NotificationEntity(notifyId, feed));
                }
                return list;
            } finally {
                // The cursor is closed even if mapping stops partway on an exception. The
                // statement is not released here; finalize does that for this mode.
                cursor.close();
                if (child != null) {
                    child.l();
                }
            }
        } catch (Throwable th) {
            // The same unchecked rethrow as in the other query methods.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler accepts the throw
     * without a throws clause. At run time the cast is erased, and the original Throwable, checked
     * or not, is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The unchecked cast to an erased type never fails at run time. The declared
        // RuntimeException return exists only so callers can write throw rethrow(th).
        throw (T) x;
    }
}
