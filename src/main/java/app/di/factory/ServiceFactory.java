/*
 * Builds one of many view models, repositories and use cases for dependency injection, choosing
 * which by an integer id. Each constructor stores four providers and an id. get() switches on that
 * id, pulls each dependency from a provider, casts it to the type the target constructor expects,
 * and returns a new object on every call. The field names do not fix argument order: each case
 * reads the four providers in its own order, so the constructor used must put each provider in the
 * field that its case reads.
 */
package app.di.factory;

import pelnolix.NotiEventRepository;
import pelnolix.NotificationEventApi;

import app.auth.ServiceFactory2;
import app.auth.OtpCooldownRepository;
import app.auth.PasswordLoginUseCase;
import app.auth.PreRegisterWithEmailUseCase;
import app.auth.PreRegisterWithPhoneUseCase;

import app.forecast.PlaceRepositoryImpl;

import app.profile.ProfileRepository;

import app.beacon.notilist.BeaconNotificationsViewModel;

import app.feed.mapper.FeedRepository2;

import notify.remote.MembershipCardApi;
import notify.remote.NotificationApi;
import notify.remote.PlaceApi;

import app.feed.rx.ErrorMappingHolder;
import app.feed.rx.FeedDetailsViewModel;

import app.inject.factory.PresenterFactory;
import app.inject.factory.ServiceProvider;

import app.auth2.LogoutManager;

import timeline.TimelineMapper;
import timeline.TimelineStateMapper;

import alerts.AlertErrorMapper;
import alerts.ErrorViewStateMapper;

import app.data.moshi.PelnoLixDaoImpl;
import app.data.moshi.StatementCache;

import app.feed.click.LocalizedStrings;

import app.AppProvider;
import app.DatabaseHolder;
import app.di.AppContainer;
import auth.AuthStore;
import app.home.feed.NotificationBookmarksViewModel;
import app.home.feed.PlaceBookmarksViewModel;
import viewmapper.CacheAlgorithmMapper;
import app.channel.subscription.ChannelFetcher;
import app.channel.subscription.ChannelSubscriber;
import app.channel.subscription.SaveSelectedChannelUseCase;
import app.channels.ui.ChannelsViewModel;
import app.di2.ProviderFactory;
import di.Factory;
import dispatch.ActionDispatcher;
import app.explore2.ExploreViewModel;
import app.explore.ExploreRepository;
import app.featureflag.FeatureFlagManager;
import app.action.mapping.FeedActionPresenter;
import feed.source.FeedDaoHolder;
import app.feed.query2.FeedDao;
import app.feed.repository.FeedRepository;
import javax.inject.Provider;
import apimapper.JsonConverter;
import app.language2.LanguageSaver;
import auth.api.LoginApi;
import repository.LoginRepository;
import app.membership.MembershipCardViewModel;
import app.membership2.MembershipDaos;
import metric.remote.MetricCoroutineApi;
import app.navigation4.ActivityNavigator;
import garrevio.GarreVioInteractor;
import garrevio.GarreVioViewModel;
import app.notifications.db.NotificationDao;
import app.pandemic.location.PandemicLocationRepository;
import device.connectivity.PermissionService;
import app.place3.PlaceApiMapper;
import place.bookmark.PlaceRepository;
import ratelimit.BeaconRateLimiterRepository;
import app.auth.register.RegisterStateHolder;
import app.registration.RegistrationViewModel;
import settings.SettingsRepository;
import app.messaging.socket.MessageSocketManager;

import cloud.fenvatia.notifyme.App;
import cloud.fenvatia.notifyme.api.error.AppErrorParser;
import cloud.fenvatia.notifyme.api.error.AppErrorParser_Factory;
import cloud.fenvatia.notifyme.db.AppDatabase;
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter;

public final class ServiceFactory implements Factory {
    // Selects which object get() builds from the four providers.
    public final int factoryId;
    /**
     * The four providers are untyped, so a provider in the wrong slot shows up only as a
     * ClassCastException when get() casts its result.
     */
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * General form: the caller chooses the id, and each parameter fills the field of the same
     * name.
     */
    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Takes Factory for the second and third slots. The id still comes from the caller, so nothing
     * here checks that the types fit the case it selects.
     */
    public ServiceFactory(Factory secondProvider, Provider firstProvider, Factory thirdProvider, Provider fourthProvider, int factoryId) {
        this.factoryId = factoryId;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Accepts both this codebase's Factory and Dagger's internal Factory. All four still land in
     * the untyped Provider fields.
     */
    public ServiceFactory(Factory thirdProvider, Factory fourthProvider, Factory firstProvider, dagger.internal.Factory secondProvider, int factoryId) {
        this.factoryId = factoryId;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Here firstProvider is passed last. A parameter's position never changes which field it
     * fills; only its name does.
     */
    public ServiceFactory(Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Provider firstProvider, int factoryId) {
        this.factoryId = factoryId;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Fixes id 1, the NotiEventRepository case. Its get() casts secondProvider to ProviderFactory,
     * thirdProvider to ServiceProvider and fourthProvider to AppErrorParser_Factory, matching
     * these parameter types.
     */
    public ServiceFactory(ProviderFactory secondProvider, ServiceProvider thirdProvider, Provider firstProvider, AppErrorParser_Factory fourthProvider) {
        this.factoryId = 1;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Fixes id 8, so get() builds a TimelineStateMapper. It uses thirdProvider as the mapper,
     * secondProvider as the strings, fourthProvider as the error mapper and firstProvider as the
     * navigator.
     */
    public ServiceFactory(dagger.internal.Factory thirdProvider, dagger.internal.Factory secondProvider, dagger.internal.Factory fourthProvider, Provider firstProvider) {
        this.factoryId = 8;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    /**
     * Fixes id 10. get() has no case 10, so an instance built this way goes to the default branch.
     */
    public ServiceFactory(ServiceFactory2 thirdProvider, dagger.internal.Factory secondProvider, Provider firstProvider, dagger.internal.Factory fourthProvider) {
        this.factoryId = 10;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Fixes id 17, which also reaches the default branch: firstProvider supplies the card API,
     * thirdProvider the DAOs, secondProvider the strings and fourthProvider the profile
     * repository.
     */
    public ServiceFactory(Provider firstProvider, dagger.internal.Factory thirdProvider, dagger.internal.Factory secondProvider, dagger.internal.Factory fourthProvider) {
        this.factoryId = 17;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Every case calls new, so each get() returns a fresh object and fetches its dependencies
        // from the providers again.
        switch (this.factoryId) {
            case 0:
                // Id 0 passes secondProvider first and firstProvider last, so argument order
                // follows the target constructor, not the field names.
                FeedNavigator feedViewModel = new FeedNavigator((LocalizedStrings) this.secondProvider.get(), (AlertErrorMapper) this.thirdProvider.get(), (FeedDao) this.fourthProvider.get(), (ActivityNavigator) this.firstProvider.get());
                return feedViewModel;
            case 1:
                // The casts on the provider fields call the concrete factories' own get(). Any
                // other provider type in those slots throws ClassCastException here.
                NotiEventRepository notiEventRepository = new NotiEventRepository((PelnoLixDaoImpl) ((ProviderFactory) this.secondProvider).get(), (NotificationEventApi) ((ServiceProvider) this.thirdProvider).get(), (StatementCache) this.firstProvider.get(), (AppErrorParser) ((AppErrorParser_Factory) this.fourthProvider).get());
                return notiEventRepository;
            case 2:
                // AuthStore comes through a cast to AppProvider, as in ids 7 and 14, and
                // secondProvider must be a ServiceProvider for this id.
                PasswordLoginUseCase passwordLoginUseCase = new PasswordLoginUseCase((LoginApi) this.firstProvider.get(), (LoginRepository) ((ServiceProvider) this.secondProvider).get(), (FeatureFlagManager) this.thirdProvider.get(), (AuthStore) ((AppProvider) this.fourthProvider).get());
                return passwordLoginUseCase;
            case 3:
                BeaconNotificationsViewModel beaconNotificationsViewModel = new BeaconNotificationsViewModel((ErrorViewStateMapper) this.secondProvider.get(), (FeedDaoHolder) this.thirdProvider.get(), (FeedRepository2) this.fourthProvider.get(), (FeedActionPresenter) this.firstProvider.get());
                return beaconNotificationsViewModel;
            case 4:
                FeedRepository feedRepository = new FeedRepository((MetricCoroutineApi) this.firstProvider.get(), (NotificationApi) this.secondProvider.get(), (NotificationDao) this.thirdProvider.get(), (FeedDao) this.fourthProvider.get());
                return feedRepository;
            case 5:
                // A new ActionDispatcher is made for each view model instead of being taken from a
                // provider, so view models built here never share one. Ids 11 and 12 do the same.
                FeedDetailsViewModel feedDetailsViewModel = new FeedDetailsViewModel((FeedRepository2) this.secondProvider.get(), (FeedPresenter) ((PresenterFactory) this.thirdProvider).get(), new ActionDispatcher(), (ErrorMappingHolder) this.fourthProvider.get(), (domain.FeedRepository) this.firstProvider.get());
                return feedDetailsViewModel;
            case 6:
                RegisterStateHolder registerStateHolder = new RegisterStateHolder((App) this.secondProvider.get(), (PreRegisterWithPhoneUseCase) this.thirdProvider.get(), (PreRegisterWithEmailUseCase) this.fourthProvider.get(), (OtpCooldownRepository) this.firstProvider.get());
                return registerStateHolder;
            case 7:
                LogoutManager logoutManager = new LogoutManager((App) this.secondProvider.get(), (AuthStore) ((AppProvider) this.thirdProvider).get(), (DatabaseHolder) this.fourthProvider.get(), (MessageSocketManager) this.firstProvider.get());
                return logoutManager;
            case 8:
                TimelineStateMapper timelineStateMapper = new TimelineStateMapper((TimelineMapper) this.thirdProvider.get(), (LocalizedStrings) this.secondProvider.get(), (ErrorViewStateMapper) this.fourthProvider.get(), (ActivityNavigator) this.firstProvider.get());
                return timelineStateMapper;
            case 9:
                // Takes the same two pre-register use cases and the cooldown repository as id 6,
                // but ends with LocalizedStrings instead of starting with the App.
                RegistrationViewModel registrationViewModel = new RegistrationViewModel((PreRegisterWithPhoneUseCase) this.thirdProvider.get(), (PreRegisterWithEmailUseCase) this.fourthProvider.get(), (OtpCooldownRepository) this.firstProvider.get(), (LocalizedStrings) this.secondProvider.get());
                return registrationViewModel;
            case 11:
                NotificationBookmarksViewModel notificationBookmarksViewModel = new NotificationBookmarksViewModel((FeedRepository2) this.thirdProvider.get(), new ActionDispatcher(), (ErrorViewStateMapper) this.fourthProvider.get(), (FeedPresenter) ((PresenterFactory) this.firstProvider).get(), (LocalizedStrings) this.secondProvider.get());
                return notificationBookmarksViewModel;
            case 12:
                // thirdProvider must itself be a ServiceFactory whose get() yields a
                // PlaceRepository, as one built with id 13 does. A provider of any other class
                // fails at this cast.
                PlaceBookmarksViewModel placeBookmarksViewModel = new PlaceBookmarksViewModel((PlaceRepository) ((ServiceFactory) this.thirdProvider).get(), (app.feed2.PlaceRepositoryImpl) this.fourthProvider.get(), new ActionDispatcher(), (ErrorViewStateMapper) this.firstProvider.get(), (LocalizedStrings) this.secondProvider.get());
                return placeBookmarksViewModel;
            case 13:
                // The PlaceApiMapper is constructed inline here rather than injected through a
                // provider.
                PlaceRepository placeRepository = new PlaceRepository((App) this.secondProvider.get(), (PlaceApi) this.firstProvider.get(), (AppErrorParser) ((AppErrorParser_Factory) this.thirdProvider).get(), (AppDatabase) this.fourthProvider.get(), new PlaceApiMapper(13));
                return placeRepository;
            case 14:
                GarreVioViewModel garreVioViewModel = new GarreVioViewModel((GarreVioInteractor) this.secondProvider.get(), (PermissionService) this.firstProvider.get(), (ErrorViewStateMapper) this.thirdProvider.get(), (AuthStore) ((AppProvider) this.fourthProvider).get());
                return garreVioViewModel;
            case 15:
                // Uses the app.forecast PlaceRepositoryImpl, a different type from the app.feed2
                // one that id 12 takes.
                ExploreViewModel exploreViewModel = new ExploreViewModel((PlaceRepositoryImpl) this.secondProvider.get(), (SettingsRepository) this.thirdProvider.get(), (PandemicLocationRepository) this.fourthProvider.get(), (BeaconRateLimiterRepository) this.firstProvider.get());
                return exploreViewModel;
            case 16:
                ChannelsViewModel channelsViewModel = new ChannelsViewModel((ChannelFetcher) this.secondProvider.get(), (SaveSelectedChannelUseCase) this.thirdProvider.get(), (ChannelSubscriber) this.fourthProvider.get(), (ExploreRepository) this.firstProvider.get());
                return channelsViewModel;
            default:
                // Any id without its own case reaches this branch, including 10, 17, any value
                // above 16 and any negative value. The JsonConverter and CacheAlgorithmMapper are
                // made inline.
                MembershipCardViewModel membershipCardViewModel = new MembershipCardViewModel((MembershipCardApi) this.firstProvider.get(), (MembershipDaos) this.thirdProvider.get(), (LocalizedStrings) this.secondProvider.get(), new JsonConverter(2), new CacheAlgorithmMapper(), (ProfileRepository) this.fourthProvider.get());
                return membershipCardViewModel;
        }
    }
}
