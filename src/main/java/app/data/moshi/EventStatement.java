/*
 * Maps a numeric query id to a fixed SQL string, so one class can act as the prepared-statement
 * factory for many update and delete queries over the feed, events, beacon log, deals,
 * notifications, channels and other tables. A caller passes the database and an id, and the
 * inherited factory then takes the text it compiles from getSqlQuery(). The id is final, so an
 * instance stands for one statement for its whole life.
 */
package app.data.moshi;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;

public final class EventStatement extends InsertStatementFactory {
    // Selects which SQL statement this instance stands for.
    public final int queryId;

    /**
     * The id is not range-checked here: any value outside 0 to 28, negatives included, selects the
     * default DELETE FROM transactions statement instead of failing.
     */
    public EventStatement(RoomDatabase db2, int i) {
        super(db2);
        this.queryId = i;
    }

    @Override
    public final String getSqlQuery() {
        // Callers bind placeholders in order of appearance. For example, id 5 needs four bindings:
        // exit timestamp at 1, lat at 2, lng at 3 and row id at 4. Ids 1 and 10 return the same
        // text.
        switch (this.queryId) {
            case 0:
                return "UPDATE feed SET event_eventAction = ? WHERE id = ?";
            case 1:
                return "UPDATE my_events SET eventAction = ? WHERE id = ? ";
            case 2:
                return "DELETE FROM voucher_status";
            case 3:
                return "DELETE FROM beacon_log";
            case 4:
                return "UPDATE beacon_log SET onExitTimestamp = ?  WHERE id = ?";
            case 5:
                return "UPDATE beacon_log SET onExitTimestamp = ?, lat = ?, lng = ?  WHERE id = ?";
            case 6:
                // Removes each deals_promotions row whose voucherId has a status row equal to the
                // single bound value. The join sits inside a subquery because an SQLite DELETE
                // cannot take a JOIN clause directly.
                return "\n    DELETE FROM deals_promotions\n    WHERE voucherId IN (\n        SELECT deals_promotions.voucherId\n        FROM deals_promotions\n        JOIN deals_promotions_status\n        ON deals_promotions.voucherId = deals_promotions_status.voucherId\n        WHERE deals_promotions_status.status = ?\n    )\n    ";
            case 7:
                return "DELETE FROM deals_promotions_key WHERE id = ?";
            case 8:
                return "DELETE FROM deals_promotions_status where status = ?";
            case 9:
                return "DELETE FROM my_events";
            case 10:
                return "UPDATE my_events SET eventAction = ? WHERE id = ? ";
            case 11:
                return "DELETE FROM my_events ";
            case 12:
                return "DELETE FROM events_keys";
            case 13:
                return "DELETE FROM LocationEntryTable";
            case 14:
                return "DELETE FROM notifications WHERE placeId = ?";
            case 15:
                return "UPDATE notifications SET isBookmark = ? WHERE id = ?";
            case 16:
                return "UPDATE notifications SET liked = ? WHERE id = ?";
            case 17:
                return "UPDATE notifications SET rate_star = ? WHERE id = ?";
            case 18:
                return "UPDATE notifications SET report_type = ? WHERE id = ?";
            case 19:
                return " UPDATE new_beacon_notification SET hasNewNotification =?";
            case 20:
                return "DELETE FROM new_beacon_notification";
            case 21:
                return "UPDATE profile set profilePicture=?";
            case 22:
                // Marks one channel as selected by id without clearing the others. Id 23 is the
                // statement that clears all selections.
                return "UPDATE preferred_channel SET isSelected=1 WHERE id =?";
            case 23:
                return "UPDATE preferred_channel SET isSelected=0";
            case 24:
                return "DELETE FROM preferred_channel";
            case 25:
                return "UPDATE preferred_channel SET isActive=? WHERE id=?";
            case 26:
                return "DELETE FROM preferred_channel WHERE id=?";
            case 27:
                return "DELETE FROM pandemic_data";
            case 28:
                return "DELETE FROM place_bookmarks_order";
            default:
                return "DELETE FROM transactions";
        }
    }
}
