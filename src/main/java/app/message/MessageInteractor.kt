package app.message

/**
 * The chat room's messages (the room's view model hands it to its handlers as `interactor`): the message table
 * ([messageDao]) and the conversation list's table ([conversationDao]), whose row of a conversation is marked read.
 */
class MessageInteractor(val messageDao: MessageDaoImpl, private val conversationDao: MsgDaoHolder) {

    /** Marks the conversation [historyId] read in the conversation list. */
    fun markHistoryRead(historyId: Int) {
        val shared = conversationDao.updateMsgStatement
        val statement = shared.acquire()
        statement.bindLong(1, 1L)
        statement.bindLong(2, historyId.toLong())
        try {
            conversationDao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            shared.release(statement)
        }
    }

    /** Deletes the stored message [uuid] (the temporary copy of a message that went to the socket). */
    fun removeTempMessage(uuid: String) {
        MsgTempUuidCallable(messageDao, uuid, 1).call()
    }
}
