package app.message

import android.database.Cursor
import android.util.Patterns
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

/**
 * The chat room's messages (the room's view model hands it to its handlers as `interactor`): the message table
 * ([messageDao]: msg_table with its link previews and translations) and the conversation list's table
 * ([conversationDao]), whose row of a conversation is marked read.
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

    /** Deletes the message [uuid] (a failed message the user drops). */
    fun deleteMessage(uuid: String) {
        MsgTempUuidCallable(messageDao, uuid, 1).call()
    }

    /** Stores [messages] (a page from the backend, a message from the socket), replacing the stored copies. */
    fun insertMessages(messages: List<MessageEntity>) {
        messages.forEach { MsgInsertCallable(messageDao, it, 0).call() }
    }

    /** Stores [message] unless a row of its uuid is there (a sent message whose temporary copy went). */
    fun keepMessage(message: MessageEntity) {
        if (getMessage(message.uuid) == null) insertMessages(listOf(message))
    }

    /** Marks the place's messages of conversation [historyId] read, here and in the conversation list. */
    fun markLocalMessageAsRead(historyId: Int) {
        val shared = messageDao.updateReadTimeStatement
        val statement = shared.acquire()
        statement.bindLong(1, Long.MAX_VALUE)
        statement.bindLong(2, historyId.toLong())
        statement.bindString(3, UserRole.ADMIN.name)
        try {
            messageDao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            shared.release(statement)
        }
        markHistoryRead(historyId)
    }

    /** Puts the failed message [uuid] back to sending (it goes to the socket again). */
    fun fetchMessage(uuid: String) {
        messageDao.database.openHelper.writableDatabase.execSQL(
            "UPDATE msg_table SET isSendFailed=0, isSending=1, isSent=0 WHERE uuid=?", arrayOf<Any?>(uuid)
        )
        messageDao.database.invalidationTracker.refreshVersionsAsync()
    }

    /** The stored message [uuid], or null. */
    fun getMessage(uuid: String): MessageEntity? =
        messageDao.database.query(SimpleSQLiteQuery("SELECT * FROM msg_table WHERE uuid=? LIMIT 1", arrayOf(uuid))).use { cursor ->
            if (cursor.moveToFirst()) messageRow(cursor) else null
        }

    /** The stored link preview of message [uuid], or null when none was loaded yet. */
    fun getMessagePreviewWithLatestMsg(uuid: String): MessageLinkPreview? =
        messageDao.database.query(SimpleSQLiteQuery("SELECT * FROM msg_preview_table WHERE messageUuid=? LIMIT 1", arrayOf(uuid))).use { c ->
            if (!c.moveToFirst()) null else MessageLinkPreview(uuid, previewRow(c))
        }

    /**
     * Loads the link preview of the first web address in [message]'s text (the page's Open Graph title, image,
     * description and site name, its icon) and stores it in msg_preview_table. A message without an address
     * completes with nothing loaded.
     */
    fun makeGqlLinkUrlRequest(message: MessageEntity): Completable = Completable.fromAction {
        val matcher = Patterns.WEB_URL.matcher(message.message)
        if (!matcher.find()) return@fromAction
        val original = matcher.group()
        val url = if (original.startsWith("http://") || original.startsWith("https://")) original else "https://$original"
        val html = linkClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("link preview: HTTP ${response.code} for $url")
            response.body?.string().orEmpty()
        }
        val page = Jsoup.parse(html, url)
        fun meta(name: String) = page.selectFirst("meta[property=$name], meta[name=$name]")?.attr("content")?.takeIf { it.isNotBlank() }
        val preview = UrlMetaData(
            url = meta("og:url") ?: url,
            imageUrl = meta("og:image")?.let { page.selectFirst("meta[property=og:image]")?.absUrl("content") ?: it },
            title = meta("og:title") ?: page.title().takeIf { it.isNotBlank() },
            description = meta("og:description") ?: meta("description"),
            siteName = meta("og:site_name"),
            favicon = page.selectFirst("link[rel~=icon]")?.absUrl("href"),
            originalUrl = original,
        )
        messageDao.database.runInTransaction { messageDao.deleteMessageAdapter.l(MessageLinkPreview(message.uuid, preview)) }
    }.subscribeOn(Schedulers.io())

    /** Stores whether message [uuid] may be translated ([allowed]) and the language it is written in. */
    fun allowTranslation(uuid: String, languageCode: String?, allowed: Boolean) {
        val shared = messageDao.clearHistoryQuery
        val statement = shared.acquire()
        if (languageCode == null) statement.bindNull(1) else statement.bindString(1, languageCode)
        statement.bindLong(2, if (allowed) 1L else 0L)
        statement.bindString(3, uuid)
        try {
            messageDao.database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            shared.release(statement)
        }
    }

    /** Stores the page meta of a conversation (msg_meta_table): where its next page starts, its total. */
    fun savePageMeta(meta: MessagePageMeta) {
        messageDao.database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO msg_meta_table (historyId, lastKey, perPage, total) VALUES (?,?,?,?)",
            arrayOf<Any?>(meta.historyId, meta.lastKey, meta.perPage, meta.total)
        )
    }

    /** Stores the translation state of message [uuid] (msg_translation_table), which its bubble shows. */
    fun saveTranslation(uuid: String, state: TranslationState, text: String?, languageCode: String?, failure: String?) {
        messageDao.database.runInTransaction {
            messageDao.translationInsertAdapter.l(MessageTranslationEntity(uuid, state, text, languageCode, failure))
        }
    }

    private companion object {
        val linkClient: OkHttpClient by lazy { OkHttpClient() }
    }
}

private fun Cursor.text(column: String): String? = getColumnIndex(column).let { if (it < 0 || isNull(it)) null else getString(it) }

private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))

/** The msg_table row at [c]'s position. */
fun messageRow(c: Cursor) = MessageEntity(
    uuid = c.text("uuid")!!,
    role = UserRole.valueOf(c.text("role")!!),
    senderId = c.int("senderId"),
    historyId = c.int("historyId"),
    placeId = c.int("placeId"),
    message = c.text("message").orEmpty(),
    isRead = c.int("isRead") != 0,
    isSent = c.int("isSent") != 0,
    isSendFailed = c.int("isSendFailed") != 0,
    isSending = c.int("isSending") != 0,
    createdDate = c.getLong(c.getColumnIndexOrThrow("createdDate")),
    messageSender = MessageSender(c.int("messageSenderId"), c.text("firstName"), c.text("lastName"), c.text("email"),
        c.text("countryCode"), c.text("phoneNumber"), c.text("avatar"), c.int("status")),
    adminName = c.text("adminName"),
    adminImgProfile = c.text("adminImgProfile"),
    allowTranslation = c.int("allowTranslation") != 0,
    languageCode = c.text("languageCode"),
    placeLogo = c.text("placeLogo"),
)

/** The msg_preview_table columns at [c]'s position. */
fun previewRow(c: Cursor) = UrlMetaData(c.text("url"), c.text("imageUrl"), c.text("title"), c.text("description"),
    c.text("siteName"), c.text("favicon"), c.text("originalUrl"))

/**
 * The room's row at [c]'s position: a message of msg_table left-joined with its link preview (msg_preview_table) and
 * its translation (msg_translation_table), null where the message has none.
 */
fun messageWithPreviewRow(c: Cursor): MessageWithPreview {
    val message = messageRow(c)
    val preview = c.text("messageUuid")?.let { MessageLinkPreview(it, previewRow(c)) }
    val translation = c.text("msg_translation_uuid")?.let {
        MessageTranslationEntity(it, TranslationState.valueOf(c.text("translationStatus")!!), c.text("translatedMessage"),
            c.text("translatedLanguageCode"), c.text("failureMessage"))
    }
    return MessageWithPreview(message, preview, translation)
}
