// R8 name of dagger.internal.DoubleCheck (a = provider: the binding is created once, then cached).
package ke

import dagger.internal.DoubleCheck

object e_2 {
    @JvmStatic
    fun <T> a(provider: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider(provider)
}
