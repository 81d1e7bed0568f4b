package backend

import cloud.fenvatia.notifyme.App
import config.Environment
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/** The backend stand-in for one test: started on a free port, with the app in its MOCK environment; stopped after. */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend().start()
        runBlocking { (RuntimeEnvironment.getApplication() as App).envRepository.setEnvironment(Environment.MOCK) }
    }

    override fun after() = backend.stop()
}
