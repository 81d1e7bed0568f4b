package app.message

/** Room DAO of unread_msg_table, the user's unread chat message count (UnreadMessageDaoImpl implements it). */
interface UnreadMessageDao {
    /** DELETE FROM unread_msg_table where username=? */
    fun clear(username: String)
}
