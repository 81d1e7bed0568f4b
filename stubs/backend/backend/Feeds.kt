// Part of the backend stand-in (see Backend.kt): the notifications (feeds) that the seed places publish, with each
// account's own state of them (delivered, read, opened, bookmarked, liked, hidden, rated, reported, audio status, event
// answer), for notify.remote.NotificationApi and FeedApi (the list, one notification, hide, audio status, event answer,
// voucher redeem; the places' turn-on/off are Places'), api.MessageService's list, hide, audio and event calls,
// pelnolix.NotificationEventApi, the metric calls of metric.remote.MetricApi, MetricCoroutineApi and
// app.metric.MetricService, notify.remote.BeaconApi (a seed beacon in reach delivers its beacon notification, then is
// rate-limited), notify.remote.AnalyticsApi's push log and the CareChek URLs that pandemic.PandemicRepository gives
// notify.remote.PandemicApi (self-checks, bluetooth status, locations). Seeded from seed/feeds.json: times are hours
// from the start of the stand-in; the vouchers of notifications are Vouchers', poll votes Chats'. The PDFs that notifications
// attach (media under media/, which notify.remote.FileDownloadApi fetches) show the notification's title and text.
package backend

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Keeps each account's state of each notification in memory, keyed by account id and notification
 * id. state() creates an entry on first write, while feed() reads it without storing one, so an
 * untouched notification shows the State defaults. Every PATCH/PUT route but redeem, like, rate
 * and report goes through update(), which resolves the path id, applies the change and answers
 * with the refreshed feed. Only beaconsInReach sets deliveredAt, so it decides which scope-3
 * notifications list() shows and when created() dates them. Other notifications are dated from
 * hoursAgo before `started`, which is fixed when the object is built, and their vouchers and votes
 * are read from backend.vouchers and backend.chats on each feed() call.
 */
class Feeds(private val backend: Backend) {
    /** An account's own state of one notification. */
    private class State {
        var deliveredAt: LocalDateTime? = null
        var isDelivered = false
        var isRead = false
        var isMediaOpened = false
        var isBookmark = false
        var like = false
        var isHidden = false
        var audioStatus: String? = null
        var eventAction = 0
        var rate: Map<String, Any?>? = null
        var report: Map<String, Any?>? = null
    }

    private class Limit(val until: LocalDateTime, val range: Int)

    private val seed = backend.seed("feeds")
    private val notifications = seed.getAsJsonArray("notifications")?.map { it.asJsonObject }.orEmpty()
    private val beacons = seed.getAsJsonArray("beacons")?.map { it.asJsonObject }.orEmpty()
    private val languages = backend.seed("accounts").getAsJsonArray("languages")?.map { it.asJsonObject }.orEmpty()
    private val states = mutableMapOf<Pair<Int, Int>, State>()
    private val limits = mutableMapOf<Pair<Int, String>, Limit>()
    private val started = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

    /** What the app reports besides: last seen times, beacon visits, push receipts and the CareChek data, by account id. */
    val lastSeen = mutableMapOf<Int, String>()
    val beaconVisits = mutableMapOf<Int, MutableList<JsonObject>>()
    val pushReceipts = mutableListOf<JsonObject>()
    val symptoms = mutableMapOf<Int, MutableMap<String, JsonObject>>()
    val bluetoothStatus = mutableMapOf<Int, Int>()
    val locations = mutableMapOf<Int, MutableList<JsonObject>>()

    init {
        backend.route("GET", "v1.3/notifications") { call -> ok(list(call)) }
        backend.route("GET", "v1.3/notifications/{feed_id}") { call -> ok(feed(call.user, notification(call.param("feed_id")))) }
        backend.route("PATCH", "v1.2/notifications/{feed_id}/audio-status") { call ->
            update(call, "feed_id") { audioStatus = call.text("status") }
        }
        backend.route("PATCH", "notifications/{feed_id}/hidden") { call -> update(call, "feed_id") { isHidden = call.flag("isHidden") } }
        backend.route("PATCH", "v1.1/notifications/{notiId}/event") { call ->
            val status = call.text("status")?.toIntOrNull() ?: fail(400, 400, "Missing status")
            update(call, "notiId") { eventAction = status }
        }
        backend.route("PATCH", "v1.2/notifications/{id}/redeem") { call ->
            val n = notification(call.param("id"))
            backend.vouchers.save(call.user, n.int("id"), call.text("id")?.toIntOrNull())
            ok(feed(call.user, n))
        }
        backend.route("PATCH", "notifications/{historyId}/read") { call -> update(call, "historyId") { isRead = true } }
        backend.route("PATCH", "notifications/{historyId}/open") { call -> update(call, "historyId") { isMediaOpened = true; isRead = true } }
        backend.route("PATCH", "notifications/{historyId}/bookmark") { call -> update(call, "historyId") { isBookmark = call.flag("isBookmark") } }
        backend.route("PUT", "notifications/{id}") { call -> update(call, "id") { isDelivered = call.text("status") == "1" } }
        backend.route("PATCH", "notifications/like") { call ->
            val account = call.user
            call.json.getAsJsonArray("historyIds")?.map { notification(it.asString) }.orEmpty()
                .forEach { state(account, it).apply { like = !like } }
            ok()
        }
        backend.route("PATCH", "notifications/rate") { call ->
            judge(call, "rates", 628, "Already rated", { rate }) { o ->
                rate = mapOf("star" to o["star"]?.takeUnless { it.isJsonNull }?.asInt, "message" to o["message"].str(), "createdAt" to now())
            }
        }
        backend.route("PATCH", "notifications/report") { call ->
            judge(call, "reports", 627, "Already reported", { report }) { o ->
                report = mapOf("type" to o["type"]?.takeUnless { it.isJsonNull }?.asInt, "message" to o["message"].str(), "createdAt" to now())
            }
        }
        backend.route("PATCH", "parents/last-seen") { call -> lastSeen[call.user.id] = now(); ok() }
        backend.route("POST", "v1_1/api/beacons/notifications/rate_limiter") { call -> ok(beaconsInReach(call)) }
        backend.route("POST", "v1/api/beacons/notifications/statistics") { call ->
            beaconVisits.getOrPut(call.user.id) { mutableListOf() } += call.json.getAsJsonArray("data")?.map { it.asJsonObject }.orEmpty()
            ok()
        }
        backend.route("POST", "log") { call -> pushReceipts += call.json; ok() }
        backend.route("GET", "media/{name}") { call ->
            val n = notifications.firstOrNull { it["media"]?.asJsonObject?.get("url").str() == "media/${call.param("name")}" }
                ?: fail(404, 404, "No such file")
            Reply(200, backend.profiles.pdf(listOf(n["title"].str().orEmpty(), n["body"].str().orEmpty())), "application/pdf")
        }
        backend.route("GET", "v1/places/{placeId}/carechek/symptoms") { call ->
            val placeId = call.param("placeId").toIntOrNull() ?: fail(404, 404, "No such place")
            ok(mapOf("data" to symptoms[call.user.id].orEmpty().entries.sortedByDescending { it.key }
                .map { mapOf("placeId" to placeId, "date" to it.key, "symptom_data" to it.value) }))
        }
        backend.route("POST", "v1/carechek/symptoms") { call ->
            val date = call.text("date") ?: fail(400, 400, "Missing date")
            symptoms.getOrPut(call.user.id) { mutableMapOf() }[date] = call.json.getAsJsonObject("symptoms") ?: fail(400, 400, "Missing symptoms")
            ok()
        }
        backend.route("PATCH", "v1/carechek/bluetooth") { call ->
            bluetoothStatus[call.user.id] = call.json.getAsJsonObject("payload")?.get("status")?.asInt ?: fail(400, 400, "Missing status")
            ok()
        }
        backend.route("POST", "v1/carechek/locations") { call ->
            locations.getOrPut(call.user.id) { mutableListOf() } += call.json.getAsJsonArray("locations")?.map { it.asJsonObject }.orEmpty()
            ok()
        }
    }

    /** The seed notification [id] (FeedResponse's source), for the other parts. */
    fun notification(id: Int): JsonObject? = notifications.firstOrNull { it.int("id") == id }

    /** Notification [id] in the shape of FeedResponse as [account] sees it. */
    fun feedOf(account: Account, id: Int): Map<String, Any?>? = notification(id)?.let { feed(account, it) }

    private fun notification(id: String) = id.toIntOrNull()?.let(::notification) ?: fail(404, 404, "No such notification")

    private fun state(account: Account, n: JsonObject) = states.getOrPut(account.id to n.int("id")) { State() }

    private fun update(call: Call, param: String, change: State.() -> Unit): Reply {
        val n = notification(call.param(param))
        state(call.user, n).change()
        return ok(feed(call.user, n))
    }

    private fun Call.flag(name: String) = text(name) == "1" || text(name) == "true"

    /** Rates or reports each notification of the body's [list] once: [code] when one already was. */
    private fun judge(call: Call, list: String, code: Int, message: String, get: State.() -> Any?, set: State.(JsonObject) -> Unit): Reply {
        val account = call.user
        val items = call.json.getAsJsonArray(list)?.map { it.asJsonObject }.orEmpty()
            .map { it to state(account, notification(it["historyId"].asString)) }
        if (items.any { (_, s) -> s.get() != null }) fail(400, code, message)
        items.forEach { (o, s) -> s.set(o) }
        return ok()
    }

    /**
     * A page of the notifications [call]'s account sees, newest first (events by start for isUpcoming): those of the
     * places it follows, or of the place placeId, and the beacon ones it received, filtered as the query asks.
     */
    private fun list(call: Call): Map<String, Any> {
        val account = call.user
        val q = call.query
        val ints = { name: String -> q[name]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() } }
        val placeId = q["placeId"]?.toIntOrNull()
        val from = q["startDate"]?.let(::parseQueryDate)
        val to = q["endDate"]?.let(::parseQueryDate)
        val upcoming = q["isUpcoming"] == "1"
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val items = notifications.filter { n ->
            val s = states[account.id to n.int("id")]
            val scope = n.int("scope", 1)
            val category = category(n.int("placeId"))?.get("id")?.asInt
            (if (scope == 3) s?.deliveredAt != null else placeId != null || backend.places.isSubscribed(account, n.int("placeId"))) &&
                (placeId == null || n.int("placeId") == placeId) &&
                (q["isHidden"]?.toIntOrNull()?.let { (s?.isHidden == true) == (it == 1) } ?: true) &&
                (q["isBookmark"] != "1" || s?.isBookmark == true) &&
                (q["type"]?.toIntOrNull()?.let { n.int("type") == it } ?: true) &&
                (q["level"]?.toIntOrNull()?.let { n.int("level", 1) == it } ?: true) &&
                (ints("priorities")?.contains(n.int("level", 1)) ?: true) &&
                (ints("categories")?.contains(category) ?: true) &&
                (ints("scopes")?.contains(scope) ?: true) &&
                (from == null || !created(account, n).isBefore(from)) && (to == null || !created(account, n).isAfter(to)) &&
                (!upcoming || n.int("type") == 2 && hours(n, "endHours")?.isAfter(now) == true)
        }.let { list -> if (upcoming) list.sortedBy { hours(it, "startHours") } else list.sortedByDescending { created(account, it) } }
        return page(items.map { feed(account, it) }, q["page"]?.toIntOrNull() ?: 1, q["limit"]?.toIntOrNull() ?: 10)
    }

    private fun parseQueryDate(text: String) =
        runCatching { LocalDateTime.parse(text, DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")) }.getOrNull()

    /**
     * The BeaconNotificationResponse for the beacons the app sees: a seed beacon within its range that is not limited
     * for the account (or is now closer) delivers its notification and is limited for its minutes; the others are
     * answered with their current limit, or none.
     */
    private fun beaconsInReach(call: Call): Map<String, Any> {
        val account = call.user
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        val feeds = mutableListOf<Map<String, Any?>>()
        val devices = call.json.getAsJsonArray("beaconPhysicals")?.map { it.asJsonObject }.orEmpty().map { b ->
            val id = b["id"].str().orEmpty()
            val range = b["range"]?.asInt ?: Int.MAX_VALUE
            val beacon = beacons.firstOrNull { it["id"].str() == id }
            val limit = limits[account.id to id]?.takeIf { it.until.isAfter(now) }
            val n = beacon?.get("notificationId")?.asInt?.let(::notification)
            if (n != null && range <= beacon["range"].asInt && (limit == null || range < limit.range)) {
                state(account, n).deliveredAt = now
                limits[account.id to id] = Limit(now.plusMinutes(beacon["limitMinutes"]?.asLong ?: 60), range)
                feeds += feed(account, n)
            }
            val current = limits[account.id to id]?.takeIf { it.until.isAfter(now) }
            val until = current?.until?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            mapOf("id" to id, "rateLimiter" to until, "range" to (current?.range ?: range))
        }
        return mapOf("data" to feeds, "physicalDevices" to devices)
    }

    /** [n] in the shape of FeedResponse, for [account]. */
    private fun feed(account: Account, n: JsonObject): Map<String, Any?> {
        val id = n.int("id")
        val s = states[account.id to id] ?: State()
        val voucher = backend.vouchers.voucherOf(account, id)
        val event = n.int("type") == 2
        val start = hours(n, "startHours")
        val end = hours(n, "endHours")
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val (translate, original) = texts(account, n, voucher)
        val poll = n.getAsJsonObject("poll")
        return mapOf("id" to id, "type" to n.int("type", 1), "level" to n.int("level", 1), "scope" to n.int("scope", 1),
            "createdAt" to format(created(account, n)), "isRead" to s.isRead, "isDelivered" to s.isDelivered,
            "isMediaOpened" to s.isMediaOpened, "isBookmark" to s.isBookmark, "isHidden" to s.isHidden,
            "isRedeem" to (voucher?.get("savedDate") != null), "useCount" to voucher?.get("useCount"), "redeemDate" to voucher?.get("savedDate"),
            "rejectedDate" to voucher?.get("rejectedDate"), "qrUrl" to voucher?.get("voucherQrUrl"),
            "voucherId" to voucher?.let { "${it["id"]}-${account.id}" }, "voucher" to voucher, "useLimit" to voucher?.get("useLimit"),
            "isUsed" to (voucher?.get("isUsed") == true), "useDate" to voucher?.get("usedDate"), "cancelDate" to null,
            "cancelReason" to n["cancelReason"].str(), "audioStatus" to s.audioStatus, "sharableLink" to "https://example.com/n/$id",
            "place" to place(account, n.int("placeId")), "media" to n["media"], "medias" to n["media"], "translate" to translate,
            "original" to original, "like" to s.like, "address" to n["address"].str(), "latitude" to n["latitude"]?.asFloat,
            "longitude" to n["longitude"]?.asFloat,
            "startTime" to (start?.let(::format) ?: voucher?.get("start")), "endTime" to (end?.let(::format) ?: voucher?.get("end")),
            "eventStatus" to if (!event) null else when {
                n["canceled"]?.asBoolean == true -> 4
                start != null && now.isBefore(start) -> 1
                end == null || now.isBefore(end) -> 2
                else -> 3
            },
            "eventAction" to s.eventAction, "translatedFrom" to if (translate === original) null else original["languageName"],
            "allowConversation" to (n["allowReply"]?.asBoolean == true), "isMute" to 0,
            "rate" to (s.rate ?: mapOf("star" to null, "message" to null, "createdAt" to null)),
            "report" to (s.report ?: mapOf("type" to null, "message" to null, "createdAt" to null)),
            "isImportant" to (n.int("level", 1) >= 2),
            "topics" to n.getAsJsonArray("topicIds")?.let { ids -> topics(n).filter { t -> ids.any { it.asInt == t.int("id") } } }
                ?.map { mapOf("name" to it["name"].str(), "description" to it["description"].str(), "createdAt" to format(created(account, n))) },
            "showApologize" to (n["showApologize"]?.asBoolean == true), "expirationDate" to voucher?.get("end"),
            "poll" to poll?.let { poll(account, n, it) })
    }

    /** The Translate and Original texts of [n]: the account's language where the seed has it, else the original. */
    private fun texts(account: Account, n: JsonObject, voucher: Map<String, Any?>?): Pair<Map<String, Any?>, Map<String, Any?>> {
        val language = n["language"].str() ?: "en"
        val text = { o: JsonObject, code: String, v: Map<*, *>? ->
            val tts = n["tts"]?.asBoolean == true
            mapOf("languageId" to languageId(code), "title" to o["title"].str(), "body" to o["body"].str(),
                "previewBody" to (o["previewBody"].str() ?: o["body"].str()), "description" to o["description"].str(),
                "voucherTitle" to (v?.get("title") ?: o["voucherTitle"].str()),
                "voucherDescription" to (v?.get("description") ?: o["voucherDescription"].str()),
                "audioUrl" to if (tts) "https://example.com/audio/${n.int("id")}-$code.mp3" else null, "languageName" to languageName(code),
                "isTtsEnabled" to tts, "publicLink" to "https://example.com/n/${n.int("id")}?lang=$code",
                "audioDuration" to if (tts) "30" else null, "cancelReason" to (o["cancelReason"].str() ?: n["cancelReason"].str()),
                "translationProvider" to "")
        }
        val original = text(n, language, voucher?.get("original") as? Map<*, *>)
        val translation = n.getAsJsonObject("translations")?.getAsJsonObject(account.language)?.takeIf { account.language != language }
            ?: return original to original
        return text(translation, account.language, voucher?.get("translate") as? Map<*, *>) to original
    }

    /** The Poll of [n]: each option's share of the votes (Chats holds them) and whether [account] voted. */
    private fun poll(account: Account, n: JsonObject, poll: JsonObject): Map<String, Any?> {
        val voted = backend.chats.votedOptions(account)
        val options = poll.getAsJsonArray("options")?.map { it.asJsonObject }.orEmpty()
        val total = options.sumOf { backend.chats.voteCount(it.int("id")) }
        val language = n["language"].str() ?: "en"
        return mapOf("hasVoted" to options.any { it.int("id") in voted }, "type" to (poll["type"].str() ?: "single"),
            "endDate" to poll["endHours"]?.asLong?.let { format(created(account, n).plusHours(it)) },
            "endDateTimeZone" to "UTC",
            "options" to options.map { o ->
                val origin = mapOf("lngId" to languageId(language), "title" to o["title"].str().orEmpty())
                val translated = o.getAsJsonObject("translations")?.get(account.language).str()
                mapOf("id" to o.int("id"), "imageURL" to o["imageURL"].str(), "isSelected" to (o.int("id") in voted), "origin" to origin,
                    "translation" to (translated?.let { mapOf("lngId" to languageId(account.language), "title" to it) } ?: origin),
                    "votePercentage" to if (total == 0) 0 else backend.chats.voteCount(o.int("id")) * 100 / total)
            })
    }

    /** The Place (api.model) of seed place [id] for [account]. */
    private fun place(account: Account, id: Int): Map<String, Any?> {
        val p = backend.places.place(id)
        val info = p?.get("info")?.takeIf { it.isJsonObject }?.asJsonObject
        val category = category(id)
        return mapOf("id" to id, "name" to (p?.get("name").str() ?: "Place $id"), "isSubscribed" to backend.places.isSubscribed(account, id),
            "info" to mapOf("logo" to (info?.get("logo") ?: p?.get("logo")).str(),
                "category" to mapOf("id" to (category?.get("id")?.asInt ?: 0), "name" to category?.get("name").str().orEmpty(),
                    "label" to (category?.get("label") ?: category?.get("name")).str().orEmpty(),
                    "icon" to (category?.get("icon") ?: category?.get("logo")).str().orEmpty())),
            "location" to p?.get("location")?.takeIf { it.isJsonObject })
    }

    /** The topics of [n]'s place. */
    private fun topics(n: JsonObject) =
        backend.places.place(n.int("placeId"))?.getAsJsonArray("topics")?.map { it.asJsonObject }.orEmpty()

    private fun category(placeId: Int): JsonObject? {
        val p = backend.places.place(placeId) ?: return null
        val info = p["info"]?.takeIf { it.isJsonObject }?.asJsonObject
        return (info?.get("category") ?: p["category"])?.takeIf { it.isJsonObject }?.asJsonObject
    }

    private fun languageId(code: String) = languages.firstOrNull { it["code"].str() == code }?.get("id")?.asInt ?: 1

    private fun languageName(code: String) = languages.firstOrNull { it["code"].str() == code }?.get("name").str() ?: code

    /** When [n] reached [account]: a beacon notification when it was delivered, the others when the place sent them. */
    private fun created(account: Account, n: JsonObject) =
        states[account.id to n.int("id")]?.deliveredAt ?: started.minusHours(n["hoursAgo"]?.asLong ?: 0)

    private fun hours(o: JsonObject, name: String) = o[name]?.takeUnless { it.isJsonNull }?.asLong?.let(started::plusHours)

    private fun JsonObject.int(name: String, default: Int = 0) = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: default

    /** Page [page] of [limit] items of [items] (PageContent). */
    private fun page(items: List<Any?>, page: Int, limit: Int): Map<String, Any> {
        val perPage = limit.coerceAtLeast(1)
        val from = ((page.coerceAtLeast(1) - 1).toLong() * perPage).coerceAtMost(items.size.toLong()).toInt()
        return mapOf("data" to items.subList(from, from + minOf(perPage, items.size - from)),
            "meta" to mapOf("total" to items.size, "perPage" to perPage, "currentPage" to page,
                "lastPage" to maxOf(1, (items.size + perPage - 1) / perPage)))
    }

    private fun now() = format(LocalDateTime.now(ZoneOffset.UTC))

    private fun format(time: LocalDateTime): String = time.withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}
