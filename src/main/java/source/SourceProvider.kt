package source

import android.content.Context
import cloud.fenvatia.notifyme.db.AppDatabase
import app.pandemic.location.PandemicLocationRepository
import javax.inject.Provider
import notify.remote.DealsApi
import vouchers.VoucherRepository

/**
 * The app's switching provider of the repositories built over the database (dagger's SwitchingProvider): [kind] 0
 * gives the vouchers' [VoucherRepository] (ComponentMembersInjector), 2 the place's [PandemicLocationRepository]
 * (MemberInjectorFactory's place details); [source] is the API or context, [database] the AppDatabase provider.
 */
class SourceProvider(private val source: Provider<*>, private val database: Provider<*>, private val kind: Int) : ke.c_2<Any> {
    override fun get(): Any =
        when (kind) {
            0 -> VoucherRepository(source.get() as DealsApi, database.get() as AppDatabase)
            2 -> PandemicLocationRepository(source.get() as Context, database.get() as AppDatabase)
            else -> throw AssertionError(kind)
        }
}
