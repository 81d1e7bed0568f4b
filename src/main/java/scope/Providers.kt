// Invented name of dagger.internal.DoubleCheck: cached = DoubleCheck.provider (a scoped binding, created once).
package scope

import dagger.internal.DoubleCheck
import provider.ValueProvider

object Providers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cached(provider: javax.inject.Provider<*>): ValueProvider {
        val cached = DoubleCheck.provider(provider as javax.inject.Provider<Any?>)
        return ValueProvider { cached.get() }
    }
}
