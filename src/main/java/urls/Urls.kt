package urls

import config.Environment

/** The chat API's address in each environment: the chat host that app.network.getDefaultSocketUrl names. MOCK: the setting config.MockBackend. */
object Urls {
    @JvmStatic
    fun baseUrl(env: Environment): String = when (env) {
        Environment.MOCK -> config.MockBackend.url
        else -> app.network.getDefaultSocketUrl(env)
    }
}
