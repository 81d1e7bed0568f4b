// Part of the backend stand-in (see Backend.kt): the places of seed/places.json with their categories, topics and
// cities, and each account's own state of them (subscription status, bookmark, mute, turned off, topics followed, the
// channel the place reaches it through, invitations used). Serves notify.remote.PlaceApi and api.PlaceApi (explore
// search, my places, a place, follow / subscribe / unsubscribe / cancel, bookmark, mute, turn on / off, topics),
// api.NearestCityApi, notify.remote.PlaceInvitationApi, the categories of notify.remote.CategoriesApi,
// app.explore.api.CategoriesApi and app.category.remote.DataSource, and the contact channels of
// subscription.channel.api.ChannelApi and ChannelSubscriptionApi. Subscription status codes are the app's
// (SubscribeStateMapper): 0 none, 1 invited, 2 requested, 3 subscribed, 6 declined by the place. No code can go out
// to a new e-mail or phone channel: lastChannelOtp reads it.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds all state in memory: memberships keyed by account id and place id, plus bookmarks,
 * followed topics and used invitations as sets of pairs. The seed subscriptions and bookmarks are
 * applied when the object is built, and rows whose login byLogin does not find are skipped. Every
 * status change goes through setStatus: entering a subscribed status follows all the place's
 * topics, and leaving one drops them and clears mute, turn-off and the chosen channel. channelsOf
 * creates an account's channels on its first call (the app one, plus the login e-mail and phone,
 * all verified), so selectedChannel can always fall back to the app channel. A new e-mail or SMS
 * channel starts unverified, with a code from 1000 to 9999 stored under its uuid until verify
 * matches it.
 */
class Places(private val backend: Backend) {
    /** An account's relation to one place. */
    private class Membership(var status: Int = NONE) {
        var muteType = 0
        var mutedUntil: LocalDateTime? = null
        var turnedOff = false
        var channelId: Int? = null
    }

    /** A contact channel of an account (channel: 0 app, 1 e-mail, 2 SMS, 3 automated call, as account.AccountType). */
    private class Channel(val id: Int, val accountId: Int, val channel: Int, val contact: String, var verified: Boolean) {
        val uuid: String = UUID.randomUUID().toString()
    }

    private val seed = backend.seed("places")
    private fun list(name: String) = seed.getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()
    private val places = list("places")
    private val groups = list("groups")
    private val categories = list("categories")
    private val cityGroups = list("cityGroups")
    private val cities = list("cities")
    private val invitations = list("invitations")

    private val memberships = mutableMapOf<Pair<Int, Int>, Membership>()
    private val bookmarks = mutableSetOf<Pair<Int, Int>>()
    private val followedTopics = mutableSetOf<Pair<Int, Int>>()
    private val usedInvitations = mutableSetOf<Pair<Int, String>>()
    private val channels = mutableListOf<Channel>()
    private val channelOtps = mutableMapOf<String, String>()
    private var nextChannelId = 1

    init {
        list("subscriptions").forEach { s ->
            backend.accounts.byLogin(s["login"].str())?.let { setStatus(it, s["placeId"].asInt, s["status"].asInt) }
        }
        list("bookmarks").forEach { b -> backend.accounts.byLogin(b["login"].str())?.let { bookmarks += it.id to b["placeId"].asInt } }

        backend.route("GET", "v1.2/places") { call ->
            val account = call.userOrNull
            val language = language(call)
            val lat = call.query["latitude"]?.toDoubleOrNull()
            val lon = call.query["longitude"]?.toDoubleOrNull()
            val cityId = call.query["cityId"]?.toIntOrNull()
            val found = matching(call).filter { p ->
                (call.query["isBookmark"] != "1" || account != null && (account.id to p.id) in bookmarks) &&
                    (cityId == null || p["cityId"]?.asInt == cityId)
            }
            val sorted = when (call.query["sort"]) {
                "alphabetical" -> found.sortedBy { it["name"].str()!!.lowercase() }
                "nearest" -> found.sortedBy { distance(it, lat, lon) ?: Double.MAX_VALUE }
                else -> found.sortedByDescending { it["createdAt"].str() }
            }
            ok(page(call, sorted.map { placeResponse(it, account, language, lat, lon) }))
        }
        backend.route("GET", "v1.3/places/my") { call ->
            val account = call.user
            val language = language(call)
            val mine = matching(call).filter { membership(account, it.id)?.status in MY_PLACES }.sortedBy { it["name"].str()!!.lowercase() }
            ok(page(call, mine.map { subscriptionResponse(it, account, language) }))
        }
        backend.route("GET", "v1.3/places/{place_id}") { call ->
            val p = find(call)
            ok(placeResponse(p, call.userOrNull, language(call), null, null))
        }
        backend.route("POST", "v1.1/places/{place_id}/follow") { call -> follow(call) }
        backend.route("POST", "places/{place_id}/subscribe") { call -> follow(call) }
        backend.route("POST", "places/{place_id}/unsubscribe") { call -> changeStatus(call, NONE) }
        backend.route("POST", "places/{place_id}/cancel") { call -> changeStatus(call, NONE) }
        backend.route("POST", "places/{place_id}/accept") { call ->
            usedInvitations += invitations.filter { it["placeId"].asInt == call.param("place_id").toIntOrNull() }
                .map { call.user.id to it["slug"].str()!! }
            changeStatus(call, SUBSCRIBED)
        }
        backend.route("POST", "places/{place_id}/ignore") { call ->
            usedInvitations += invitations.filter { it["placeId"].asInt == call.param("place_id").toIntOrNull() }
                .map { call.user.id to it["slug"].str()!! }
            changeStatus(call, NONE)
        }
        backend.route("PATCH", "places/{place_id}/bookmark") { call ->
            val account = call.user
            val p = find(call)
            if (call.text("isBookmark") == "1") bookmarks += account.id to p.id else bookmarks -= account.id to p.id
            ok(placeResponse(p, account, language(call), null, null))
        }
        backend.route("POST", "v1.3/places/{place_id}/mute") { call ->
            val account = call.user
            val p = find(call)
            state(account, p.id).apply {
                muteType = call.text("muteNotificationType")?.toIntOrNull() ?: 0
                mutedUntil = when (call.text("duration")?.toIntOrNull()) {
                    1 -> LocalDateTime.now(ZoneOffset.UTC).plusHours(1)
                    2 -> LocalDateTime.now(ZoneOffset.UTC).plusDays(1)
                    else -> null // 3: until turned back on
                }
            }
            ok(placeResponse(p, account, language(call), null, null))
        }
        backend.route("POST", "v1.3/places/{place_id}/turn-on") { call -> turn(call, false) }
        backend.route("POST", "v1.3/places/{place_id}/turn-off") { call -> turn(call, true) }
        backend.route("POST", "v1.3.1/topics/{topic_id}/follow") { call ->
            val account = call.user
            val topicId = call.param("topic_id").toIntOrNull()
            val topic = places.flatMap { topics(it) }.firstOrNull { it["id"].asInt == topicId } ?: fail(404, 404, "No such topic")
            val key = account.id to topic["id"].asInt
            if (call.text("status") == "1") followedTopics += key else followedTopics -= key
            ok(mapOf("id" to topic["id"].asInt, "following" to if (key in followedTopics) 1 else 0))
        }
        backend.route("GET", "invitations/{slug}") { call ->
            val slug = call.param("slug")
            val invitation = invitations.firstOrNull { it["slug"].str() == slug } ?: fail(404, 404, "No such invitation")
            val placeId = invitation["placeId"].asInt
            val account = call.userOrNull
            val used = account != null && (account.id to slug) in usedInvitations
            if (account != null && !used && (membership(account, placeId)?.status ?: NONE) == NONE) setStatus(account, placeId, INVITED)
            ok(mapOf("data" to mapOf("slug" to slug, "isUsed" to used, "place" to mapOf("id" to placeId),
                "sentAt" to invitation["sentAt"].str())))
        }
        backend.route("GET", "v1.3/categories") { call ->
            val language = language(call)
            ok(mapOf(
                "groups" to groups.map { mapOf("id" to it["id"].asInt, "title" to it["title"].text(language), "icon" to it["icon"].str()) },
                "categories" to categories.map {
                    mapOf("id" to it["id"].asInt, "title" to it["title"].text(language), "groupId" to it["groupId"].asInt)
                }))
        }
        backend.route("GET", "v1.3.1/nearest-city") { call ->
            val country = call.query["countryCode"]?.takeIf { it.isNotEmpty() }
            val inCountry = cities.filter { c -> country == null || cityGroups.any { it["id"] == c["groupId"] && it["countryCode"].str() == country } }
            val city = nearestCity(inCountry, call) ?: fail(404, 404, "No city")
            ok(cityResponse(city, city))
        }
        backend.route("GET", "v1.3.1/nearest-cities") { call ->
            val nearest = nearestCity(cities, call)
            val lat = call.query["latitude"]?.toDoubleOrNull()
            val lon = call.query["longitude"]?.toDoubleOrNull()
            val sorted = if (call.query["sort"] in setOf("distance", "nearest", "nearby") && lat != null && lon != null)
                cities.sortedBy { km(lat, lon, it["latitude"].asDouble, it["longitude"].asDouble) }
            else cities.sortedBy { it["title"].str() }
            val ordered = if (call.query["order"] == "desc") sorted.reversed() else sorted
            ok(mapOf("data" to cityGroups.map { g ->
                mapOf("id" to g["id"].asInt, "title" to g["title"].str(),
                    "cities" to ordered.filter { it["groupId"] == g["id"] }.map { cityResponse(it, nearest) })
            }))
        }
        backend.route("GET", "places/{place_id}/channels") { call ->
            val account = call.user
            val selected = selectedChannel(account, find(call).id)
            ok(mapOf("data" to channelsOf(account).map { c ->
                mapOf("channelId" to c.id, "channel" to c.channel, "contact" to c.contact, "attributes" to listOf(c.channel),
                    "isVerified" to if (c.verified) 1 else 0, "isSelected" to if (c === selected) 1 else 0,
                    "contactType" to CONTACT_TYPES.getOrElse(c.channel) { 0 }, "uuid" to c.uuid)
            }))
        }
        backend.route("PATCH", "preference/channels") { call ->
            ok(backend.gson.toJson(channelsOf(call.user).filter { it.verified }.joinToString(",") { CHANNEL_NAMES[it.channel] }))
        }
        backend.route("POST", "places/{place_id}/channels") { call ->
            val account = call.user
            val p = find(call)
            val id = call.text("channelId")?.toIntOrNull()
            val channel = channelsOf(account).firstOrNull { it.id == id } ?: fail(404, 404, "No such channel")
            state(account, p.id).channelId = channel.id
            ok(backend.gson.toJson("${p["name"].str()} reaches you by ${CHANNEL_NAMES[channel.channel]} now"))
        }
        backend.route("POST", "places/{place_id}/subscribers/channel") { call ->
            val account = call.user
            find(call)
            val type = call.text("channel")?.toIntOrNull()?.takeIf { it in 1..3 } ?: fail(400, 400, "Unknown channel")
            val contact = call.text("contact")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, 400, "Missing contact")
            if (channelsOf(account).any { it.channel == type && it.contact.equals(contact, true) }) fail(400, 805, "The channel is already registered")
            // An automated call needs no code: the app goes back to the list without verifying it
            val channel = Channel(nextChannelId++, account.id, type, contact, verified = type == 3).also { channels += it }
            if (!channel.verified) sendChannelOtp(channel)
            ok(mapOf("uuid" to channel.uuid))
        }
        backend.route("DELETE", "places/{place_id}/subscribers/channel") { call ->
            val account = call.user
            find(call)
            val ids = call.json.getAsJsonArray("channelIds")?.map { it.asInt }.orEmpty()
            val removed = channels.filter { it.accountId == account.id && it.id in ids && it.channel != APP }
            channels -= removed.toSet()
            memberships.values.filter { m -> removed.any { it.id == m.channelId } }.forEach { it.channelId = null }
            ok(mapOf("message" to "${removed.size} channel(s) removed"))
        }
        backend.route("POST", "places/{place_id}/subscribers/channel/verify") { call ->
            val channel = channelByUuid(call)
            if (channelOtps[channel.uuid] != call.text("otp")) fail(400, 642, "The code is wrong")
            channelOtps -= channel.uuid
            channel.verified = true
            ok(mapOf("channelId" to channel.id, "isVerified" to 1))
        }
        backend.route("POST", "places/{place_id}/subscribers/channel/resend") { call ->
            val channel = channelByUuid(call)
            sendChannelOtp(channel)
            ok(mapOf("uuid" to channel.uuid))
        }
    }

    /** The seed place [id] (its name, logo, timezone, location, ...) with its English "category" object, or null. */
    fun place(id: Int): JsonObject? = places.firstOrNull { it.id == id }?.deepCopy()?.also { p ->
        val category = category(p)
        p.add("category", JsonObject().apply {
            addProperty("id", category?.get("id")?.asInt ?: 0)
            addProperty("name", category?.get("title").text("en"))
            addProperty("label", category?.get("title").text("en"))
            addProperty("icon", category?.get("logo").str())
            addProperty("logo", category?.get("logo").str())
        })
    }

    fun isSubscribed(account: Account, placeId: Int): Boolean = membership(account, placeId)?.status in SUBSCRIBED_STATUSES
    fun isMuted(account: Account, placeId: Int): Boolean = muted(membership(account, placeId))
    fun isTurnedOff(account: Account, placeId: Int): Boolean = membership(account, placeId)?.turnedOff == true
    fun followsTopic(account: Account, topicId: Int): Boolean = (account.id to topicId) in followedTopics

    fun subscribedPlaceIds(account: Account): List<Int> = places.map { it.id }.filter { isSubscribed(account, it) }

    /** The place's answer to [account]'s request to follow [placeId] (no app endpoint: the place decides): subscribed or declined. */
    fun decideRequest(account: Account, placeId: Int, approve: Boolean) {
        if (membership(account, placeId)?.status == REQUESTED) setStatus(account, placeId, if (approve) SUBSCRIBED else DECLINED)
    }

    /** The contacts of [account]'s channels. */
    fun channelContacts(account: Account): List<String> = channelsOf(account).map { it.contact }

    /** The last code sent to verify a new e-mail or phone channel [contact], not used yet. */
    fun lastChannelOtp(contact: String): String? =
        channels.lastOrNull { it.contact.equals(contact, true) && it.uuid in channelOtps }?.let { channelOtps[it.uuid] }

    private val JsonObject.id get() = this["id"].asInt

    private fun find(call: Call): JsonObject {
        val id = call.param("place_id").toIntOrNull()
        return places.firstOrNull { it.id == id } ?: fail(404, 404, "No such place")
    }

    private fun membership(account: Account, placeId: Int) = memberships[account.id to placeId]

    private fun state(account: Account, placeId: Int) = memberships.getOrPut(account.id to placeId) { Membership() }

    /** Sets the status; a new subscription follows all the place's topics, an ended one drops its settings. */
    private fun setStatus(account: Account, placeId: Int, status: Int) {
        val m = state(account, placeId)
        val topicIds = places.firstOrNull { it.id == placeId }?.let { topics(it) }.orEmpty().map { account.id to it["id"].asInt }
        if (status in SUBSCRIBED_STATUSES && m.status !in SUBSCRIBED_STATUSES) followedTopics += topicIds
        if (status !in SUBSCRIBED_STATUSES) {
            followedTopics -= topicIds.toSet()
            m.muteType = 0
            m.mutedUntil = null
            m.turnedOff = false
            m.channelId = null
        }
        m.status = status
    }

    /** Follows the place: subscribed at once where it approves automatically, else a request (kept once subscribed). */
    private fun follow(call: Call): Reply {
        val p = find(call)
        if (isSubscribed(call.user, p.id)) return ok(placeResponse(p, call.user, language(call), null, null))
        return changeStatus(call, if (p["autoApprove"]?.asInt == 1) SUBSCRIBED else REQUESTED)
    }

    private fun changeStatus(call: Call, status: Int): Reply {
        val account = call.user
        val p = find(call)
        setStatus(account, p.id, status)
        return ok(placeResponse(p, account, language(call), null, null))
    }

    private fun turn(call: Call, off: Boolean): Reply {
        val account = call.user
        val p = find(call)
        state(account, p.id).turnedOff = off
        return ok(placeResponse(p, account, language(call), null, null))
    }

    /** The places that match the query's `search` (name or category) and `categories` (ids, comma separated). */
    private fun matching(call: Call): List<JsonObject> {
        val keyword = call.query["search"]?.trim()?.takeIf { it.isNotEmpty() }
        val categoryIds = call.query["categories"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.takeIf { it.isNotEmpty() }
        val language = language(call)
        return places.filter { p ->
            (categoryIds == null || p["categoryId"].asInt in categoryIds) && (keyword == null ||
                p["name"].str()!!.contains(keyword, true) || category(p)?.get("title").text(language).contains(keyword, true))
        }
    }

    private fun language(call: Call) = call.query["languageCode"]?.takeIf { it.isNotEmpty() } ?: call.userOrNull?.language ?: "en"

    private fun category(p: JsonObject) = categories.firstOrNull { it["id"] == p["categoryId"] }

    private fun group(category: JsonObject?) = groups.firstOrNull { it["id"] == category?.get("groupId") }

    private fun topics(p: JsonObject) = p.getAsJsonArray("topics")?.map { it.asJsonObject }.orEmpty()

    private fun muted(m: Membership?) =
        m != null && m.muteType != 0 && m.mutedUntil.let { it == null || it > LocalDateTime.now(ZoneOffset.UTC) }

    /** PlaceResponse of [p] as [account] sees it, with its distance from ([lat], [lon]) when given. */
    private fun placeResponse(p: JsonObject, account: Account?, language: String, lat: Double?, lon: Double?): Map<String, Any?> {
        val m = account?.let { membership(it, p.id) }
        val status = m?.status ?: NONE
        val category = category(p)
        val group = group(category)
        val aboutLanguage = if (p["about"]?.takeIf { it.isJsonObject }?.asJsonObject?.has(language) == true) language else p["language"].str() ?: "en"
        return mapOf(
            "id" to p.id, "name" to p["name"].str(), "type" to (p["type"]?.asInt ?: 0), "autoApprove" to (p["autoApprove"]?.asInt ?: 1),
            "info" to mapOf(
                "category" to mapOf("id" to (category?.get("id")?.asInt ?: 0), "name" to category?.get("title").text(language),
                    "logo" to category?.get("logo").str()),
                "categoryGroup" to mapOf("id" to (group?.get("id")?.asInt ?: 0), "name" to group?.get("title").text(language),
                    "logo" to group?.get("icon").str()),
                "logo" to p["logo"].str(), "about" to p["about"].text(aboutLanguage), "isSuspended" to (p["isSuspended"]?.asBoolean ?: false),
                "authMethod" to p["authMethod"].str(), "countryCode" to p["countryCode"].str(), "phoneNumber" to p["phoneNumber"].str(),
                "website" to p["website"].str(), "shouldSeeCarecheck" to (p["shouldSeeCarecheck"]?.asInt ?: 0),
                "isBeaconEnabled" to (p["isBeaconEnabled"]?.asInt ?: 0)),
            "isBookmark" to (account != null && (account.id to p.id) in bookmarks),
            "language" to mapOf("code" to aboutLanguage),
            "location" to p["location"]?.takeIf { it.isJsonObject },
            "isMuted" to muted(m), "isTurnOff" to (m?.turnedOff ?: false), "muteNotificationType" to if (muted(m)) m!!.muteType else 0,
            "timezone" to (p["timezone"].str() ?: "UTC"), "subscriptionStatus" to status, "distance" to distance(p, lat, lon),
            "topics" to topics(p).map { t ->
                mapOf("id" to t["id"].asInt, "name" to t["name"].text(language), "description" to t["description"].text(language),
                    "following" to if (account != null && (account.id to t["id"].asInt) in followedTopics) 1 else 0)
            },
            "channel" to if (account != null && status in SUBSCRIBED_STATUSES) selectedChannel(account, p.id).channel else null,
            "isAutomatedCallEnabled" to (p["isAutomatedCallEnabled"]?.asBoolean ?: false))
    }

    /** SubscriptionResponse of [p] for [account]'s list of its places. */
    private fun subscriptionResponse(p: JsonObject, account: Account, language: String): Map<String, Any?> {
        val response = placeResponse(p, account, language, null, null)
        @Suppress("UNCHECKED_CAST") val info = response["info"] as Map<String, Any?>
        val category = category(p)
        return mapOf("id" to p.id, "name" to response["name"], "isBookmark" to response["isBookmark"], "isMuted" to response["isMuted"],
            "isTurnOff" to response["isTurnOff"], "subscriptionStatus" to response["subscriptionStatus"],
            "info" to mapOf("authMethod" to (info["authMethod"] ?: ""), "about" to (info["about"] ?: ""), "logo" to info["logo"],
                "category" to mapOf("id" to (category?.get("id")?.asInt ?: 0), "name" to category?.get("title").text(language),
                    "label" to category?.get("title").text(language))),
            "type" to response["type"], "autoApprove" to response["autoApprove"], "channel" to response["channel"],
            "isAutomatedCallEnabled" to response["isAutomatedCallEnabled"])
    }

    /** Page `page` of `limit` [items] (PageContent). */
    private fun page(call: Call, items: List<Any?>): Map<String, Any> {
        val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = call.query["limit"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val from = ((page - 1).toLong() * perPage).coerceAtMost(items.size.toLong()).toInt()
        return mapOf("data" to items.subList(from, from + minOf(perPage, items.size - from)),
            "meta" to mapOf("total" to items.size, "perPage" to perPage, "currentPage" to page,
                "lastPage" to maxOf(1, (items.size + perPage - 1) / perPage)))
    }

    /** The city of [from] nearest to the query's latitude and longitude (the first without them). */
    private fun nearestCity(from: List<JsonObject>, call: Call): JsonObject? {
        val lat = call.query["latitude"]?.toDoubleOrNull()
        val lon = call.query["longitude"]?.toDoubleOrNull()
        return if (lat == null || lon == null) from.firstOrNull()
        else from.minByOrNull { km(lat, lon, it["latitude"].asDouble, it["longitude"].asDouble) }
    }

    private fun cityResponse(city: JsonObject, selected: JsonObject?) = mapOf("id" to city.id, "title" to city["title"].str(),
        "nativeName" to city["nativeName"].str(), "isSelected" to (city.id == selected?.id))

    private fun distance(p: JsonObject, lat: Double?, lon: Double?): Double? {
        val location = p["location"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        if (lat == null || lon == null) return null
        return round(km(lat, lon, location["latitude"].asDouble, location["longitude"].asDouble) * 100) / 100
    }

    /** Great-circle distance in km. */
    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    /** The account's channels: the app and its verified login e-mail or phone, then those it added. */
    private fun channelsOf(account: Account): List<Channel> {
        if (channels.none { it.accountId == account.id && it.channel == APP }) {
            channels += Channel(nextChannelId++, account.id, APP, "NotifyMe app", true)
            account.email?.let { channels += Channel(nextChannelId++, account.id, 1, it, true) }
            account.phone?.let { channels += Channel(nextChannelId++, account.id, 2, it, true) }
        }
        return channels.filter { it.accountId == account.id }
    }

    private fun selectedChannel(account: Account, placeId: Int): Channel {
        val mine = channelsOf(account)
        return mine.firstOrNull { it.id == membership(account, placeId)?.channelId } ?: mine.first { it.channel == APP }
    }

    private fun channelByUuid(call: Call): Channel {
        val uuid = call.text("uuid")
        return channelsOf(call.user).firstOrNull { it.uuid == uuid } ?: fail(404, 404, "No such channel")
    }

    private fun sendChannelOtp(channel: Channel) {
        channelOtps[channel.uuid] = (1000 + (0 until 9000).random()).toString()
    }

    /** A seed text: plain, or by language code (the [language] one, else English, else the first). */
    private fun JsonElement?.text(language: String): String = when {
        this == null || isJsonNull -> ""
        isJsonObject -> asJsonObject.let { (it[language] ?: it["en"] ?: it.entrySet().firstOrNull()?.value).str().orEmpty() }
        else -> asString
    }

    companion object {
        const val NONE = 0
        const val INVITED = 1
        const val REQUESTED = 2
        const val SUBSCRIBED = 3
        const val DECLINED = 6
        private const val APP = 0
        /** The statuses that count as subscribed (SubscribeStateMapper: 3, 4, 5). */
        private val SUBSCRIBED_STATUSES = setOf(3, 4, 5)
        /** The statuses listed under the account's places: invited, requested and subscribed. */
        private val MY_PLACES = setOf(1, 2, 3, 4, 5, 10)
        private val CHANNEL_NAMES = listOf("APP", "EMAIL", "SMS", "AUTOMATED_CALL")
        /** ChannelResponse.contactType of each channel: 0 the app, 1 an e-mail address, 2 a phone number. */
        private val CONTACT_TYPES = listOf(0, 1, 2, 2)
    }
}
