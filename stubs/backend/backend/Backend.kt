// Stand-in for NotifyMe's own backend, which can't be had: one small HTTP server on a free port of this machine,
// serving the endpoints that the app's Retrofit interfaces call (the main, metric, voucher, beacon and open APIs
// alike, all at one address) with real state in memory, seeded from the data files of stubs/backend/seed. The app reaches it in
// its MOCK environment through the settings of config.MockBackend, which start() sets (the chat socket, Chats.kt, has
// its own port). Errors answer in the
// backend's shape {"status", "details": {"code", "message"}} (cloud.fenvatia.network.ErrorResponse).
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Backend {
    val gson = Gson()
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val accounts = Accounts(this)
    val profiles = Profiles(this)
    val places = Places(this)
    val feeds = Feeds(this)
    val vouchers = Vouchers(this)
    val chats = Chats(this)
    val content = Content(this)

    /** The seed data of one part of the backend: stubs/backend/seed/[name].json. */
    fun seed(name: String): JsonObject = Backend::class.java.getResourceAsStream("/backend/seed/$name.json")?.reader()?.use {
        JsonParser.parseReader(it).asJsonObject
    } ?: JsonObject()

    /** While set, every request answers 503, as the backend does in maintenance. */
    @Volatile
    var maintenance = false

    val url: String get() = "http://localhost:${server.address.port}/"

    /** Starts serving and points the app's MOCK environment here. */
    fun start(): Backend {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        chats.start()
        System.setProperty(config.MockBackend.SETTING, url)
        return this
    }

    fun stop() {
        chats.stop()
        server.stop(0)
    }

    /** Serves [path] (segments, `{name}` for a parameter) for [method] with [handler]. */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    private fun answer(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val call = Call(this, exchange, segments)
        val reply = try {
            if (maintenance) errorReply(503, 503, "Maintenance") else synchronized(this) {
                routes.firstNotNullOfOrNull { route -> route.match(exchange.requestMethod, segments)?.let { route to it } }
                    ?.let { (route, params) -> route.handler(call.copy(params = params)) }
                    ?: errorReply(404, 404, "No endpoint ${exchange.requestMethod} ${exchange.requestURI.path}")
            }
        } catch (e: Failure) {
            e.reply
        } catch (e: RuntimeException) {
            errorReply(500, 500, e.toString())
        }
        val bytes = reply.body?.let { if (it is String) it else gson.toJson(it) }?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply) {
        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method != this.method || path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            for ((pattern, value) in segments.zip(path)) {
                if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = value
                else if (pattern != value) return null
            }
            return params
        }
    }
}

/** One request: its path parameters, query, headers and body, and the account its bearer token signs in. */
data class Call(
    val backend: Backend,
    val exchange: HttpExchange,
    val segments: List<String>,
    val params: Map<String, String> = emptyMap(),
) {
    val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }

    val query: Map<String, String> by lazy { decode(exchange.requestURI.rawQuery) }

    /** The body as JSON, or as a form (`a=1&b=2`) turned into a JSON object. */
    val json: JsonObject by lazy {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        when {
            type.startsWith("application/x-www-form-urlencoded") ->
                JsonObject().apply { decode(body).forEach { (k, v) -> addProperty(k, v) } }
            body.isBlank() -> JsonObject()
            else -> JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) } }
        }
    }

    fun param(name: String): String = params[name] ?: fail(400, 400, "Missing $name")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The string [name] of the body, or the query's. */
    fun text(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        ?: query[name]

    /** The signed-in account: a 401 without a valid bearer token. */
    val user: Account get() = userOrNull ?: fail(401, 401, "Unauthorized")

    val userOrNull: Account? get() = header("Authorization")?.removePrefix("Bearer ")?.trim()?.let(backend.accounts::byToken)

    private fun decode(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
}

class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

class Failure(val reply: Reply) : RuntimeException(reply.body.toString())

fun ok(body: Any? = JsonObject()) = Reply(200, body)

fun errorReply(status: Int, code: Int, message: String) =
    Reply(status, mapOf("status" to status, "details" to mapOf("code" to code, "message" to message)))

fun fail(status: Int, code: Int, message: String): Nothing = throw Failure(errorReply(status, code, message))

fun JsonElement?.str(): String? = this?.takeUnless { it.isJsonNull }?.asString
