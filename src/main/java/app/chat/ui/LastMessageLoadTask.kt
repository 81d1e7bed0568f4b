/*
 * Loads the newest message of one history from Room and marks it read, in one of two modes. Mode 0
 * looks only at the newest ADMIN-role row. When one exists, it always notifies the socket and the
 * interactor and stores a read time for that history and role in a transaction. Every other mode
 * takes the newest row of any role and marks it read only if isRead is false. Both modes map the
 * cursor row by hand into MessageEntity and MessageSender, trace the work as child spans of the
 * current Sentry span, and return Unit.
 */
package app.chat.ui

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.common.DateTimeDefaults
import app.message.MessageDaoImpl
import app.message.MessageEntity
import app.message.MessageSender
import app.message.UserRole
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable

class LastMessageLoadTask(
    val viewModel: NotificationViewModel,
    val historyId: Int,
    val mode: Int
) : Callable<Any> {

    /**
     * Runs all queries and updates synchronously on the calling thread.
     */
    override fun call(): Any = when (mode) {
        // Latest admin message of the history: mark it read and store the read time.
        0 -> {
            val role = UserRole.ADMIN
            val messageDao = viewModel.roomInteractor.messageDao
            // The span is null when no Sentry span is active, and every use goes through ?., so
            // tracing is optional.
            val span = Sentry.getSpan()
                ?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao")
            // There are two bind arguments: historyId at index 1 and the role name at index 2.
            // Ordering by createdDate desc with limit 1 keeps only the newest matching row.
            val statement = RoomSQLiteQuery.acquire(
                "SELECT * from msg_table where historyId=? and role = ? order by createdDate desc limit 1",
                2
            )
            val historyIdArg = historyId.toLong()
            statement.bindLong(1, historyIdArg)
            val roleName = role.name
            // Binds the ADMIN role's name, or SQL NULL if the name is null.
            if (roleName == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, roleName)
            }
            val database = messageDao.database
            database.assertNotSuspendingTransaction()
            // The finally below closes the cursor, finishes the span and releases the statement
            // even if the row mapping throws.
            val cursor = query(database, statement, false, null)
            val entity: MessageEntity? = try {
                // Column indices are resolved by name, so a missing column throws
                // IllegalArgumentException before any row is read.
                val uuidIndex = getColumnIndexOrThrow(cursor, "uuid")
                val roleIndex = getColumnIndexOrThrow(cursor, "role")
                val senderIdIndex = getColumnIndexOrThrow(cursor, "senderId")
                val historyIdIndex = getColumnIndexOrThrow(cursor, "historyId")
                val placeIdIndex = getColumnIndexOrThrow(cursor, "placeId")
                val messageIndex = getColumnIndexOrThrow(cursor, "message")
                val isReadIndex = getColumnIndexOrThrow(cursor, "isRead")
                val isSentIndex = getColumnIndexOrThrow(cursor, "isSent")
                val isSendFailedIndex = getColumnIndexOrThrow(cursor, "isSendFailed")
                val isSendingIndex = getColumnIndexOrThrow(cursor, "isSending")
                val createdDateIndex = getColumnIndexOrThrow(cursor, "createdDate")
                val adminNameIndex = getColumnIndexOrThrow(cursor, "adminName")
                val adminImgProfileIndex = getColumnIndexOrThrow(cursor, "adminImgProfile")
                val allowTranslationIndex = getColumnIndexOrThrow(cursor, "allowTranslation")
                val languageCodeIndex = getColumnIndexOrThrow(cursor, "languageCode")
                val placeLogoIndex = getColumnIndexOrThrow(cursor, "placeLogo")
                val messageSenderIdIndex = getColumnIndexOrThrow(cursor, "messageSenderId")
                val firstNameIndex = getColumnIndexOrThrow(cursor, "firstName")
                val lastNameIndex = getColumnIndexOrThrow(cursor, "lastName")
                val emailIndex = getColumnIndexOrThrow(cursor, "email")
                val countryCodeIndex = getColumnIndexOrThrow(cursor, "countryCode")
                val phoneNumberIndex = getColumnIndexOrThrow(cursor, "phoneNumber")
                val avatarIndex = getColumnIndexOrThrow(cursor, "avatar")
                val statusIndex = getColumnIndexOrThrow(cursor, "status")
                // moveToFirst is false on an empty result, so a history with no admin message
                // yields null and skips all updates.
                if (cursor.moveToFirst()) {
                    val uuid = if (cursor.isNull(uuidIndex)) null else cursor.getString(uuidIndex)
                    val roleValue = if (cursor.isNull(roleIndex)) null else cursor.getString(roleIndex)
                    // A NULL role column throws NullPointerException here, and a name not in
                    // UserRole makes valueOf throw IllegalArgumentException.
                    val messageRole = UserRole.valueOf(roleValue!!)
                    val senderId = cursor.getInt(senderIdIndex)
                    val messageHistoryId = cursor.getInt(historyIdIndex)
                    val placeId = cursor.getInt(placeIdIndex)
                    val message = if (cursor.isNull(messageIndex)) null else cursor.getString(messageIndex)
                    // Flags are stored as integers, and any non-zero value reads as true: 1 gives
                    // true and 0 gives false.
                    val isRead = cursor.getInt(isReadIndex) != 0
                    val isSent = cursor.getInt(isSentIndex) != 0
                    val isSendFailed = cursor.getInt(isSendFailedIndex) != 0
                    val isSending = cursor.getInt(isSendingIndex) != 0
                    val createdDate = cursor.getLong(createdDateIndex)
                    val adminName = if (cursor.isNull(adminNameIndex)) null else cursor.getString(adminNameIndex)
                    val adminImgProfile =
                        if (cursor.isNull(adminImgProfileIndex)) null else cursor.getString(adminImgProfileIndex)
                    val allowTranslation = cursor.getInt(allowTranslationIndex) != 0
                    val languageCode =
                        if (cursor.isNull(languageCodeIndex)) null else cursor.getString(languageCodeIndex)
                    val placeLogo = if (cursor.isNull(placeLogoIndex)) null else cursor.getString(placeLogoIndex)
                    val messageSenderId = cursor.getInt(messageSenderIdIndex)
                    // uuid and message must be non-null; a NULL in either throws
                    // NullPointerException, which propagates after the finally has released the
                    // resources.
                    MessageEntity(
                        uuid!!,
                        messageRole,
                        senderId,
                        messageHistoryId,
                        placeId,
                        message!!,
                        isRead,
                        isSent,
                        isSendFailed,
                        isSending,
                        createdDate,
                        MessageSender(
                            messageSenderId,
                            if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex),
                            if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex),
                            if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex),
                            if (cursor.isNull(countryCodeIndex)) null else cursor.getString(countryCodeIndex),
                            if (cursor.isNull(phoneNumberIndex)) null else cursor.getString(phoneNumberIndex),
                            if (cursor.isNull(avatarIndex)) null else cursor.getString(avatarIndex),
                            cursor.getInt(statusIndex)
                        ),
                        adminName,
                        adminImgProfile,
                        allowTranslation,
                        languageCode,
                        placeLogo
                    )
                } else {
                    // Empty result: entity stays null.
                    null
                }
            } finally {
                // Cleanup order is close the cursor, end the span, then return the acquired
                // statement to Room's pool.
                cursor.close()
                span?.finish()
                statement.release()
            }
            // Runs only when an admin message exists. It is marked read over the socket and the
            // history is marked read even if isRead is already true, unlike the other mode.
            if (entity != null) {
                viewModel.socketInteractor.markMessageRead(entity.uuid)
                viewModel.interactor.markHistoryRead(historyId)
                // The read time is taken once and bound as parameter 1 of the update.
                val readTime = DateTimeDefaults.nowMillis()
                val updateDao = viewModel.roomInteractor.messageDao
                val updateSpan = Sentry.getSpan()
                    ?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao")
                val updateDatabase = updateDao.database
                updateDatabase.assertNotSuspendingTransaction()
                // The DAO owns this shared statement; each acquire must be paired with the release
                // in the finally so other callers can reuse it.
                val sharedStatement = updateDao.updateReadTimeStatement
                val updateStatement = sharedStatement.acquire()
                // Bind order is read time at 1, historyId at 2 and role name at 3, matching the
                // historyId and role of the select above.
                updateStatement.bindLong(1, readTime)
                updateStatement.bindLong(2, historyIdArg)
                val updateRoleName = role.name
                if (updateRoleName == null) {
                    updateStatement.bindNull(3)
                } else {
                    updateStatement.bindString(3, updateRoleName)
                }
                // The update runs in its own transaction; without setTransactionSuccessful,
                // endTransaction rolls it back.
                updateDatabase.beginTransaction()
                try {
                    updateStatement.executeUpdateDelete()
                    updateDatabase.setTransactionSuccessful()
                    // The span status is set to OK only after the update succeeds; on failure the
                    // span is finished without a status.
                    updateSpan?.setStatus(SpanStatus.OK)
                } finally {
                    updateDatabase.endTransaction()
                    updateSpan?.finish()
                    sharedStatement.release(updateStatement)
                }
            }
            // Returns Unit, so callers get no result data.
            Unit
        }
        // Latest message of the history of any role: mark it read if it is not yet.
        else -> {
            // This mode reads through viewModel.interactor's DAO, not roomInteractor's, and the
            // cast throws ClassCastException for any other implementation.
            val interactor = viewModel.interactor
            val messageDao = interactor.messageDao as MessageDaoImpl
            val span2 = Sentry.getSpan()
                ?.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao")
            // There is one bind argument and no role filter, so the newest message of any role is
            // chosen.
            val statement2 = RoomSQLiteQuery.acquire(
                "SELECT * from msg_table where historyId=? order by createdDate desc limit 1",
                1
            )
            statement2.bindLong(1, historyId.toLong())
            val database = messageDao.database
            database.assertNotSuspendingTransaction()
            val cur = query(database, statement2, false, null)
            val entity2: MessageEntity? = try {
                val uuidIndex = getColumnIndexOrThrow(cur, "uuid")
                val roleIndex = getColumnIndexOrThrow(cur, "role")
                val senderIdIndex = getColumnIndexOrThrow(cur, "senderId")
                val historyIdIndex = getColumnIndexOrThrow(cur, "historyId")
                val placeIdIndex = getColumnIndexOrThrow(cur, "placeId")
                val messageIndex = getColumnIndexOrThrow(cur, "message")
                val isReadIndex = getColumnIndexOrThrow(cur, "isRead")
                val isSentIndex = getColumnIndexOrThrow(cur, "isSent")
                val isSendFailedIndex = getColumnIndexOrThrow(cur, "isSendFailed")
                val isSendingIndex = getColumnIndexOrThrow(cur, "isSending")
                val createdDateIndex = getColumnIndexOrThrow(cur, "createdDate")
                val adminNameIndex = getColumnIndexOrThrow(cur, "adminName")
                val adminImgProfileIndex = getColumnIndexOrThrow(cur, "adminImgProfile")
                val allowTranslationIndex = getColumnIndexOrThrow(cur, "allowTranslation")
                val languageCodeIndex = getColumnIndexOrThrow(cur, "languageCode")
                val placeLogoIndex = getColumnIndexOrThrow(cur, "placeLogo")
                val messageSenderIdIndex = getColumnIndexOrThrow(cur, "messageSenderId")
                val firstNameIndex = getColumnIndexOrThrow(cur, "firstName")
                val lastNameIndex = getColumnIndexOrThrow(cur, "lastName")
                val emailIndex = getColumnIndexOrThrow(cur, "email")
                val countryCodeIndex = getColumnIndexOrThrow(cur, "countryCode")
                val phoneNumberIndex = getColumnIndexOrThrow(cur, "phoneNumber")
                val avatarIndex = getColumnIndexOrThrow(cur, "avatar")
                val statusIndex = getColumnIndexOrThrow(cur, "status")
                // Same row mapping as mode 0: a NULL uuid, role or message throws, and an empty
                // result gives null.
                if (cur.moveToFirst()) {
                    val uuid = if (cur.isNull(uuidIndex)) null else cur.getString(uuidIndex)
                    val roleValue = if (cur.isNull(roleIndex)) null else cur.getString(roleIndex)
                    val messageRole = UserRole.valueOf(roleValue!!)
                    val senderId = cur.getInt(senderIdIndex)
                    val messageHistoryId = cur.getInt(historyIdIndex)
                    val placeId = cur.getInt(placeIdIndex)
                    val message = if (cur.isNull(messageIndex)) null else cur.getString(messageIndex)
                    val isRead = cur.getInt(isReadIndex) != 0
                    val isSent = cur.getInt(isSentIndex) != 0
                    val isSendFailed = cur.getInt(isSendFailedIndex) != 0
                    val isSending = cur.getInt(isSendingIndex) != 0
                    val createdDate = cur.getLong(createdDateIndex)
                    val adminName = if (cur.isNull(adminNameIndex)) null else cur.getString(adminNameIndex)
                    val adminImgProfile =
                        if (cur.isNull(adminImgProfileIndex)) null else cur.getString(adminImgProfileIndex)
                    val allowTranslation = cur.getInt(allowTranslationIndex) != 0
                    val languageCode = if (cur.isNull(languageCodeIndex)) null else cur.getString(languageCodeIndex)
                    val placeLogo = if (cur.isNull(placeLogoIndex)) null else cur.getString(placeLogoIndex)
                    val messageSenderId = cur.getInt(messageSenderIdIndex)
                    val firstName = if (cur.isNull(firstNameIndex)) null else cur.getString(firstNameIndex)
                    val lastName = if (cur.isNull(lastNameIndex)) null else cur.getString(lastNameIndex)
                    val email = if (cur.isNull(emailIndex)) null else cur.getString(emailIndex)
                    val countryCode = if (cur.isNull(countryCodeIndex)) null else cur.getString(countryCodeIndex)
                    val phoneNumber = if (cur.isNull(phoneNumberIndex)) null else cur.getString(phoneNumberIndex)
                    val avatar = if (cur.isNull(avatarIndex)) null else cur.getString(avatarIndex)
                    MessageEntity(
                        uuid!!,
                        messageRole,
                        senderId,
                        messageHistoryId,
                        placeId,
                        message!!,
                        isRead,
                        isSent,
                        isSendFailed,
                        isSending,
                        createdDate,
                        MessageSender(
                            messageSenderId,
                            firstName,
                            lastName,
                            email,
                            countryCode,
                            phoneNumber,
                            avatar,
                            cur.getInt(statusIndex)
                        ),
                        adminName,
                        adminImgProfile,
                        allowTranslation,
                        languageCode,
                        placeLogo
                    )
                } else {
                    null
                }
            } finally {
                cur.close()
                span2?.finish()
                statement2.release()
            }
            // Messages already read are skipped, so repeat calls send nothing. markHistoryRead
            // gets the row's historyId, which matches the queried one, and this mode stores no
            // read time.
            if (entity2 != null && !entity2.isRead) {
                viewModel.socketInteractor.markMessageRead(entity2.uuid)
                interactor.markHistoryRead(entity2.historyId)
            }
            Unit
        }
    }
}
