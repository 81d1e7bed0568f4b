/*
 * Maps an integer kind to the injector for one of many activities, fragments and services.
 * createInjector checks the instance with a cast. It then either returns a new injector bound to
 * the shared AppComponentImpl or, for a few targets, assembles one here by setting its view model
 * factory or providers. The returned object is an Observer2 whose inject call fills the target's
 * fields. Kinds run from 0 to 28 with no case for 14, so 14 and any other unlisted value reach the
 * SocketService branch.
 */
package app.di;

import action.ConsumerAction;
import auth.AuthRepository;
import builder.MainNavigationBuilder;
import app.auth.ServiceFactory2;
import viewmodel.ViewModelFactory;
import app.state.DispatchHolder;
import app.state.SplitStore;
import injection.StateInjector;
import injector.InjectorFactory;
import injector.Observer2;
import listener.DelegatingListener;
import app.core.SingleViewModelFactory;
import app.inject.factory.ApiClientFactory;
import app.inject.factory.PresenterFactory;
import app.inject.factory.ServiceProvider;
import app.inject.factory.ServiceProviderFactory;
import app.placedetails.PlaceDetailsFragment;
import app.placedetails.PlaceDetailsFragment3;
import app.placedetails.PlaceDetailsFragment2;
import app.places.PlaceListFragment;
import provider.ValueProvider;
import scope.Providers;
import source.SourceProvider;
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
   /**
    * Chosen by whoever constructs the factory; it must agree with the runtime type of every
    * instance passed to createInjector, or the cast in the chosen branch fails.
    */
   public final int kind;
   /**
    * Passed into each injector created here, so all of them read from the same component.
    */
   public final AppComponentImpl component;

   /**
    * Stores both values unchanged; nothing is checked against the range of cases here, so a bad
    * kind only shows up when createInjector runs.
    */
   public MemberInjectorFactory(AppComponentImpl component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Observer2 createInjector(Object instance) {
      // Every branch begins with a cast whose result is discarded. getClass on it throws
      // NullPointerException for null, and the cast throws ClassCastException for an instance of
      // the wrong type, before any injector work is done.
      switch (this.kind) {
         case 0 -> {
            ((LocationListenerService) instance).getClass();
            // The second argument varies by target even for the same injector class:
            // AuthRepository gets 21, 22 and 23 below and 24 in ActivityInjectorFactory, while
            // DelegatingListener gets 13 here and 14 there.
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
            // Unlike most branches, this one returns the builder itself as the injector. Before
            // that it sets the builder's component, a main API provider wrapped in
            // Providers.cached, and a SingleViewModelFactory over the component's main view model
            // provider.
            MainNavigationBuilder builder = new MainNavigationBuilder();
            builder.component = component;
            // A new ServiceProvider and wrapper are built on every createInjector call for this
            // kind; none is reused between calls.
            builder.mainApiProvider = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 16));
            ValueProvider profileApiProvider = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 2));
            ValueProvider adapterSource = Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 17));
            builder.viewModelFactory = new SingleViewModelFactory(component.mainViewModelProvider);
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
            // The injector is constructed first and its viewModelFactory assigned afterwards, so
            // the factory is in place before the object is returned. The same pattern repeats for
            // kinds 9, 16, 18 and 22, with first arguments 4, 5, 19 and 20.
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(3, false);
            AppComponentImpl component = this.component;
            injector.viewModelFactory = new ViewModelFactory(component.newHomeViewModelProvider);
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
            injector.viewModelFactory = new ViewModelFactory(component.placeBookmarksViewModelProvider);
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
         case 15 -> {
            ((PlaceDetailsActivity) instance).getClass();
            return new ConsumerAction(this.component, 24);
         }
         case 16 -> {
            ((PlaceDetailsFragment) instance).getClass();
            BookmarkUpdateContinuation injector = new BookmarkUpdateContinuation(5, false);
            AppComponentImpl component = this.component;
            // Kinds 16 and 18 both wrap placeDetailViewModelProvider; they differ only in the
            // first constructor argument, 5 here and 19 for kind 18.
            injector.viewModelFactory = new ViewModelFactory(component.placeDetailViewModelProvider);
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
            injector.viewModelFactory = new ViewModelFactory(component.placeDetailViewModelProvider);
            return injector;
         }
         case 19 -> {
            ((PreferredChannelActivity) instance).getClass();
            // CategoryEvent takes 2 here, 3 in the default branch, and 4 in
            // ActivityInjectorFactory.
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
            injector.viewModelFactory = new ViewModelFactory(component.privacyViewModelProvider);
            return injector;
         }
         case 23 -> {
            ((PushNotificationService) instance).getClass();
            // The method reference captures this.component when the branch runs, and each later
            // inject call on the result is forwarded to that component.
            return this.component::inject; // AppComponentImpl binds the push service injector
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
            return this.component::inject; // AppComponentImpl binds the settings injector
         }
         case 28 -> {
            ((SocialLoginFragment) instance).getClass();
            return new io.sentry.internal.debugmeta.c_2(this.component, 25);
         }
         // Reached by kind 14 and by any value not listed, including negatives and anything above
         // 28; a non-SocketService instance then fails the cast.
         default -> {
            ((SocketService) instance).getClass();
            return new CategoryEvent(this.component, 3);
         }
      }
   }
}
