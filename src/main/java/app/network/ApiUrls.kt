package app.network

import config.Environment

/** The main API's address in each environment (as app.inject.factory.NetworkModule's Retrofit). MOCK: the setting config.MockBackend. */
object ApiUrls {
    @JvmStatic
    fun baseUrl(env: Environment): String = when (env) {
        Environment.DEV -> "https://mobile-api-dev.service.example/"
        Environment.QA -> "https://mobile-api-qa.service.example/"
        Environment.UAT -> "https://mobile-infra-testing.company.example/"
        Environment.PROD -> "https://mobile-api.service.example/"
        Environment.MOCK -> config.MockBackend.url
    }
}
