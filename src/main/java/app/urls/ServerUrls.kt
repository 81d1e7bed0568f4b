package app.urls

import config.Environment

/**
 * The metric and voucher backends' addresses in each environment (hosts named as in
 * app.inject.factory.NetworkModule and ApiClientFactory). MOCK: the setting config.MockBackend.
 */
fun getMetricServerUrl(env: Environment): String = when (env) {
    Environment.DEV -> "https://metric-api-dev.service.example/"
    Environment.QA -> "https://metric-api-qa.service.example/"
    Environment.UAT -> "https://metric-api-uat.service.example/"
    Environment.PROD -> "https://metric-api.service.example/"
    Environment.MOCK -> config.MockBackend.url
}

fun getVoucherServerUrl(env: Environment): String = when (env) {
    Environment.DEV -> "https://voucher-api-dev.service.example/"
    Environment.QA -> "https://voucher-api-qa.service.example/"
    Environment.UAT -> "https://voucher-api-uat.service.example/"
    Environment.PROD -> "https://voucher-api.service.example/"
    Environment.MOCK -> config.MockBackend.url
}
