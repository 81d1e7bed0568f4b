// R8 name of Hilt's ApplicationContextModule_ProvideContextFactory: provides the Context held by the module in b.
package D3

import android.content.Context
import dagger.internal.Preconditions

class d_2(@JvmField val b: Any) : dagger.internal.Factory<Context> {
    override fun get(): Context = a(b as b6.a_2)

    companion object {
        @JvmStatic
        fun a(module: b6.a_2): Context = Preconditions.checkNotNullFromProvides(module.b as Context?)!!
    }
}
