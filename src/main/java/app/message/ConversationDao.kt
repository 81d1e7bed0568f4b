package app.message

/** Room DAO of conversation_table (cloud.fenvatia.notifyme.features.conversation.data.ConversationDao): [MsgDaoHolder]. */
interface ConversationDao {
    /** The updated key of the oldest stored conversation: where the next page of the list starts. */
    fun getLastUpdated(): String?

    fun insertConversation(conversations: List<ConversationEntity>)

    fun deleteAll(): Int
}
