package app.network

import config.Environment

/**
 * The chat socket's address in each backend environment (hosts as in app.inject.factory.NetworkModule).
 * MOCK: the backend stand-in's chat socket (config.MockBackend.socketUrl).
 */
fun getDefaultSocketUrl(env: Environment): String = when (env) {
    Environment.DEV -> "https://chat-api-dev.service.example/"
    Environment.QA -> "https://chat-api-qa.service.example/"
    Environment.UAT -> "https://chat-infra-testing.company.example/"
    Environment.PROD -> "https://chat-api.service.example/"
    Environment.MOCK -> config.MockBackend.socketUrl
}
