package app.startup

import app.bootstrap.BaseApp

import cloud.fenvatia.notifyme.App

import io.sentry.e1_2

/**
 * Configure application startup behavior
 */
    class StartupLambda (private val app: BaseApp, private val verifier: e1_2) {

    /**
     * Marks the environment as verified when the signature is valid or the verifier's own check passes
     */
    operator fun invoke() {

        val envRepository = (app as App).envRepository
        if ((verifier.c as SignatureChecker).hasValidSignature() || verifier.w()) {
            envRepository.setVerified(true)
        } else {
            envRepository.setVerified(false)
        }
    }
}
