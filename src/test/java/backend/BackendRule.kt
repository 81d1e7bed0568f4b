package backend

import auth.AuthStore
import cloud.fenvatia.notifyme.App
import config.Environment
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** The backend stand-in for one test: started on a free port, with the app in its MOCK environment; stopped after. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        start.resetCompose()
        backend = Backend().start()
        runBlocking { (RuntimeEnvironment.getApplication() as App).envRepository.setEnvironment(Environment.MOCK) }
    }

    override fun after() = backend.stop()

    /** Stores a session that the stand-in issued to its first seeded account, as a sign-in does; returns its access token. */
    fun signIn(): String {
        val tokens = backend.accounts.tokens(backend.accounts.all.first())
        AuthStore(RuntimeEnvironment.getApplication()).saveTokens(tokens["accessToken"] as String, tokens["refreshToken"] as String)
        return tokens["accessToken"] as String
    }
}
