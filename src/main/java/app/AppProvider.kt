/*
 * One provider class covers seven kinds of object. get() branches on id and either builds the
 * database, fetches the application scope, or wraps a context in a service, checker or store.
 * Nothing is cached, so each get() call runs its branch again.
 */
package app

import T2.E
import android.content.Context
import auth.AuthStore
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import device.connectivity.BluetoothService
import device.connectivity.LocationService
import device.connectivity.PermissionService
import app.inject.factory.NetworkModule
import ke.c_2
import app.startup.SignatureChecker

class AppProvider(
    delegate: D3.d_2,
    val id: Int
) : c_2<Any> {

    val delegate: D3.d_2 = delegate

    /**
     * Fixes id to 1, so get() always takes the application-scope branch.
     */
    constructor(module: NetworkModule, delegate: D3.d_2) : this(delegate, 1)

    // The id selects which dependency this provider creates.
    override fun get(): Any {
        // Ids 0 to 5 each pick their own branch; any other id, such as 6 or 42, falls to else and
        // yields an AuthStore.
        return when (id) {
            0 -> {
                val appContext = (delegate.b as b6.a_2).b as App
                val builder = E.e(appContext, AppDatabase::class.java, "notifyme_database")
                // Holds thirty entries. For each entry, both its a and its b go into builder.o, so
                // that HashSet holds at most 60 values.
                val migrations = arrayOf(
                    R5.b_2.a, R5.b_2.b, R5.b_2.c, R5.b_2.d, R5.b_2.e, R5.b_2.f, R5.b_2.g, R5.b_2.h,
                    R5.b_2.i, R5.b_2.j, R5.b_2.k, R5.b_2.l, R5.b_2.m, R5.b_2.n, R5.b_2.o, R5.b_2.p, R5.b_2.q,
                    R5.b_2.r, R5.b_2.s, R5.b_2.t, R5.b_2.u, R5.b_2.v, R5.b_2.w, R5.b_2.x, R5.b_2.y, R5.b_2.z,
                    R5.b_2.A, R5.b_2.B, R5.b_2.C, R5.b_2.D
                )
                // The set is created here if absent, so the adds below never hit null.
                if (builder.o == null) {
                    builder.o = HashSet()
                }
                for (migration in migrations) {
                    builder.o.add(migration.a)
                    builder.o.add(migration.b)
                }
                builder.m.m(*migrations)
                builder.j = false
                builder.k = true
                builder.a() as AppDatabase
            }
            1 -> {
                val context = D3.d_2.a(delegate.b as b6.a_2)
                // The cast throws if the context is not an App. The scope is passed to W4.l.h
                // before it is returned.
                val scope = (context as App).applicationScope
                W4.l.h(scope)
                scope
            }
            2 -> {
                val context = D3.d_2.a(delegate.b as b6.a_2)
                SignatureChecker(context)
            }
            3 -> {
                // Branches 3, 5 and else take the context from delegate.get(), while branches 0,
                // 1, 2 and 4 reach it through delegate.b.
                val context = delegate.get() as Context
                BluetoothService(context)
            }
            4 -> {
                val context = D3.d_2.a(delegate.b as b6.a_2)
                LocationService(context)
            }
            5 -> {
                val context = delegate.get() as Context
                PermissionService(context)
            }
            else -> {
                val context = delegate.get() as Context
                AuthStore(context)
            }
        }
    }
}
