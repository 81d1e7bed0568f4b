// Part of the backend stand-in (see Backend.kt): the chats between subscribers and the places about a notification
// (app.messages.api.NotificationChatApi: a conversation's messages and the subscriber's conversation list), the poll
// vote of api.MessageService (its other endpoints are notify.remote.FeedApi's too, served by Feeds), and the chat
// socket that app.messaging.socket.MessageSocketManager opens with socket.io-client (a netty-socketio server on a
// port of its own, started by start(): "user send" / "user read" / "user translate" / "user profile update" in; "admin message",
// "user message", "unread count", "admin read" out). Seeded from seed/chats.json: the places' staff and some
// conversations of the seed accounts (times in minutes before the stand-in's start); the notifications chatted about
// are those of seed/feeds.json.
package backend

import com.corundumstudio.socketio.AuthorizationResult
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.listener.MultiTypeEventListener
import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.ServerSocket
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Chats(private val backend: Backend) {
    private class Staff(val id: Int, val placeId: Int, val firstName: String, val lastName: String, val email: String?, val language: String?)

    private class Message(val uuid: String, val fromPlace: Boolean, val senderId: Int, val text: String, val created: String, var isRead: Boolean,
        val translations: Map<String, String> = emptyMap())

    /** The chat of [account] with a place about the notification [historyId]. */
    private class Conversation(val account: Account, val historyId: Int, val placeId: Int) {
        val messages = mutableListOf<Message>()
        var updated = timestamp()
    }

    private val staff = mutableListOf<Staff>()
    private val conversations = mutableListOf<Conversation>()
    /** The poll options each account (by id) voted for. */
    private val votes = mutableMapOf<Int, MutableSet<Int>>()
    private var socketServer: SocketIOServer? = null
    /** The seed notifications (Feeds' seed), by id. */
    private val notifications = backend.seed("feeds").getAsJsonArray("notifications")?.map { it.asJsonObject }.orEmpty().associateBy { it["id"].asInt }
    private val languages = backend.seed("accounts").getAsJsonArray("languages")?.map { it.asJsonObject }.orEmpty()
    /** Feeds' times are hours from the start of the stand-in. */
    private val started = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
    private val delayed = Executors.newSingleThreadScheduledExecutor { Thread(it, "chat-socket").apply { isDaemon = true } }

    init {
        val seed = backend.seed("chats")
        seed.getAsJsonArray("staff")?.forEach {
            val o = it.asJsonObject
            staff += Staff(o["id"].asInt, o["placeId"].asInt, o["firstName"].str().orEmpty(), o["lastName"].str().orEmpty(), o["email"].str(), o["language"].str())
        }
        seed.getAsJsonArray("conversations")?.forEach {
            val o = it.asJsonObject
            val account = backend.accounts.byLogin(o["login"].str()) ?: return@forEach
            val historyId = o["notificationId"].asInt
            val chat = Conversation(account, historyId, notifications[historyId]?.get("placeId")?.asInt ?: o["placeId"].asInt)
            o.getAsJsonArray("messages")?.forEach { m ->
                val msg = m.asJsonObject
                val fromPlace = msg["fromPlace"]?.asBoolean ?: false
                chat.messages += Message(UUID.randomUUID().toString(), fromPlace, if (fromPlace) staffOf(chat.placeId).id else account.id,
                    msg["text"].str().orEmpty(), started.minusMinutes(msg["minutesAgo"]?.asLong ?: 0).format(format), msg["read"]?.asBoolean ?: false,
                    msg.getAsJsonObject("translations")?.entrySet().orEmpty().associate { (code, text) -> code to text.asString })
            }
            chat.updated = chat.messages.lastOrNull()?.created ?: chat.updated
            conversations += chat
        }

        backend.route("GET", "v1/notification/{notification_id}/messages") { call ->
            val chat = conversation(call.user, call.param("notification_id").toInt())
            // Newest first; last_key is the uuid of the last message of the previous page
            val all = chat?.messages?.reversed().orEmpty()
            val from = call.query["last_key"]?.let { key -> all.indexOfFirst { it.uuid == key } + 1 } ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: 20
            val page = all.drop(from).take(limit)
            val more = from + page.size < all.size
            ok(mapOf("data" to page.map { messageJson(chat!!, it) },
                "meta" to mapOf("last_key" to if (more) page.last().uuid else null, "per_page" to limit, "total" to all.size)))
        }
        backend.route("GET", "v1/subscriber/{parent_id}/conversations") { call ->
            val user = call.user
            val search = call.query["search"]?.trim()?.lowercase().orEmpty()
            // Newest first; last_key is the oldest `updated` the app holds: the page goes on from there
            val list = conversations.filter { it.account === user && it.messages.isNotEmpty() }
                .filter { c -> search.isEmpty() || placeName(c.placeId).lowercase().contains(search) || title(c).orEmpty().lowercase().contains(search) }
                .filter { c -> call.query["last_key"].let { it == null || c.updated < it } }
                .sortedByDescending { it.updated }
                .take(call.query["limit"]?.toIntOrNull() ?: 10)
            ok(mapOf("data" to list.map(::conversationJson)))
        }
        backend.route("POST", "v1.3/notifications/poll/vote") { call ->
            val option = call.json["pollOptionId"]?.takeUnless { it.isJsonNull }?.asInt ?: fail(400, 400, "Missing pollOptionId")
            val poll = notifications.values.mapNotNull { it.getAsJsonObject("poll") }
                .firstOrNull { p -> p.getAsJsonArray("options")?.any { it.asJsonObject["id"]?.asInt == option } == true }
            val mine = votes.getOrPut(call.user.id) { mutableSetOf() }
            // A single-choice poll keeps only the last option voted for
            if (poll?.get("type").str() != "multiple") poll?.getAsJsonArray("options")?.forEach { mine -= it.asJsonObject["id"].asInt }
            mine += option
            ok()
        }
    }

    /** The poll options [account] voted for (the feed's `poll.hasVoted`). */
    fun votedOptions(account: Account): Set<Int> = votes[account.id].orEmpty()

    /** How many accounts voted for the poll option [optionId]. */
    fun voteCount(optionId: Int): Int = votes.values.count { optionId in it }

    /** Starts the chat socket on a free port of this machine; its address is set as the setting [SOCKET_SETTING]. */
    fun start(): String {
        val port = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        val server = SocketIOServer(Configuration().apply {
            hostname = InetAddress.getLoopbackAddress().hostAddress
            this.port = port
            // The socket's query carries the access token (MessageSocketManager.createSocket)
            setAuthorizationListener { data -> AuthorizationResult(locked { backend.accounts.byToken(data.getSingleUrlParam("token").orEmpty()) } != null) }
        })
        server.addConnectListener { client ->
            locked {
                val account = backend.accounts.byToken(client.handshakeData.getSingleUrlParam("token").orEmpty())
                if (account == null) client.disconnect() else {
                    client.set(ACCOUNT, account.id)
                    client.joinRoom(room(account))
                    // The server answers the client's connect only after this listener: the count follows it
                    delayed.schedule({ locked { client.sendEvent("unread count", unreadJson(account)) } }, 200, TimeUnit.MILLISECONDS)
                }
            }
        }
        // A message to the place: its arguments are the notification's id, the place's id and the text
        server.addMultiTypeEventListener("user send", MultiTypeEventListener { client, args, ack ->
            locked {
                val account = accountOf(client) ?: return@locked
                val historyId = args.get<Int>(0)
                val chat = conversation(account, historyId) ?: Conversation(account, historyId, args.get(1)).also { conversations += it }
                val message = Message(UUID.randomUUID().toString(), false, account.id, args.get<String>(2), timestamp(), false)
                chat.messages += message
                chat.updated = message.created
                val payload = socketPayload(chat, message)
                if (ack.isAckRequested) ack.sendAckData(backend.gson.toJson(messageJson(chat, message)))
                // The account's other devices see it too
                server.getRoomOperations(room(account)).sendEvent("user message", client, payload)
            }
        }, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java)
        // The subscriber read the place's messages up to [uuid]
        server.addEventListener("user read", String::class.java) { client, uuid, _ ->
            locked {
                val account = accountOf(client) ?: return@locked
                val chat = conversations.firstOrNull { c -> c.account === account && c.messages.any { it.uuid == uuid } } ?: return@locked
                chat.messages.take(chat.messages.indexOfFirst { it.uuid == uuid } + 1).filter { it.fromPlace }.forEach { it.isRead = true }
                sendUnreadCount(account)
            }
        }
        // The subscriber asks for the place's message [uuid] in a language: the seed's translations of the message are
        // the translator here; the answer (UserTranslationResponse) is the acknowledgement
        server.addMultiTypeEventListener("user translate", MultiTypeEventListener { client, args, ack ->
            locked {
                val account = accountOf(client) ?: return@locked
                val uuid = args.get<String>(0)
                val language = args.get<String>(1)
                val message = conversations.filter { it.account === account }.flatMap { it.messages }.firstOrNull { it.uuid == uuid }
                val translated = message?.translations?.get(language)
                val answer = when {
                    message == null -> mapOf("status" to "failed", "uuid" to uuid, "translatedMessage" to null, "failureMessage" to "Message not found")
                    translated == null -> mapOf("status" to "failed", "uuid" to uuid, "translatedMessage" to null, "failureMessage" to "No translation into $language")
                    else -> mapOf("status" to "success", "uuid" to uuid, "translatedMessage" to translated, "failureMessage" to null)
                }
                if (ack.isAckRequested) ack.sendAckData(backend.gson.toJson(answer))
            }
        }, String::class.java, String::class.java)
        // The subscriber's picture changed: messages name the sender from the account, so nothing is kept
        server.addEventListener("user profile update", Any::class.java) { _, _, _ -> }
        server.start()
        socketServer = server
        return "http://localhost:$port/".also { System.setProperty(SOCKET_SETTING, it) }
    }

    fun stop() {
        socketServer?.stop()
        socketServer = null
    }

    /** The texts of the chat of [account] about [historyId], oldest first. */
    fun messageTexts(account: Account, historyId: Int): List<String> = locked { conversation(account, historyId)?.messages?.map { it.text }.orEmpty() }

    /**
     * The place's staff answers in the chat of [account] about [historyId] (the place's side, which has no app here);
     * [translations] (by language code) are what "user translate" answers for it.
     */
    fun placeReply(account: Account, historyId: Int, text: String, translations: Map<String, String> = emptyMap()): String? = locked {
        val chat = conversation(account, historyId) ?: return@locked null
        val message = Message(UUID.randomUUID().toString(), true, staffOf(chat.placeId).id, text, timestamp(), false, translations)
        chat.messages += message
        chat.updated = message.created
        socketServer?.getRoomOperations(room(account))?.sendEvent("admin message", socketPayload(chat, message))
        sendUnreadCount(account)
        message.uuid
    }

    /** The place's staff read the messages of [account] about [historyId]. */
    fun placeRead(account: Account, historyId: Int) = locked {
        val chat = conversation(account, historyId) ?: return@locked
        chat.messages.filter { !it.fromPlace }.forEach { it.isRead = true }
        socketServer?.getRoomOperations(room(account))?.sendEvent("admin read", backend.gson.toJson(mapOf("history_id" to historyId)))
    }

    /** The place's messages [account] has not read yet. */
    fun unreadCount(account: Account): Int = conversations.filter { it.account === account }.sumOf { c -> c.messages.count { it.fromPlace && !it.isRead } }

    private fun unreadJson(account: Account) = backend.gson.toJson(mapOf("unread_count" to unreadCount(account)))

    private fun sendUnreadCount(account: Account) {
        socketServer?.getRoomOperations(room(account))?.sendEvent("unread count", unreadJson(account))
    }

    private fun conversation(account: Account, historyId: Int) = conversations.firstOrNull { it.account === account && it.historyId == historyId }

    private fun accountOf(client: SocketIOClient): Account? = client.get<Int>(ACCOUNT)?.let { id -> backend.accounts.all.firstOrNull { it.id == id } }

    private fun staffOf(placeId: Int) = staff.firstOrNull { it.placeId == placeId } ?: Staff(9000 + placeId, placeId, placeName(placeId), "", null, null)

    private fun placeName(placeId: Int) = backend.places.place(placeId)?.get("name").str() ?: "Place $placeId"

    private fun placeLogo(placeId: Int) = backend.places.place(placeId)?.let { p -> (p["info"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("logo") ?: p["logo"]).str() }

    /** The notification's title in its own language. */
    private fun title(c: Conversation) = notifications[c.historyId]?.get("title").str()

    /** A message in the shape of MessageResponse. */
    private fun messageJson(chat: Conversation, m: Message): Map<String, Any?> {
        val sender = if (m.fromPlace) staffOf(chat.placeId).let {
            mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email, "country_code" to null,
                "phone_number" to null, "avatar" to null, "status" to 1, "languageCode" to it.language)
        } else chat.account.let {
            mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email, "country_code" to it.countryCode,
                "phone_number" to it.phoneNumber, "avatar" to it.profilePicture, "status" to 1, "languageCode" to it.language)
        }
        return mapOf("uuid" to m.uuid, "role" to if (m.fromPlace) "ADMIN" else "USER", "sender_id" to m.senderId, "history_id" to chat.historyId,
            "place_id" to chat.placeId, "place_logo" to placeLogo(chat.placeId), "message" to m.text, "is_read" to m.isRead, "created" to m.created,
            // A place's message can be translated when its staff writes in another language than the subscriber's
            "allowTranslation" to (m.fromPlace && sender["languageCode"] != null && sender["languageCode"] != chat.account.language),
            "languageCode" to sender["languageCode"], "translatedLanguageCode" to null, "sender" to sender)
    }

    /** A socket message payload (NewMessageSocketResponse), as the JSON text the app reads. */
    private fun socketPayload(chat: Conversation, m: Message) =
        backend.gson.toJson(mapOf("message" to messageJson(chat, m), "feed" to mapOf("place_name" to placeName(chat.placeId))))

    /** A conversation in the shape of ConversationListResponse. */
    private fun conversationJson(c: Conversation): Map<String, Any?> {
        val n = notifications[c.historyId] ?: JsonObject()
        val text = { o: JsonObject?, code: String? -> o?.let {
            mapOf("language_id" to (languages.firstOrNull { l -> l["code"].str() == code }?.get("id")?.asInt ?: 1),
                "title" to (it["title"].str() ?: ""), "voucher_title" to (it["voucherTitle"] ?: n["voucherTitle"]).str())
        } }
        val original = text(n, n["language"].str() ?: "en")!!
        val translations = listOf(original) + n.getAsJsonObject("translations")?.entrySet().orEmpty().mapNotNull { (code, o) -> text(o.asJsonObject, code) }
        val language = c.account.language
        val time = { name: String -> n[name]?.takeUnless { it.isJsonNull }?.asLong?.let { started.plusHours(it).format(format) } }
        val media = n.getAsJsonObject("media")?.takeIf { it["url"] != null }?.let { m ->
            mapOf("type" to m["type"].str(), "url" to m["url"].str(), "thumbnailUrl" to m["thumbnailUrl"].str(), "fileName" to m["fileName"].str(),
                "imageHeight" to m["imageHeight"]?.asLong, "imageWidth" to m["imageWidth"]?.asLong, "fileSize" to m["fileSize"].str())
        }
        val last = { fromPlace: Boolean ->
            c.messages.lastOrNull { it.fromPlace == fromPlace }?.let { mapOf("uuid" to it.uuid, "message" to it.text, "is_read" to it.isRead, "created" to it.created) }
        }
        return mapOf("history_id" to c.historyId, "updated" to c.updated,
            "place" to mapOf("id" to c.placeId, "name" to placeName(c.placeId), "info" to mapOf("logo" to placeLogo(c.placeId))),
            "notification" to mapOf("type" to (n["type"]?.asInt ?: 1),
                "subscriber_translation" to (text(n.getAsJsonObject("translations")?.getAsJsonObject(language), language) ?: original),
                "translations" to translations, "start_time" to time("startHours"), "end_time" to time("endHours"), "medias" to listOfNotNull(media)),
            "subscriber_last_message" to last(false), "admin_last_message" to last(true))
    }

    private fun <T> locked(block: () -> T): T = synchronized(backend, block)

    private fun room(account: Account) = "account-${account.id}"

    companion object {
        /** The setting (a system property) that holds the chat socket's address once start() ran. */
        const val SOCKET_SETTING = config.MockBackend.SOCKET_SETTING
        private const val ACCOUNT = "account"
        private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun timestamp(): String = LocalDateTime.now(ZoneOffset.UTC).format(format)
    }
}
