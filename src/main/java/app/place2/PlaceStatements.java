/*
 * Supplies the SQL text for a family of reusable write statements, one string per kind, through
 * the b() override of G_2. The kind is fixed at construction, so each instance always returns the
 * same statement. PlaceDao builds kinds 0, 1 and 2, which each update one column of a place row by
 * id. The remaining kinds cover the conversation, message, unread-count, city, subscription and
 * membership-card tables.
 */
package app.place2;

import T2.G_2;
import T2.v_2;

public final class PlaceStatements extends G_2 {
    /**
     * Chooses the SQL in b(): values 0 to 23 have their own case, and every other value, negative
     * or above 23, falls to the membership_card delete.
     */
    public final int kind;

    public PlaceStatements(v_2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * For the id-keyed updates the new value is placeholder 1 and the id is placeholder 2, which
     * is how PlaceDao binds kinds 0 to 2.
     */
    @Override
    public final String b() {
        switch (this.kind) {

            case 0: {
                return "UPDATE place SET isBookmark =? WHERE id = ?";
            }

            case 1: {
                return "UPDATE place SET subscribeStatus = ? WHERE id = ?";
            }

            case 2: {
                return "UPDATE place SET topics = ? WHERE id = ?";
            }

            case 3: {
                return "UPDATE conversation_table SET isRead = ? WHERE id = ?";
            }

            case 4: {
                return "UPDATE conversation_table SET uuid = ?, message = ?, isRead = ?, created = ? , isMyMessage = ? WHERE id = ?";
            }

            case 5: {
                return "DELETE FROM conversation_table";
            }


            // Placeholders are historyId, then a createdDate cutoff; only rows still flagged
            // isSending=1 and created before the cutoff are marked failed.
            case 6: {
                return "UPDATE msg_table SET isSendFailed=1, isSending=0, isSent=0, isRead=0  WHERE historyId=? and isSending=1 and createdDate<?";
            }

            case 7: {
                return "UPDATE msg_table SET isSending=1, isSent=0, isRead=0, isSendFailed=0 WHERE uuid=?";
            }

            case 8: {
                return "UPDATE msg_table SET  languageCode=?, allowTranslation=?  WHERE uuid=?";
            }

            case 9: {
                return "DELETE FROM msg_table WHERE uuid = ?";
            }

            // The old uuid is the last placeholder, after the new uuid and createdDate.
            case 10: {
                return "UPDATE msg_table SET uuid = ?, createdDate = ? WHERE uuid = ?";
            }

            case 11: {
                return "DELETE FROM msg_table WHERE historyId = ? AND isSendFailed = 0";
            }

            case 12: {
                return "DELETE FROM msg_meta_table WHERE historyId = ?";
            }

            case 13: {
                // Placeholder order is createdDate cutoff, historyId, role; rows created exactly
                // at the cutoff are included because the test is <=.
                return "UPDATE msg_table SET isRead = 1  WHERE createdDate<=? and historyId=? and role=? and isRead = 0";
            }


            case 14: {
                return "UPDATE msg_table SET isRead=1, isSent=1  WHERE createdDate<=? and historyId=? and isRead = 0 and isSendFailed = 0";
            }

            case 15: {
                return "UPDATE msg_table SET isSendFailed=1, isSending=0, isSent=0, isRead=0  WHERE uuid=?";
            }

            case 16: {
                return "UPDATE unread_msg_table SET unread_message_count = ? WHERE username = ?";
            }

            case 17: {
                return "DELETE FROM unread_msg_table where username=?";
            }

            case 18: {
                return "UPDATE city SET selected =? WHERE id =?";
            }

            // Moves every row from one selected value to another, so binding (0, 1) sets to 0
            // every city currently marked 1.
            case 19: {
                return "UPDATE city SET selected =? WHERE selected =?";
            }
            case 20: {
                return "UPDATE place SET channel =? WHERE id = ?";
            }
            case 21: {
                return "DELETE FROM subscription";
            }
            case 22: {
                return "DELETE FROM subscription_page";
            }

            case 23: {
                return "UPDATE subscription SET channel =? WHERE id = ?";
            }

            default: {
                return "DELETE FROM membership_card";
            }

        }
    }
}
