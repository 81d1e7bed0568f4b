// Part of the backend stand-in (see Backend.kt): accounts with passwords, their OAuth tokens, the one-time codes that
// sign-up, login changes and password resets send (kept here, as no SMS or e-mail can go out: lastOtp reads them), and
// the endpoints of auth.api.LoginApi (= AuthService) and auth.api.RegisterApi: password, social and passkey sign-in,
// token exchange and refresh, pre-registration, its code check, registration and the password reset. The client id
// and secret checked are those of the keys stand-in (stubs/keys/keys.c).
package backend

import com.google.gson.JsonParser
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class Account(
    val id: Int,
    var email: String?,
    var phone: String?,
    var password: String,
    var firstName: String = "",
    var lastName: String = "",
) {
    /** The country code that [phone] (the full number, as the login) starts with. */
    var countryCode: String? = null
    var isoCountryCode: String? = null
    var birthday: String? = null
    var gender: String? = null
    var hideContacts = 0
    var profilePicture: String? = null
    var language = "en"
    /** Whether the helper/location check refuses the account. */
    var notAllowed = false
    var createdAt = Accounts.timestamp()
    /** The push registration ids of the devices signed in. */
    val devices = mutableSetOf<String>()
    /** The social sign-ins linked, as "provider:providerId". */
    val social = mutableSetOf<String>()
    val passkeys = mutableListOf<Passkey>()

    val phoneNumber: String? get() = phone?.removePrefix(countryCode.orEmpty())
}

/** A passkey of an account, in the JSON shape of PasskeyCredentialResponse. */
class Passkey(val id: Int, val name: String, val createdAt: String, val credentialId: String)

class Accounts(private val backend: Backend) {
    val all = mutableListOf<Account>()
    private val accessTokens = mutableMapOf<String, Account>()
    private val refreshTokens = mutableMapOf<String, Account>()
    private var nextId = 1
    private var nextPasskeyId = 1

    /** A code sent to a login; [countryCode] when the login is a phone number. */
    private class Otp(val code: String, val countryCode: String?)
    private val otps = mutableMapOf<String, Otp>()
    private val exchangeIds = mutableSetOf<String>()
    private val challenges = mutableSetOf<String>()

    init {
        backend.seed("accounts").getAsJsonArray("accounts")?.forEach {
            val o = it.asJsonObject
            add(o["email"].str(), o["phone"].str(), o["password"].str().orEmpty(), o["firstName"].str().orEmpty(), o["lastName"].str().orEmpty()).apply {
                countryCode = o["countryCode"].str()
                isoCountryCode = o["isoCountryCode"].str()
                birthday = o["birthday"].str()
                gender = o["gender"].str()
                language = o["language"].str() ?: language
                notAllowed = o["notAllowed"]?.asBoolean ?: false
                createdAt = o["createdAt"].str() ?: createdAt
                o.getAsJsonArray("social")?.forEach { s -> social += "${s.asJsonObject["provider"].str()}:${s.asJsonObject["id"].str()}" }
                o.getAsJsonArray("passkeys")?.forEach { p ->
                    addPasskey(this, p.asJsonObject["name"].str().orEmpty(), p.asJsonObject["credentialId"].str().orEmpty(), p.asJsonObject["createdAt"].str())
                }
            }
        }
        backend.route("POST", "oauth/token") { call -> call.checkClient(); signIn(call) }
        backend.route("POST", "oauth/refresh") { call ->
            call.checkClient()
            val account = refreshTokens.remove(call.text("refresh_token")) ?: fail(401, 401, "Invalid refresh token")
            ok(tokens(account))
        }
        backend.route("POST", "oauth/exchange") { call ->
            call.checkClient()
            ok(mapOf("id" to UUID.randomUUID().toString().also { exchangeIds += it }))
        }
        backend.route("POST", "helper/location") { call ->
            val account = call.text("token")?.let(::byToken) ?: fail(401, 401, "Unauthorized")
            ok(mapOf("dateTime" to timestamp(), "ipAddress" to call.exchange.remoteAddress.address.hostAddress, "notAllowed" to account.notAllowed))
        }
        backend.route("POST", "authn/login") { _ ->
            ok(mapOf("rpId" to RP_ID, "challenge" to UUID.randomUUID().toString().also { challenges += it }))
        }
        backend.route("POST", "authn/finish/login") { call ->
            call.checkClient("clientId", "clientSecret")
            if (!challenges.remove(call.text("challenge"))) fail(400, 400, "Unknown challenge")
            val clientData = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(call.text("clientDataJson")))).asJsonObject }.getOrNull()
            if (clientData?.get("challenge").str() != call.text("challenge")) fail(400, 400, "The assertion is not for this challenge")
            val id = call.text("credentialId")
            val account = all.firstOrNull { a -> a.passkeys.any { it.credentialId == id } } ?: fail(401, 401, "Unknown credential")
            call.text("registrationId")?.takeIf { it.isNotEmpty() }?.let { account.devices += it }
            ok(tokens(account))
        }
        backend.route("POST", "v1.3/provider/token") { call ->
            call.checkClient()
            val link = "${call.text("oauth_provider")}:${call.text("oauth_provider_id")}"
            val account = all.firstOrNull { link in it.social } ?: fail(401, 600, "No account for this sign-in")
            call.text("registration_id")?.takeIf { it.isNotEmpty() }?.let { account.devices += it }
            ok(tokens(account))
        }
        backend.route("POST", "v1.3/provider/register") { call ->
            val login = call.text("username") ?: fail(400, 400, "Missing username")
            if (byLogin(login) != null) fail(400, 614, "The account already exists")
            val account = create(login, UUID.randomUUID().toString(), call.text("firstName"), call.text("lastName"), call.text("deviceLanguageCode"))
            account.social += "${call.text("oauthProvider")}:${call.text("oauthProviderId")}"
            call.text("registrationId")?.takeIf { it.isNotEmpty() }?.let { account.devices += it }
            ok(tokens(account))
        }
        backend.route("POST", "v1.3/pre-register/email") { call -> preRegister(call, call.text("email"), null) }
        backend.route("POST", "v1.3/pre-register/phone") { call ->
            preRegister(call, call.text("countryCode").orEmpty() + call.text("phoneNumber").orEmpty(), call.text("countryCode"))
        }
        backend.route("PUT", "v1.3/pre-register/check") { call ->
            val email = call.text("email").orEmpty()
            checkOtp(email.ifEmpty { call.text("countryCode").orEmpty() + call.text("phoneNumber").orEmpty() }, call.text("otp"))
            ok()
        }
        backend.route("POST", "v1.3/register") { call ->
            call.checkClient("clientId", "clientSecret")
            val login = call.text("username")?.takeIf { it.isNotEmpty() } ?: fail(400, 400, "Missing username")
            if (byLogin(login) != null) fail(400, 614, "The account already exists")
            val account = create(login, call.text("password").orEmpty(), call.text("firstName"), call.text("lastName"), call.text("deviceLanguageCode"))
            call.text("registrationId")?.takeIf { it.isNotEmpty() }?.let { account.devices += it }
            ok(tokens(account))
        }
        backend.route("POST", "password/forgot") { call ->
            val login = call.text("username")
            byLogin(login) ?: fail(404, 404, "No account for $login")
            sendOtp(login!!, null)
            ok(mapOf("message" to "A code to reset the password was sent to $login"))
        }
        backend.route("POST", "password/reset") { call ->
            val login = call.text("username")
            val account = byLogin(login) ?: fail(404, 404, "No account for $login")
            checkOtp(login!!, call.text("code"))
            val password = call.text("password").orEmpty()
            if (password.isEmpty() || password != call.text("password_confirmation")) fail(400, 400, "The passwords don't match")
            account.password = password
            otps.remove(login)
            signOut(account)
            ok()
        }
    }

    fun add(email: String?, phone: String?, password: String, firstName: String = "", lastName: String = "") =
        Account(nextId++, email, phone, password, firstName, lastName).also { all += it }

    fun byToken(token: String): Account? = accessTokens[token]

    /** The account whose e-mail or phone is [login]. */
    fun byLogin(login: String?): Account? = all.firstOrNull { login != null && (it.email.equals(login, true) || it.phone == login) }

    /** New access and refresh tokens for [account] (OauthResponse). */
    fun tokens(account: Account): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return mapOf("tokenType" to "Bearer", "expiresIn" to 3600, "accessToken" to access, "refreshToken" to refresh)
    }

    /** Ends every session of [account]. */
    fun signOut(account: Account) {
        accessTokens.values.removeAll { it === account }
        refreshTokens.values.removeAll { it === account }
    }

    /** Ends the session of the access [token] alone. */
    fun revoke(token: String) {
        accessTokens.remove(token)
    }

    /** Deletes [account] and its sessions. */
    fun remove(account: Account) {
        signOut(account)
        all.remove(account)
    }

    /** The last one-time code sent to [login] (an e-mail address, or the country code and number), not used yet. */
    fun lastOtp(login: String): String? = otps[login]?.code

    /** Sends a new code to [login]: keeps it, as the stand-in can't deliver it. */
    fun sendOtp(login: String, countryCode: String?): String =
        (1000 + (0 until 9000).random()).toString().also { otps[login] = Otp(it, countryCode) }

    /** Fails as the backend does when [code] is not the code sent to [login]: 643 none sent, 642 a wrong one. */
    fun checkOtp(login: String, code: String?) {
        val otp = otps[login] ?: fail(400, 643, "No code was sent to $login")
        if (otp.code != code) fail(400, 642, "The code is wrong")
    }

    /** Forgets the code of [login] once it has been used. */
    fun useOtp(login: String) {
        otps.remove(login)
    }

    fun addPasskey(account: Account, name: String, credentialId: String, createdAt: String? = null) =
        Passkey(nextPasskeyId++, name, createdAt ?: timestamp(), credentialId).also { account.passkeys += it }

    private fun create(login: String, password: String, firstName: String?, lastName: String?, language: String?): Account {
        val email = login.takeIf { '@' in it }
        return add(email, login.takeIf { email == null }, password, firstName.orEmpty(), lastName.orEmpty()).apply {
            if (email == null) countryCode = otps[login]?.countryCode
            if (backend.profiles.languages.any { it["code"].str() == language }) this.language = language!!
            useOtp(login)
        }
    }

    private fun preRegister(call: Call, login: String?, countryCode: String?): Reply {
        val signature = call.header("Authorization")
        if (exchangeIds.none { sha256("${CLIENT_ID}_${CLIENT_SECRET}_$it") == signature }) fail(401, 401, "Unknown client")
        if (login.isNullOrEmpty()) fail(400, 400, "Missing login")
        if (byLogin(login) != null) fail(400, 614, "The account already exists")
        sendOtp(login, countryCode)
        return ok(mapOf("message" to "A code was sent to $login"))
    }

    private fun signIn(call: Call): Reply {
        val account = byLogin(call.text("username"))
        if (account == null || account.password != call.text("password")) fail(401, 600, "Wrong login or password")
        call.text("registration_id")?.takeIf { it.isNotEmpty() }?.let { account.devices += it }
        return ok(tokens(account))
    }

    private fun Call.checkClient(id: String = "client_id", secret: String = "client_secret") {
        if (text(id) != CLIENT_ID || text(secret) != CLIENT_SECRET) fail(401, 401, "Unknown client")
    }

    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        const val CLIENT_ID = "notifyme-android"
        const val CLIENT_SECRET = "notifyme-stand-in-secret"
        const val RP_ID = "example.com"

        /** Now, in the backend's time form ("yyyy-MM-dd HH:mm:ss", UTC). */
        fun timestamp(): String = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }
}
