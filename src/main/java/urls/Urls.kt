package urls

import config.Environment

/** The chat API's address in each environment: the chat host that app.network.getDefaultSocketUrl names. MOCK: "" until the MOCK address setting gives it. */
object Urls {
    @JvmStatic
    fun baseUrl(env: Environment): String = when (env) {
        Environment.MOCK -> ""
        else -> app.network.getDefaultSocketUrl(env)
    }
}
