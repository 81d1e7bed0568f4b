// Part of the backend stand-in (see Backend.kt): the vouchers that the seed places publish in their notifications
// (notify.remote.VoucherApi) with each account's own state of them (saved for later, used, rejected), the deals lists built
// from them (notify.remote.DealsApi), and the membership cards that places issue to their subscribers
// (notify.remote.MembershipCardApi), from seed/vouchers.json. A voucher's dates are days from the start of the
// stand-in; its use count is the place's, over all accounts. There is no app endpoint for using a voucher (the place
// scans its QR code): use() stands for that scan, redeem() for it and the push that reports it. A refused scan is
// recorded as the account's rejection of the voucher (its rejectedDate), which lists it among the unavailable deals.
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class Vouchers(private val backend: Backend) {
    /** An account's own state of one voucher. */
    private class Holding(var savedDate: String? = null, var usedDate: String? = null, var rejectedDate: String? = null)

    /** A membership card issued to an account by a place. */
    private class Card(val id: Int, val number: String, val expireDate: LocalDateTime)

    private val seed = backend.seed("vouchers")
    private val vouchers = seed.getAsJsonArray("vouchers")?.map { it.asJsonObject }.orEmpty()
    private val languages = seed.getAsJsonArray("languages")?.map { it.asJsonObject }.orEmpty()
    private val useCounts = vouchers.associate { it["id"].asInt to (it["useCount"]?.asInt ?: 0) }.toMutableMap()
    private val holdings = mutableMapOf<Pair<Int, Int>, Holding>()
    private val cards = mutableMapOf<Pair<Int, Int>, Card>()
    private val started = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

    init {
        backend.route("GET", "notifications/{alertId}/vouchers/{voucherId}") { call ->
            val v = find(call.param("alertId").toIntOrNull() ?: 0, call.param("voucherId").toIntOrNull() ?: 0) ?: fail(404, 404, "No such voucher")
            ok(voucher(call.user, v))
        }
        backend.route("GET", "v1.2/notifications/deals") { call -> ok(deals(call)) }
        backend.route("GET", "v1.3/member-card") { call -> memberCards(call.user).let { ok(page(it, 1, it.size)) } }
    }

    /** The voucher of notification [alertId] as [account] sees it (Voucher), for the feed's notifications. */
    fun voucherOf(account: Account, alertId: Int): Map<String, Any?>? = find(alertId, null)?.let { voucher(account, it) }

    /** Saves the voucher of notification [alertId] for later (the notification's redeem): the updated voucher. */
    fun save(account: Account, alertId: Int, voucherId: Int?): Map<String, Any?> {
        val v = find(alertId, voucherId) ?: fail(404, 404, "No such voucher")
        holding(account, v).apply { if (savedDate == null) savedDate = now() }
        return voucher(account, v)
    }

    /** The place's scan of [account]'s voucher [voucherId]: it is used, once, while it is valid. */
    fun use(account: Account, voucherId: Int): Map<String, Any?> {
        val v = vouchers.firstOrNull { it["id"].asInt == voucherId } ?: fail(404, 404, "No such voucher")
        val id = v["id"].asInt
        val refusal = when {
            holding(account, v).usedDate != null -> "The voucher was used"
            v["canceled"]?.asBoolean == true -> "The voucher was canceled"
            useCounts.getValue(id) >= v["useLimit"].asInt -> "The voucher is fully redeemed"
            date(v, "startDays") > LocalDateTime.now(ZoneOffset.UTC) || date(v, "endDays") < LocalDateTime.now(ZoneOffset.UTC) ->
                "The voucher is not valid today"
            else -> null
        }
        if (refusal != null) {
            holding(account, v).rejectedDate = now()
            fail(400, 400, refusal)
        }
        holding(account, v).usedDate = now()
        useCounts[id] = useCounts.getValue(id) + 1
        return voucher(account, v)
    }

    /**
     * The place's scan of [account]'s voucher [voucherId] (use()) and the push it sends to the account's devices: the
     * data of that message, whose voucherRedemption the app reads as VoucherRedemptionResult.
     */
    fun redeem(account: Account, voucherId: Int): Map<String, String> {
        val v = use(account, voucherId)
        val text = v["translate"] as Map<*, *>
        val place = backend.places.place(vouchers.first { it["id"].asInt == voucherId }["placeId"].asInt)
        return mapOf("voucherRedemption" to backend.gson.toJson(mapOf("voucherId" to "$voucherId", "alertId" to v["alertId"],
            "voucherTitle" to text["title"], "voucherDescription" to text["description"], "placeName" to place?.get("name").str(),
            "firstName" to account.firstName, "lastName" to account.lastName, "expiredDate" to v["end"],
            "voucherCode" to v["voucherCode"], "status" to "valid", "savedDate" to v["savedDate"], "usedDate" to v["usedDate"])))
    }

    private fun find(alertId: Int, voucherId: Int?) =
        vouchers.firstOrNull { it["alertId"].asInt == alertId && (voucherId == null || it["id"].asInt == voucherId) }

    private fun holding(account: Account, v: JsonObject) = holdings.getOrPut(account.id to v["id"].asInt) { Holding() }

    private fun voucher(account: Account, v: JsonObject): Map<String, Any?> {
        val id = v["id"].asInt
        val held = holdings[account.id to id]
        val original = v.getAsJsonObject("text")
        val language = v["language"].str() ?: "en"
        val translate = if (account.language == language) original
            else v.getAsJsonObject("translations")?.getAsJsonObject(account.language) ?: original
        val translateLanguage = if (translate === original) language else account.language
        return mapOf("id" to id, "theme" to (v["theme"]?.asInt ?: 1), "start" to format(date(v, "startDays")),
            "end" to format(date(v, "endDays")), "translate" to text(translate, translateLanguage), "original" to text(original, language),
            "isUsed" to (held?.usedDate != null), "alertId" to v["alertId"].asInt,
            "voucherQrUrl" to "https://example.com/qr/vouchers/$id-${account.id}.png", "useLimit" to v["useLimit"].asInt,
            "isCanceled" to (v["canceled"]?.asBoolean == true), "useCount" to useCounts.getValue(id), "usedDate" to held?.usedDate,
            "savedDate" to held?.savedDate, "rejectedDate" to held?.rejectedDate, "voucherCode" to v["code"].str())
    }

    /** VoucherTranslate / VoucherOriginal. */
    private fun text(text: JsonObject, code: String): Map<String, Any?> {
        val language = languages.firstOrNull { it["code"].str() == code }
        return mapOf("title" to text["title"].str(), "body" to text["body"].str(), "description" to text["description"].str(),
            "languageId" to (language?.get("id")?.asInt ?: 1), "languageName" to language?.get("name").str())
    }

    /**
     * A page of the deals list [status] (1 available, 2 used, 3 unavailable: canceled, expired, fully redeemed or rejected) of
     * the vouchers of the places the account follows and those it saved or used, newest first.
     */
    private fun deals(call: Call): Map<String, Any> {
        val account = call.user
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val list = vouchers.filter {
            val held = holdings[account.id to it["id"].asInt]
            backend.places.isSubscribed(account, it["placeId"].asInt) || held?.savedDate != null || held?.usedDate != null
        }.filter {
            val held = holdings[account.id to it["id"].asInt]
            val used = held?.usedDate != null
            val unavailable = it["canceled"]?.asBoolean == true || date(it, "endDays") < now || held?.rejectedDate != null ||
                useCounts.getValue(it["id"].asInt) >= it["useLimit"].asInt
            when (call.query["status"]?.toIntOrNull()) {
                2 -> used
                3 -> !used && unavailable
                else -> !used && !unavailable
            }
        }.sortedByDescending { date(it, "startDays") }
            .map { mapOf("place" to place(account, it["placeId"].asInt), "voucher" to voucher(account, it)) }
        return page(list, call.query["page"]?.toIntOrNull() ?: 1, call.query["limit"]?.toIntOrNull() ?: 20)
    }

    /** Place (api.model) of seed place [id], as the deals list shows it. */
    private fun place(account: Account, id: Int): Map<String, Any?>? {
        val p = backend.places.place(id) ?: return null
        val category = p["category"]?.takeIf { it.isJsonObject }?.asJsonObject
        return mapOf("id" to id, "name" to p["name"].str().orEmpty(), "isSubscribed" to backend.places.isSubscribed(account, id),
            "info" to mapOf("logo" to p["logo"].str(), "category" to mapOf("id" to (category?.get("id")?.asInt ?: 0),
                "name" to category?.get("name").str().orEmpty(), "label" to category?.get("label").str().orEmpty(),
                "icon" to category?.get("icon").str().orEmpty())),
            "location" to p["location"])
    }

    /** The membership cards (MembershipCardResponse) of the places [account] follows: issued when first listed. */
    private fun memberCards(account: Account) = seed.getAsJsonArray("cards")?.map { it.asJsonObject }.orEmpty()
        .filter { backend.places.isSubscribed(account, it["placeId"].asInt) }.mapNotNull { program ->
            val placeId = program["placeId"].asInt
            val place = backend.places.place(placeId) ?: return@mapNotNull null
            val card = cards.getOrPut(account.id to placeId) {
                val id = cards.size + 1
                Card(id, "%s%07d".format(program["prefix"].str().orEmpty(), account.id * 1000 + id),
                    LocalDateTime.now(ZoneOffset.UTC).withNano(0).plusDays(program["validDays"]?.asLong ?: 365))
            }
            val status = if (card.expireDate < LocalDateTime.now(ZoneOffset.UTC)) "expired" else "active"
            mapOf("id" to card.id, "cardNumber" to card.number, "expireDate" to format(card.expireDate), "status" to status,
                "sortStatus" to status, "qrcode" to card.number,
                "place" to mapOf("id" to placeId, "name" to place["name"].str().orEmpty(),
                    "info" to mapOf("logo" to place["logo"].str().orEmpty(), "timezone" to place["timezone"].str())),
                "card" to mapOf("name" to program["name"].str().orEmpty(), "description" to program["description"].str(),
                    "template" to (program["template"]?.asInt ?: 1), "status" to (program["status"]?.asInt ?: 1)),
                "subscriber" to mapOf("id" to account.id, "firstName" to account.firstName, "lastName" to account.lastName,
                    "countryCode" to account.countryCode, "phoneNumber" to account.phoneNumber, "avatar" to account.profilePicture,
                    "gender" to account.gender, "age" to age(account.birthday), "birthday" to account.birthday, "nationality" to null))
        }

    private fun age(birthday: String?) =
        runCatching { Period.between(LocalDate.parse(birthday!!.take(10)), LocalDate.now(ZoneOffset.UTC)).years }.getOrNull()

    /** Page [page] of [limit] items of [items] (PageContent). */
    private fun page(items: List<Any?>, page: Int, limit: Int): Map<String, Any> {
        val perPage = limit.coerceAtLeast(1)
        val from = ((page.coerceAtLeast(1) - 1).toLong() * perPage).coerceAtMost(items.size.toLong()).toInt()
        return mapOf("data" to items.subList(from, from + minOf(perPage, items.size - from)),
            "meta" to mapOf("total" to items.size, "perPage" to perPage,
                "currentPage" to page, "lastPage" to maxOf(1L, (items.size + perPage - 1L) / perPage)))
    }

    private fun date(v: JsonObject, days: String): LocalDateTime = started.plusDays(v[days]?.asLong ?: 0)

    private fun now() = format(LocalDateTime.now(ZoneOffset.UTC))

    private fun format(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}
