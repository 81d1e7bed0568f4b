/*
 * Builds one dependency on demand from the wrapped provider, turning whatever it returns into a
 * DAO or a repository. The kind fixed at construction decides which path runs.
 */
package app.di2

import app.auth2.AppUtils
import app.filter3.RequestBuilder
import app.version.VersionsRepository
import cloud.fenvatia.notifyme.db.AppDatabase
import factories.Factory
import notify.remote.VersionApi

// kind 0 provides the feed DAO, any other kind the versions repository
class ProviderFactory(
    private val provider: providers.Factory,
    private val kind: Int
) : Factory {
    /**
     * Each call asks the provider again. Non-zero kinds get a new repository on every call.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // The casts here and below throw ClassCastException if the provider yields another
                // type than the kind expects.
                val database = provider.get() as AppDatabase
                val pelnoLixDao = database.getFeedDao()
                AppUtils.checkProvidesNotNull(pelnoLixDao)
                pelnoLixDao
            }

            else -> {
                val notifyService = provider.get() as VersionApi
                val versionsApiMapper = RequestBuilder(9)
                VersionsRepository(notifyService, versionsApiMapper)
            }
        }
    }
}
