/*
 * Builds the object returned for one screen, service or receiver, picking the case by the id fixed
 * at construction. Providers such as ComponentProvider, RepositoryProvider and ServiceProvider
 * create these factories with a component and a number. create then casts the passed instance to
 * the class that case expects and returns a new object tied to the same component. Most cases just
 * pair the component with a constant, while cases 14, 16 and 24 assemble their result from
 * providers held on the component. The component field is final, so every result from one factory
 * shares it.
 */
package app.di;

import app.addchannel.AddChannelFragment;

import app.dispatch2.TaggedHolder;

import app.editprofile.EditProfileViewModelFactory;

import app.feed.ui2.HomeFragment;

import app.state.IndexedActionListener;
import app.state.IndexedClickListener;

import app.core.SingleViewModelFactory;

import cloud.fenvatia.notifyme.auth.AuthenActivity;
import cloud.fenvatia.notifyme.beacon.BeaconScanService;
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment;
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment;
import cloud.fenvatia.notifyme.features.deleteaccount.DeleteAccountFragment;
import cloud.fenvatia.notifyme.features.entry.EntryActivity;
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity;
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment;
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity;
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity;
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity;
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage.ChangeLanguageActivity;
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.changelanguagechooser.ChangeLanguageChooserActivity;
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity;
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity;
import cloud.fenvatia.notifyme.features.main.setting.webviews.HTMLWebViewActivity;
import cloud.fenvatia.notifyme.location.movementService.BootBroadcastReceiver;
import cloud.fenvatia.notifyme.location.movementService.LocationAlertReceiver;
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity;
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity;
import cloud.fenvatia.notifyme.profile.editprofile.EditProfileActivity;
import cloud.fenvatia.notifyme.profile.events.ui.EventDetailsFragment;
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment;
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity;
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment;
import cloud.fenvatia.presentation.explore.filter.FilterFragment;
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment;

import eventdetails.EventDetailsInjector;

import imageviewer.ImageFragment;

import io.sentry.e1_2;

import lambdas2.AuthRepository;

import viewmodel.ViewModelFactory;

public final class MembersInjectorFactory implements injector.Factory {
    /**
     * Case selector for create. It is final, so one factory always serves the same target class.
     * Ids 0 to 28 are explicit, and anything else reaches the default.
     */
    public final int id;

    /**
     * Shared with every object create returns. Its provider fields feed cases 14, 16 and 24.
     */
    public final AppComponentImpl component;

    /**
     * Takes the component first and the id second, the reverse of the field order.
     */
    public MembersInjectorFactory(AppComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    /**
     * The cast in each case is the type check. A null instance throws NullPointerException from
     * getClass, and an instance of another class throws ClassCastException, so callers must pass
     * exactly the type the id expects. For example, id 12 expects a DeleteAccountFragment and
     * returns e1_2(component, 19).
     */
    @Override
    public final injector.Observer2 create(Object instance) {
        // Each case only null-checks the instance before handing out its injector.
        switch (this.id) {
            // The constant given to each result class differs from case to case for that class.
            // For example, e1_2 gets 17, 18, 19, 20 and 21 in cases 1, 7, 12, 19 and 25, so no two
            // cases hand out the same class with the same number.
            case 0:
                ((AuthenActivity) instance).getClass();
                return new ReportContinuation(this.component, 0);
            case 1:
                ((BeaconNotiListFragment) instance).getClass();
                return new e1_2(this.component, 17);
            case 2:
                ((BeaconScanService) instance).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.component, 17);
            case 3:
                ((BookmarksActivity) instance).getClass();
                return new CategoryEvent(this.component, 0);
            case 4:
                ((BootBroadcastReceiver) instance).getClass();
                return new ReportContinuation(this.component, 1);
            case 5:
                ((CategoryActivity) instance).getClass();
                return new TaggedHolder(this.component, 18);
            case 6:
                ((ChangeLanguageActivity) instance).getClass();
                return new AuthRepository(this.component, 16);
            case 7:
                ((ChangeLanguageChooserActivity) instance).getClass();
                return new e1_2(this.component, 18);
            case 8:
                ((ChangeNotificationLanguageActivity) instance).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.component, 18);
            case 9:
                ((ChangePasswordActivity) instance).getClass();
                return new CategoryEvent(this.component, 1);
            case 10:
                ((AddChannelFragment) instance).getClass();
                return new TaggedHolder(this.component, 19);
            case 11:
                ((CitySelectionFragment) instance).getClass();
                return new AuthRepository(this.component, 17);
            case 12:
                ((DeleteAccountFragment) instance).getClass();
                return new e1_2(this.component, 19);
            case 13:
                ((EditProfileActivity) instance).getClass();
                return new ReportContinuation(this.component, 2);
            case 14:
                {
                    ((EditProfileFragment) instance).getClass();
                    // Unlike the plain cases, the result is constructed and then has its
                    // confirmationRequest set before it is returned, so this path never returns it
                    // with that field unset.
                    ResetDeliverySelectionDrawerFragment editProfileInjector = new ResetDeliverySelectionDrawerFragment(1, false);
                    AppComponentImpl appComponentImpl = this.component;
                    // The eleven providers are passed by position, so their order must follow the
                    // EditProfileViewModelFactory constructor. Reordering them changes which
                    // provider fills each parameter.
                    EditProfileViewModelFactory viewModelFactory = new EditProfileViewModelFactory(
                            appComponentImpl.nativeAppProvider,
                            appComponentImpl.provideTaggedHolderUseCaseProvider,
                            appComponentImpl.deleteBookmarkUseCaseProvider,
                            appComponentImpl.feedBookMarkUseCaseProvider,
                            appComponentImpl.removeAccountUseCaseProvider,
                            appComponentImpl.resendCodeProvider,
                            appComponentImpl.resetDeliveryTaggedHolderProvider,
                            appComponentImpl.resetDeliveryViewModelProvider,
                            appComponentImpl.provideUserSettingLocalStorageProvider,
                            appComponentImpl.profileModuleProvider,
                            appComponentImpl.profileSettingsProvider);
                    editProfileInjector.confirmationRequest = new SingleViewModelFactory(viewModelFactory);
                    return editProfileInjector;
                }
            case 15:
                ((EntryActivity) instance).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.component, 19);
            case 16:
                {
                    ((EventDetailsFragment) instance).getClass();
                    // Same pattern as case 14 with a different result class: construct with 18 and
                    // false, then set binding to the component's notificationViewModelProvider
                    // before returning.
                    EventDetailsInjector eventDetailsInjector = new EventDetailsInjector(18, false);
                    AppComponentImpl appComponentImpl = this.component;
                    eventDetailsInjector.binding = appComponentImpl.notificationViewModelProvider;
                    return eventDetailsInjector;
                }
            case 17:
                ((EventsFragment) instance).getClass();
                return new TaggedHolder(this.component, 20);
            case 18:
                ((ExploreFragment) instance).getClass();
                return new AuthRepository(this.component, 18);
            case 19:
                ((ExportProfileActivity) instance).getClass();
                return new e1_2(this.component, 20);
            case 20:
                ((FeedDetailsActivity) instance).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.component, 20);
            case 21:
                ((FilterFragment) instance).getClass();
                return new TaggedHolder(this.component, 21);
            case 22:
                ((ForgotPasswordFragment) instance).getClass();
                return new AuthRepository(this.component, 19);
            case 23:
                ((FormActivity) instance).getClass();
                // This IndexedClickListener is the app.state class, not the
                // listener.IndexedClickListener used in AppCaches.
                return new IndexedClickListener(this.component, 13);
            case 24:
                {
                    ((ImageFragment) instance).getClass();
                    // Mirrors case 14 with 2 instead of 1, but wraps the component's
                    // imageViewModelProvider directly in SingleViewModelFactory without building
                    // an intermediate factory.
                    ResetDeliverySelectionDrawerFragment imageInjector = new ResetDeliverySelectionDrawerFragment(2, false);
                    imageInjector.confirmationRequest = new SingleViewModelFactory(this.component.imageViewModelProvider);
                    return imageInjector;
                }
            case 25:
                ((HTMLWebViewActivity) instance).getClass();
                return new e1_2(this.component, 21);
            case 26:
                ((HomeFilterActivity) instance).getClass();
                return new io.sentry.internal.debugmeta.c_2(this.component, 21);
            case 27:
                ((HomeFragment) instance).getClass();
                return new TaggedHolder(this.component, 22);
            case 28:
                ((ImageFullScreenActivity) instance).getClass();
                return new AuthRepository(this.component, 20);
            // Serves id 29 and any id outside 0 to 28. An unexpected id therefore casts the
            // instance to LocationAlertReceiver and fails with ClassCastException for any other
            // type.
            default:
                ((LocationAlertReceiver) instance).getClass();
                return new IndexedActionListener(this.component, 13);
        }
    }
}
