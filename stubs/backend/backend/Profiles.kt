// Part of the backend stand-in (see Backend.kt): the signed-in user's profile and account settings, the endpoints of
// profile.remote.ProfileApi, notify.remote.AccountApi, LanguageApi and FcmTokenApi (profile, its changes with their
// codes, picture, export as PDF, password, language, device token, sign-out, deletion), and app.passkey.PasskeyService
// (the user's passkeys). The languages offered come from seed/accounts.json.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate

class Profiles(private val backend: Backend) {
    val languages: List<JsonObject> = backend.seed("accounts").getAsJsonArray("languages")?.map { it.asJsonObject }.orEmpty()

    init {
        backend.route("GET", "v1.1/profile") { call -> ok(profile(call.user)) }
        backend.route("PATCH", "v1.1/profile") { call -> ok(update(call.user, call.json)) }
        backend.route("PATCH", "v1.1/profile/email") { call ->
            val account = call.user
            val email = call.text("email")?.takeIf { it.isNotEmpty() } ?: fail(400, 400, "Missing email")
            if (backend.accounts.byLogin(email).let { it != null && it !== account }) fail(400, 617, "The e-mail is taken")
            backend.accounts.checkOtp(email, call.text("otp"))
            backend.accounts.useOtp(email)
            account.email = email
            ok(profile(account))
        }
        backend.route("PATCH", "v1.1/profile/phone") { call ->
            val account = call.user
            val code = call.text("countryCode").orEmpty()
            val phone = code + call.text("phoneNumber").orEmpty()
            if (backend.accounts.byLogin(phone).let { it != null && it !== account }) fail(400, 617, "The phone number is taken")
            backend.accounts.checkOtp(phone, call.text("otp"))
            backend.accounts.useOtp(phone)
            account.phone = phone
            account.countryCode = code
            ok(profile(account))
        }
        backend.route("PUT", "profile/upload") { call ->
            val account = call.user
            val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            val part = call.body.split("--$boundary").firstOrNull { boundary.isNotEmpty() && "name=\"picture\"" in it }
                ?: fail(400, 400, "Missing picture")
            account.profilePicture = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            ok(profile(account))
        }
        backend.route("DELETE", "profile/picture") { call ->
            call.user.profilePicture = null
            ok(backend.gson.toJson("The picture was deleted"))
        }
        backend.route("GET", "profile/export") { call -> Reply(200, pdf(export(call.user)), "application/pdf") }
        backend.route("PUT", "profile/change-password") { call ->
            val account = call.user
            if (account.password != call.text("currentPassword")) fail(400, 601, "The current password is wrong")
            account.password = call.text("newPassword")?.takeIf { it.isNotEmpty() } ?: fail(400, 400, "Missing newPassword")
            ok()
        }
        backend.route("PUT", "profile/device-token") { call ->
            call.text("registrationId")?.takeIf { it.isNotEmpty() }?.let { call.user.devices += it }
            ok()
        }
        backend.route("POST", "profile/logout") { call ->
            val account = call.user
            call.text("registrationId")?.let { account.devices -= it }
            call.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let(backend.accounts::revoke)
            ok()
        }
        backend.route("DELETE", "profile") { call ->
            val account = call.user
            if (account.password != call.text("password")) fail(404, 619, "Wrong password")
            backend.accounts.remove(account)
            ok()
        }
        backend.route("DELETE", "v1.4/profile") { call -> backend.accounts.remove(call.user); ok() }

        backend.route("GET", "languages") { call ->
            val selected = call.userOrNull?.language ?: "en"
            ok(mapOf("data" to languages.map { language(it, selected) }))
        }
        backend.route("GET", "profile/language") { call ->
            val account = call.user
            ok(language(languages.firstOrNull { it["code"].str() == account.language } ?: fail(404, 404, "No language"), account.language))
        }
        backend.route("POST", "profile/language") { call ->
            val account = call.user
            val chosen = languages.firstOrNull { it["id"].str() == call.text("language_id") } ?: fail(404, 404, "No such language")
            account.language = chosen["code"].str()!!
            ok()
        }

        backend.route("GET", "authn/credentials") { call -> ok(call.user.passkeys) }
        backend.route("POST", "authn/register") { call ->
            val account = call.user
            ok(mapOf(
                "challenge" to java.util.UUID.randomUUID().toString(),
                "rp" to mapOf("id" to Accounts.RP_ID, "name" to "NotifyMe"),
                "user" to mapOf("id" to account.id.toString(), "name" to (account.email ?: account.phone), "displayName" to "${account.firstName} ${account.lastName}".trim()),
                "pubKeyCredParams" to listOf(mapOf("type" to "public-key", "alg" to -7), mapOf("type" to "public-key", "alg" to -257)),
                "timeout" to 60000,
                "attestation" to "none",
                "excludeCredentials" to account.passkeys.map { mapOf("type" to "public-key", "id" to it.credentialId) },
            ))
        }
        // Unlike a WebAuthn relying party, which checks the returned attestation against the
        // challenge it issued, this stub keeps no challenge from authn/register and stores any
        // credential that has an id or rawId (given as an object or as a JSON string), refusing it
        // only when some account already holds that id.
        backend.route("POST", "authn/finish/register") { call ->
            val account = call.user
            val credential = call.json["credential"]?.let { if (it.isJsonPrimitive) runCatching { JsonParser.parseString(it.asString) }.getOrNull() else it }
            val id = credential?.takeIf { it.isJsonObject }?.asJsonObject?.let { it["id"].str() ?: it["rawId"].str() } ?: fail(400, 400, "No credential")
            if (backend.accounts.all.any { a -> a.passkeys.any { it.credentialId == id } }) fail(400, 400, "The passkey is registered already")
            ok(backend.accounts.addPasskey(account, call.text("name").orEmpty(), id))
        }
        backend.route("DELETE", "authn/credentials") { call ->
            val account = call.user
            if (!account.passkeys.removeAll { it.credentialId == call.text("credentialId") }) fail(404, 404, "No such passkey")
            Reply(204, null)
        }
    }

    /** [account]'s profile (ProfileResponse). */
    fun profile(account: Account) = mapOf(
        "id" to account.id,
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "email" to account.email,
        "countryCode" to account.countryCode,
        "phoneNumber" to account.phoneNumber,
        "birthday" to account.birthday,
        "gender" to account.gender,
        "hideContacts" to account.hideContacts,
        "profilePicture" to account.profilePicture,
        "createdAt" to account.createdAt,
        "hasSubscribe" to backend.places.subscribedPlaceIds(account).isNotEmpty(),
        "isoCountryCode" to account.isoCountryCode,
    )

    /** Applies the fields of an UpdateProfileRequest or ContactVisibilityRequest that [body] holds. */
    private fun update(account: Account, body: JsonObject): Map<String, Any?> {
        fun field(name: String) = body[name].str()
        field("email")?.takeIf { it.isNotEmpty() && !it.equals(account.email, true) }?.let { email ->
            if (backend.accounts.byLogin(email) != null) fail(400, 617, "The e-mail is taken")
            account.email = email
        }
        field("phoneNumber")?.takeIf { it.isNotEmpty() }?.let { number ->
            val code = field("countryCode") ?: account.countryCode.orEmpty()
            if (backend.accounts.byLogin(code + number).let { it != null && it !== account }) fail(400, 618, "The phone number is taken")
            account.phone = code + number
            account.countryCode = code
        }
        field("birthday")?.takeIf { it.isNotEmpty() }?.let { text ->
            val date = runCatching { LocalDate.parse(text.replace('/', '-')) }.getOrNull()
            if (date != null && date.isAfter(LocalDate.now())) fail(400, 605, "The birthday is after today")
            account.birthday = date?.toString() ?: text
        }
        field("firstName")?.let { account.firstName = it }
        field("lastName")?.let { account.lastName = it }
        field("gender")?.let { account.gender = it }
        field("profilePicture")?.let { account.profilePicture = it }
        field("hideContacts")?.let { account.hideContacts = it.toInt() }
        return profile(account)
    }

    private fun language(seed: JsonObject, selected: String) = mapOf(
        "id" to seed["id"].asInt,
        "code" to seed["code"].str(),
        "name" to seed["name"].str(),
        "sortOrder" to seed["sortOrder"].asInt,
        "nativeLanguage" to seed["nativeLanguage"].str(),
        "isSelected" to (seed["code"].str() == selected),
    )

    private fun export(account: Account) = listOf(
        "NotifyMe profile export",
        "Name: ${account.firstName} ${account.lastName}",
        "E-mail: ${account.email.orEmpty()}",
        "Phone: ${account.phone.orEmpty()}",
        "Birthday: ${account.birthday.orEmpty()}",
        "Gender: ${account.gender.orEmpty()}",
        "Language: ${account.language}",
        "Contacts hidden: ${account.hideContacts == 1}",
        "Member since: ${account.createdAt}",
        "Subscribed places: ${backend.places.subscribedPlaceIds(account).joinToString()}",
        "Passkeys: ${account.passkeys.joinToString { it.name }}",
    )

    /** A one-page PDF showing [lines] (non-ASCII characters as '?', so that the byte offsets hold). */
    fun pdf(lines: List<String>): String {
        val text = lines.withIndex().joinToString("\n") { (i, line) ->
            val escaped = line.map { if (it.code in 32..126) it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
            "BT /F1 12 Tf 50 ${790 - 20 * i} Td ($escaped) Tj ET"
        }
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
    }
}
