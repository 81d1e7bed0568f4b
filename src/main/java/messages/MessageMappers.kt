/*
 * Holds the message DAO, the view mapper and the API mapper together.
 */
package messages

import app.message.MessageDaoImpl
import v6.MessageApiMapper

class MessageMappers(
    val msgDao: MessageDaoImpl,
    val viewMapper: MessageViewMapper,
    val apiMapper: MessageApiMapper
)
