package app.di;

import action.ConsumerAction;
import adapter.AdapterFactory;
import auth.AuthRepository;
import binding.BindingFactory;
import builder.MainNavigationBuilder;
import factory.CompositeFactory;
import factory.LinkedFactory;
import app.auth.ServiceFactory2;
import factory.TripleFactory;
import home.HomeViewModelFactory;
import app.state.DispatchHolder;
import app.state.SplitStore;
import injection.StateInjector;
import injector.InjectorFactory;
import injector.Observer2;
import keyed.KeyedFactory;
import listener.DelegatingListener;
import mainscreen.MainViewModelFactory;
import app.inject.factory.ApiClientFactory;
import app.inject.factory.PresenterFactory;
import app.inject.factory.ServiceProvider;
import app.inject.factory.ServiceProviderFactory;
import app.placedetails.PlaceDetailsFragment;
import app.placedetails.PlaceDetailsFragment3;
import app.placedetails.PlaceDetailsFragment2;
import placeinfo.PlaceInfoFragment;
import app.places.PlaceListFragment;
import provider.ValueProvider;
import repository.RepositoryFactory;
import scope.InstanceFactory;
import scope.Providers;
import source.SourceProvider;
import usecase.UseCaseFactory;
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity;
import cloud.fenvatia.notifyme.features.main.setting.SettingFragment;
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity;
import cloud.fenvatia.notifyme.features.main.setting.passkeylist.PasskeyListActivity;
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity;
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity;
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService;
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity;
import cloud.fenvatia.notifyme.profile.ProfileFragment;
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyActivity;
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment;
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity;
import cloud.fenvatia.notifyme.socket.SocketService;
import cloud.fenvatia.notifyme.MaintenanceModeActivity;
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment;
import cloud.fenvatia.notifyme.fcm.PushNotificationService;
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment;
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity;
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment;
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment;
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment;
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity;
import cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment;
import cloud.fenvatia.presentation.home.screen.NewHomeFragment;
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment;

import io.sentry.e1_2;

// Creates the member injector for one target type; kind selects the target.
public final class MemberInjectorFactory implements InjectorFactory {
   public final int kind;
   public final AppComponentImpl component;

   public MemberInjectorFactory(AppComponentImpl component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Observer2 createInjector(Object instance) {
      switch (this.kind) {
         case 0 -> {
            ((LocationListenerService) instance).getClass();
            return new DelegatingListener(this.component, 13);
         }
         case 1 -> {
            ((LoginFragment) instance).getClass();
            return new e1_2(this.component, 22);
         }
         case 2 -> {
            ((LoginWithFbMissingInfoFragment) instance).getClass();
            return new io.sentry.internal.debugmeta.c_2(this.component, 22);
         }
         case 3 -> {
            ((MainNavigationActivity) instance).getClass();
            AppComponentImpl component = this.component;
            MainNavigationBuilder builder = new MainNavigationBuilder();
            builder.component = component;
            builder.mainServiceProvider = Providers.cached(new ServiceProviderFactory(component.networkModule, component.accountFactory, component.accountProvider, component.preferencesProvider, component.settingsProvider, component.sessionProvider, component.userProvider, component.contextFactory, 0));
            ValueProvider mainApiClient = Providers.cached(new ApiClientFactory(component.networkModule, component.apiRetrofit, 2));
            builder.useCaseFactory = new UseCaseFactory(mainApiClient, component.mainLinkedFactory, 0);
            builder.menuFactory = new ServiceFactory2(component.menuLinkedFactory, 10);
            builder.mainApiProvider = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 16));
            ValueProvider secondaryServiceProvider = Providers.cached(new ServiceProviderFactory(component.networkModule, component.accountFactory, component.accountProvider, component.preferencesProvider, component.settingsProvider, component.sessionProvider, component.userProvider, component.contextFactory, 1));
            builder.badgeFactory = new TripleFactory((ValueProvider) builder.mainApiProvider, secondaryServiceProvider, component.badgeLinkedFactory, 10);
            builder.eventFactory = new LinkedFactory(component.eventLinkedFactory, 2);
            builder.lifecycleProvider = Providers.cached(new TripleFactory(component.lifecycleHandle, component.contextFactory, component.dispatcherProvider, 13));
            ValueProvider profileApiProvider = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 2));
            KeyedFactory profileKeyedFactory = new KeyedFactory(component.contextFactory, 4);
            builder.profileFactory = new TripleFactory(profileApiProvider, (ValueProvider) component.profileLinkedFactory, (ValueProvider) profileKeyedFactory, 4);
            ValueProvider adapterSource = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 17));
            AdapterFactory adapterFactory = new AdapterFactory(adapterSource, 1);
            builder.viewModelFactory = new MainViewModelFactory(component.analyticsFactory, component.tokenProvider, component.localeFactory, component.deviceLinkedFactory, component.permissionLinkedFactory, component.locationLinkedFactory, (ValueProvider) builder.mainServiceProvider, component.notificationLinkedFactory, component.profileLinkedFactory, (UseCaseFactory) builder.useCaseFactory, (ServiceFactory2) builder.menuFactory, (TripleFactory) builder.badgeFactory, (LinkedFactory) builder.eventFactory, (ValueProvider) builder.lifecycleProvider, (TripleFactory) builder.profileFactory, adapterFactory);
            return builder;
         }
         case 4 -> {
            ((MaintenanceModeActivity) instance).getClass();
            return new ReportContinuation(this.component, 3);
         }
         case 5 -> {
            ((MembershipActivity) instance).getClass();
            return new StateInjector(this.component, 14);
         }
         case 6 -> {
            ((GarreVioActivity) instance).getClass();
            return new ConsumerAction(this.component, 23);
         }
         case 7 -> {
            ((NewHomeFragment) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(3, false);
            AppComponentImpl component = this.component;
            injector.viewModelFactory = new HomeViewModelFactory(component.contextFactory, component.homeFeedFactory, component.homeSectionFactory, component.homeCategoryFactory, component.homeVoucherFactory, component.homeRepositoryFactory, 2);
            return injector;
         }
         case 8 -> {
            ((NotAllowAccessActivity) instance).getClass();
            return new ReportContinuation(this.component, 4);
         }
         case 9 -> {
            ((PlaceListFragment) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(4, false);
            AppComponentImpl component = this.component;
            RepositoryFactory placeRepositoryFactory = new RepositoryFactory(component.placeAdapterFactory, component.placeServiceProvider, component.placeCacheProvider, component.appErrorParserFactory);
            TripleFactory navigationFactory = new TripleFactory((Object) component.contextFactory, (InstanceFactory) component.sharedBindingFactory, component.navigatorProvider, 2);
            TripleFactory placeListFactory = new TripleFactory((Object) placeRepositoryFactory, (InstanceFactory) navigationFactory, (ValueProvider) component.mapperProvider, 1);
            PresenterFactory presenterFactory = new PresenterFactory(component.sharedBindingFactory, component.storageProvider, component.navigatorProvider, placeListFactory, component.mapperProvider, component.storeFactory, component.contextFactory);
            injector.viewModelFactory = new RepositoryFactory(component.storeFactory, component.analyticsFactory, presenterFactory, component.sharedBindingFactory, 11);
            return injector;
         }
         case 10 -> {
            ((OtpFragment) instance).getClass();
            return new AuthRepository(this.component, 21);
         }
         case 11 -> {
            ((PDFViewerActivity) instance).getClass();
            return new DispatchHolder(this.component, 14);
         }
         case 12 -> {
            ((PasskeyListActivity) instance).getClass();
            return new ReportContinuation(this.component, 5);
         }
         case 13 -> {
            ((PasskeyListFragment) instance).getClass();
            return new e1_2(this.component, 23);
         }
         case 14 -> {
            ((PlaceInfoFragment) instance).getClass();
            io.sentry.internal.debugmeta.c_2 injector = new io.sentry.internal.debugmeta.c_2(23, false);
            AppComponentImpl component = this.component;
            injector.b = new RepositoryFactory(component.contextFactory, component.loginProvider, component.appErrorParserFactory, component.schedulerProvider, 13);
            ValueProvider placeApiClient = Providers.cached(new ApiClientFactory(component.networkModule, component.apiRetrofit, 0));
            CompositeFactory placeComposite = new CompositeFactory(component.placeDetailsProvider, component.placeRepositoryProvider, placeApiClient, component.placeServiceFactory, component.schedulerProvider);
            injector.c = new RepositoryFactory((RepositoryFactory) injector.b, placeComposite, component.analyticsFactory, component.sharedBindingFactory, 12);
            return injector;
         }
         case 15 -> {
            ((PlaceDetailsActivity) instance).getClass();
            return new ConsumerAction(this.component, 24);
         }
         case 16 -> {
            ((PlaceDetailsFragment) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(5, false);
            AppComponentImpl component = this.component;
            ValueProvider placeApiClient = Providers.cached(new ApiClientFactory(component.networkModule, component.apiRetrofit, 0));
            CompositeFactory placeComposite = new CompositeFactory(component.placeDetailsProvider, component.placeRepositoryProvider, placeApiClient, component.placeServiceFactory, component.schedulerProvider);
            RepositoryFactory reviewFactory = new RepositoryFactory((ValueProvider) component.reviewRemoteFactory, component.placeRepositoryProvider, (ValueProvider) component.reviewLinkedFactory, (ValueProvider) component.favoriteLinkedFactory, 4);
            LinkedFactory eventFactory = new LinkedFactory(component.eventLinkedFactory, 2);
            SourceProvider shareSource = new SourceProvider(component.contextFactory, component.shareLinkedFactory, 2);
            injector.viewModelFactory = new PresenterFactory(placeComposite, reviewFactory, component.storeFactory, eventFactory, component.sharedBindingFactory, shareSource, component.bookmarkProvider);
            return injector;
         }
         case 17 -> {
            ((PlaceDetailsFragment2) instance).getClass();
            return new AuthRepository(this.component, 22);
         }
         case 18 -> {
            ((PlaceDetailsFragment3) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(19, false);
            AppComponentImpl component = this.component;
            ValueProvider placeApiClient = Providers.cached(new ApiClientFactory(component.networkModule, component.apiRetrofit, 0));
            CompositeFactory placeComposite = new CompositeFactory(component.placeDetailsProvider, component.placeRepositoryProvider, placeApiClient, component.placeServiceFactory, component.schedulerProvider);
            RepositoryFactory reviewFactory = new RepositoryFactory((ValueProvider) component.reviewRemoteFactory, component.placeRepositoryProvider, (ValueProvider) component.reviewLinkedFactory, (ValueProvider) component.favoriteLinkedFactory, 4);
            LinkedFactory eventFactory = new LinkedFactory(component.eventLinkedFactory, 2);
            SourceProvider shareSource = new SourceProvider(component.contextFactory, component.shareLinkedFactory, 2);
            injector.viewModelFactory = new PresenterFactory(placeComposite, reviewFactory, component.storeFactory, eventFactory, component.sharedBindingFactory, shareSource, component.bookmarkProvider);
            return injector;
         }
         case 19 -> {
            ((PreferredChannelActivity) instance).getClass();
            return new CategoryEvent(this.component, 2);
         }
         case 20 -> {
            ((ProfileFragment) instance).getClass();
            return new e1_2(this.component, 24);
         }
         case 21 -> {
            ((ProfilePrivacyActivity) instance).getClass();
            return new io.sentry.internal.debugmeta.c_2(this.component, 24);
         }
         case 22 -> {
            ((ProfilePrivacyFragment) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(20, false);
            AppComponentImpl component = this.component;
            BindingFactory privacyBinding = new BindingFactory(component.privacyLinkedFactory, component.contactProvider, 17);
            injector.viewModelFactory = new CompositeFactory(component.contextFactory, component.mapperProvider, privacyBinding, component.navigatorProvider, component.analyticsFactory);
            return injector;
         }
         case 23 -> {
            ((PushNotificationService) instance).getClass();
            return new SplitStore(this.component, 17);
         }
         case 24 -> {
            ((TalsaViaFragment) instance).getClass();
            return new ConsumerAction(this.component, 25);
         }
         case 25 -> {
            ((RegisterFragment) instance).getClass();
            return new AuthRepository(this.component, 23);
         }
         case 26 -> {
            ((ResetPasswordActivity) instance).getClass();
            return new e1_2(this.component, 25);
         }
         case 27 -> {
            ((SettingFragment) instance).getClass();
            return new SplitStore(this.component, 18);
         }
         case 28 -> {
            ((SocialLoginFragment) instance).getClass();
            return new io.sentry.internal.debugmeta.c_2(this.component, 25);
         }
         default -> {
            ((SocketService) instance).getClass();
            return new CategoryEvent(this.component, 3);
         }
      }
   }
}
