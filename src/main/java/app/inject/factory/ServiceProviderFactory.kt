/*
 * Turns a single source into one of five bindings, selected by index. It creates
 * PlaceInvitationApi or ProfileApi from a Retrofit instance and a MaintenanceInterceptor from a
 * NavigationController. It creates VoucherApi from a Retrofit builder given the voucher URL for
 * the current environment, and a TokenRefreshAuthenticator from a GetTokenUseCase. Because one
 * source field serves every index, what that source must yield depends entirely on the index.
 */
package app.inject.factory

import uf.a
import uf.b
import app.auth2.GetTokenUseCase
import app.auth2.TokenRefreshAuthenticator
import app.navigation.NavigationController
import app.urls.getVoucherServerUrl
import notify.remote.PlaceInvitationApi
import notify.remote.VoucherApi
import profile.remote.ProfileApi

// The index chosen by the constructor decides which binding get() provides.
public class ServiceProviderFactory : ke.c_2<Any> {

    public override fun get(): Any {
        when (this.index) {
            0 -> {
                val retrofit: uf.Q_2 = source.get() as uf.Q_2
                val service: PlaceInvitationApi = retrofit.b(PlaceInvitationApi::class.java)
                W4.l.h(service)
                return service
            }
            1 -> {
                val navigationController: NavigationController = source.get() as NavigationController
                // The interceptor's lambda forwards its argument to an EventHandlerLambda built
                // from the navigation controller and 0. A new EventHandlerLambda is made on each
                // invocation of the lambda.
                return MaintenanceInterceptor { EventHandlerLambda(navigationController, 0)(it) }
            }
            2 -> {
                val retrofit: uf.Q_2 = source.get() as uf.Q_2
                val service: ProfileApi = retrofit.b(ProfileApi::class.java)
                W4.l.h(service)
                return service
            }
            3 -> {
                val retrofitBuilder: uf.P_2 = source.get() as uf.P_2
                // The builder from the source receives the voucher URL through a() before b() is
                // called. The environment is read at get() time.
                retrofitBuilder.a(getVoucherServerUrl(module.envRepository.getEnvironment()))
                val service: VoucherApi = retrofitBuilder.b().b(VoucherApi::class.java)
                W4.l.h(service)
                return service
            }
            else -> {
                // Any index above 3 or below 0 returns a TokenRefreshAuthenticator.
                val getToken: GetTokenUseCase = source.get() as GetTokenUseCase
                return TokenRefreshAuthenticator(getToken)
            }
        }
    }

    public val index: Int

    public val module: NetworkModule

    public val source: Ge.a_2<*>

    /**
     * index is stored unchecked, so out-of-range values fall through to the last branch.
     */
    public constructor(module: NetworkModule, source: Ge.a_2<*>, index: Int) {
        this.index = index
        this.module = module
        this.source = source
    }
}
