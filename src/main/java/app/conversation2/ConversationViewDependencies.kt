/*
 * Plain holder pairing the conversation DAO with ConversationScreenParams.
 */
package app.conversation2

import app.message.ConversationDao

class ConversationViewDependencies(
    val conversationDao: ConversationDao,
    val viewMapper: ConversationScreenParams
)
