package app.di

import android.app.Application
import android.content.res.Resources
import androidx.fragment.app.f0_2
import app.auth.LoginUseCase
import app.entry.EntryViewModel
import app.entry.ParserHolder
import app.feed.click.LocalizedStrings
import app.filter3.FilterParser
import app.navigation4.ActivityNavigator
import app.router.RouterStore
import auth.AuthStore
import builder.MainNavigationBuilder
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import dagger.internal.DoubleCheck
import device.connectivity.PermissionService
import injector.Factory
import javax.inject.Provider
import locale.AppLanguage
import locale.LocalizedResourcesProvider
import loginui.AudioController
import loginui.LoginNavigator
import loginui.LoginViewModel
import statusbar.StatusBarHelper

/**
 * The app's component, created once by App: the application-wide bindings (the scoped ones created once, then
 * cached) and the members injectors of the activities, fragments, services and receivers, looked up by the
 * class of the instance (dagger-android's DispatchingAndroidInjector).
 */
class AppComponentImpl(application: Application) {
    @JvmField
    val appComponent: AppComponentImpl = this

    @JvmField
    val appContainer = AppContainer(application)

    @JvmField
    val contextModule: AppContainer = appContainer

    @JvmField
    val applicationModule: AppContainer = appContainer

    @JvmField
    val applicationContextModule = b6.a_2(application)

    /** Provides the application Context. */
    @JvmField
    val contextFactory = D3.d_2(applicationContextModule)

    @JvmField
    val authStoreProvider: Provider<AuthStore> = DoubleCheck.provider(Provider { AuthStore(contextFactory.get()) })

    /** The one ActivityNavigator: App registers it for the activities' lifecycle; the navigators send through it. */
    @JvmField
    val navigatorProvider: Provider<ActivityNavigator> = DoubleCheck.provider(Provider { ActivityNavigator() })

    @JvmField
    val routerStoreProvider: Provider<RouterStore> = DoubleCheck.provider(Provider { RouterStore() })

    @JvmField
    val permissionServiceProvider: Provider<PermissionService> =
        DoubleCheck.provider(Provider { PermissionService(contextFactory.get()) })

    @JvmField
    val statusBarHelperProvider: Provider<StatusBarHelper> = DoubleCheck.provider(Provider { StatusBarHelper() })

    @JvmField
    val entryViewModelProvider: Provider<EntryViewModel> =
        Provider { EntryViewModel(ParserHolder(FilterParser()), authStoreProvider.get()) }

    /**
     * The password sign-in. Its implementation, app.auth.PasswordLoginUseCase2, is built from the network bindings
     * (LoginApi, LoginRepository, the feature flags) that don't compile yet: until they do, a sign-in fails.
     */
    @JvmField
    val loginUseCaseProvider: Provider<LoginUseCase> = Provider {
        object : LoginUseCase {
            override suspend fun loginWithPassword(username: String, password: String): Result<Unit> =
                Result.failure(IllegalStateException("The sign-in service is not bound"))
        }
    }

    @JvmField
    val loginViewModelProvider: Provider<LoginViewModel> =
        Provider { LoginViewModel(AudioController(application, loginUseCaseProvider.get())) }

    fun loginNavigator(): LoginNavigator = LoginNavigator(navigatorProvider.get())

    /** The app's resources in each language it offers (the ids of LocalizedResourcesProvider select the language). */
    private val localizedResources: ke.d_2<AppLanguage, Resources> = f0_2(13).let { module ->
        ke.d_2(
            linkedMapOf(
                AppLanguage.EN to LocalizedResourcesProvider(module, contextFactory, 2),
                AppLanguage.TH to LocalizedResourcesProvider(module, contextFactory, 6),
                AppLanguage.JP to LocalizedResourcesProvider(module, contextFactory, 3),
                AppLanguage.ZH_CN to LocalizedResourcesProvider(module, contextFactory, 0),
                AppLanguage.ZH_TW to LocalizedResourcesProvider(module, contextFactory, 1),
                AppLanguage.ES to LocalizedResourcesProvider(module, contextFactory, 5),
                AppLanguage.RU to LocalizedResourcesProvider(module, contextFactory, 4),
            )
        )
    }

    /** The app's strings in the language the user chose. */
    fun resourceProvider(): LocalizedStrings = LocalizedStrings(contextFactory.get(), localizedResources.get())

    /**
     * The injector factory of each class that has @Inject members, by that class; each one does what the case of
     * the first commit's injector factories (ComponentProvider, ServiceProvider, RepositoryProvider) for that class
     * does: checks the instance and hands out the injector.
     */
    private val injectorFactories: Map<Class<*>, Provider<Factory>> = mapOf(
        // MembersInjectorFactory 0
        AuthenActivity::class.java to Provider { Factory { ReportContinuation(this, 0) } },
        // MembersInjectorFactory 15
        EntryActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 19) } },
        // MemberInjectorFactory 1
        LoginFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 22) } },
        // MemberInjectorFactory 3
        MainNavigationActivity::class.java to Provider { Factory { MainNavigationBuilder().also { it.component = this } } },
    )

    fun authStore(): AuthStore = authStoreProvider.get()

    /** Injects [instance] when an injector is bound to its class; tells whether one was. */
    fun maybeInject(instance: Any): Boolean {
        val factory = injectorFactories[instance.javaClass] ?: return false
        factory.get().create(instance).inject(instance)
        return true
    }

    fun inject(instance: Any) {
        require(maybeInject(instance)) { "No injector factory bound for ${instance.javaClass.name}" }
    }
}
