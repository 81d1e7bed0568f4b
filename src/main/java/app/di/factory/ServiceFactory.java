package app.di.factory;

import pelnolix.NotiEventRepository;
import pelnolix.NotificationEventApi;

import app.auth.AppModuleFactory;
import app.auth.BookmarkFactory;
import app.auth.ComponentFactory;
import app.auth.ErrorMapperFactory;
import app.auth.OtpCooldownRepository;
import app.auth.PasswordLoginUseCase;
import app.auth.PreRegisterWithEmailUseCase;
import app.auth.PreRegisterWithPhoneUseCase;
import app.auth.UseCaseFactory;

import app.forecast.PlaceRepositoryImpl;
import app.forecast.PlaceRepositoryProvider;

import app.profile.HolderProvider;
import app.profile.ProfileRepository;

import app.beacon.notilist.BeaconNotificationsViewModel;

import app.feed.mapper.FeedListRepository;
import app.feed.mapper.MapperProvider;

import notify.remote.MembershipCardApi;
import notify.remote.NotificationApi;
import notify.remote.PlaceApi;

import app.feed.rx.ErrorMappingFactory;
import app.feed.rx.ErrorMappingHolder;
import app.feed.rx.FeedDetailsViewModel;

import app.inject.factory.PresenterFactory;
import app.inject.factory.ServiceProvider;

import app.auth2.LogoutManager;

import timeline.TimelineMapper;
import timeline.TimelineMapperProvider;
import timeline.TimelineStateMapper;

import alerts.AlertErrorMapper;
import alerts.ErrorViewStateMapper;

import app.data.moshi.PelnoLixDaoImpl;
import app.data.moshi.StatementCache;

import app.feed.click.CommonFactory;
import app.feed.click.LocalizedStrings;

import app.AppProvider;
import app.DatabaseHolder;
import app.di.AppContainer;
import authstore.AuthStore;
import app.home.feed.NotificationBookmarksViewModel;
import app.home.feed.PlaceBookmarksViewModel;
import cache.CacheEntityMapper;
import app.channel.subscription.ChannelFetcher;
import channels.ChannelModuleFactory;
import app.channel.subscription.ChannelSubscriber;
import app.channel.subscription.SaveSelectedChannelUseCase;
import app.channels.ui.ChannelsViewModel;
import app.di2.ProviderFactory;
import di.Factory;
import dispatch.ActionDispatcher;
import app.explore2.ExploreViewModel;
import app.explore.ExploreRepository;
import featureflags.FeatureFlagManager;
import app.action.mapping.FeedActionPresenter;
import feed.source.FeedDaoHolder;
import app.feed.query2.FeedDao;
import feeddetails.FeedDetailsRepository;
import app.feed.repository.FeedRepository;
import inject.Provider;
import jsonconvert.JsonConverter;
import app.language2.LanguageSaver;
import languageui.LanguageViewModel;
import auth.api.LoginApi;
import loginrepo.LoginRepository;
import mappers.AlertErrorMapperFactory;
import app.membership.MembershipCardViewModel;
import app.membership2.MembershipDaos;
import metric.remote.MetricCoroutineApi;
import app.navigation4.ActivityNavigator;
import garrevio.GarreVioInteractor;
import garrevio.GarreVioViewModel;
import app.notifications.db.NotificationDao;
import app.pandemic.location.PandemicLocationRepository;
import device.connectivity.PermissionService;
import placebookmarks.PlaceBookmarksRepository;
import app.place3.PlaceApiMapper;
import place.bookmark.PlaceRepository;
import ratelimit.BeaconRateLimiterRepository;
import app.auth.register.RegisterStateHolder;
import app.registration.RegistrationViewModel;
import settings.SettingsModuleFactory;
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
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, int factoryId) {
        this.factoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceFactory(Factory secondProvider, Provider firstProvider, Factory thirdProvider, Provider fourthProvider, int factoryId) {
        this.factoryId = factoryId;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceFactory(Factory thirdProvider, Factory fourthProvider, Factory firstProvider, CommonFactory secondProvider, int factoryId) {
        this.factoryId = factoryId;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ServiceFactory(Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Provider firstProvider, int factoryId) {
        this.factoryId = factoryId;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    public ServiceFactory(ProviderFactory secondProvider, ServiceProvider thirdProvider, Provider firstProvider, AppErrorParser_Factory fourthProvider) {
        this.factoryId = 1;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceFactory(TimelineMapperProvider thirdProvider, CommonFactory secondProvider, ErrorMapperFactory fourthProvider, Provider firstProvider) {
        this.factoryId = 8;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    public ServiceFactory(AppModuleFactory thirdProvider, CommonFactory secondProvider, Provider firstProvider, ErrorMapperFactory fourthProvider) {
        this.factoryId = 10;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
    }

    public ServiceFactory(Provider firstProvider, ComponentFactory thirdProvider, CommonFactory secondProvider, HolderProvider fourthProvider) {
        this.factoryId = 17;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                FeedViewModel feedViewModel = new FeedViewModel((LocalizedStrings) ((CommonFactory) this.secondProvider).get(), (AlertErrorMapper) ((AlertErrorMapperFactory) this.thirdProvider).get(), (FeedDao) ((ComponentFactory) this.fourthProvider).get(), (ActivityNavigator) this.firstProvider.get());
                return feedViewModel;
            case 1:
                NotiEventRepository notiEventRepository = new NotiEventRepository((PelnoLixDaoImpl) ((ProviderFactory) this.secondProvider).get(), (NotificationEventApi) ((ServiceProvider) this.thirdProvider).get(), (StatementCache) this.firstProvider.get(), (AppErrorParser) ((AppErrorParser_Factory) this.fourthProvider).get());
                return notiEventRepository;
            case 2:
                PasswordLoginUseCase passwordLoginUseCase = new PasswordLoginUseCase((LoginApi) this.firstProvider.get(), (LoginRepository) ((ServiceProvider) this.secondProvider).get(), (FeatureFlagManager) this.thirdProvider.get(), (AuthStore) ((AppProvider) this.fourthProvider).get());
                return passwordLoginUseCase;
            case 3:
                BeaconNotificationsViewModel beaconNotificationsViewModel = new BeaconNotificationsViewModel((ErrorViewStateMapper) ((ErrorMapperFactory) this.secondProvider).get(), (FeedDaoHolder) ((AppModuleFactory) this.thirdProvider).get(), (FeedListRepository) ((MapperProvider) this.fourthProvider).get(), (FeedActionPresenter) ((MapperProvider) this.firstProvider).get());
                return beaconNotificationsViewModel;
            case 4:
                FeedRepository feedRepository = new FeedRepository((MetricCoroutineApi) this.firstProvider.get(), (NotificationApi) this.secondProvider.get(), (NotificationDao) this.thirdProvider.get(), (FeedDao) this.fourthProvider.get());
                return feedRepository;
            case 5:
                FeedDetailsViewModel feedDetailsViewModel = new FeedDetailsViewModel((FeedListRepository) ((MapperProvider) this.secondProvider).get(), (FeedPresenter) ((PresenterFactory) this.thirdProvider).get(), new ActionDispatcher(), (ErrorMappingHolder) ((ErrorMappingFactory) this.fourthProvider).get(), (FeedDetailsRepository) ((CommonFactory) this.firstProvider).get());
                return feedDetailsViewModel;
            case 6:
                RegisterStateHolder registerStateHolder = new RegisterStateHolder((App) ((AppContainer) ((AppModuleFactory) this.secondProvider).delegate).application, (PreRegisterWithPhoneUseCase) ((UseCaseFactory) this.thirdProvider).get(), (PreRegisterWithEmailUseCase) ((UseCaseFactory) this.fourthProvider).get(), (OtpCooldownRepository) ((AppModuleFactory) this.firstProvider).get());
                return registerStateHolder;
            case 7:
                LogoutManager logoutManager = new LogoutManager(AppModuleFactory.getApp((AppContainer) ((AppModuleFactory) this.secondProvider).delegate), (AuthStore) ((AppProvider) this.thirdProvider).get(), (DatabaseHolder) ((ComponentFactory) this.fourthProvider).get(), (MessageSocketManager) this.firstProvider.get());
                return logoutManager;
            case 8:
                TimelineStateMapper timelineStateMapper = new TimelineStateMapper((TimelineMapper) ((TimelineMapperProvider) this.thirdProvider).get(), (LocalizedStrings) ((CommonFactory) this.secondProvider).get(), (ErrorViewStateMapper) ((ErrorMapperFactory) this.fourthProvider).get(), (ActivityNavigator) this.firstProvider.get());
                return timelineStateMapper;
            case 9:
                RegistrationViewModel registrationViewModel = new RegistrationViewModel((PreRegisterWithPhoneUseCase) ((UseCaseFactory) this.thirdProvider).get(), (PreRegisterWithEmailUseCase) ((UseCaseFactory) this.fourthProvider).get(), (OtpCooldownRepository) ((AppModuleFactory) this.firstProvider).get(), (LocalizedStrings) ((CommonFactory) this.secondProvider).get());
                return registrationViewModel;
            case 10:
                LanguageViewModel languageViewModel = new LanguageViewModel((App) ((AppContainer) ((AppModuleFactory) this.thirdProvider).delegate).application, (LocalizedStrings) ((CommonFactory) this.secondProvider).get(), (LanguageSaver) this.firstProvider.get(), (ErrorViewStateMapper) ((ErrorMapperFactory) this.fourthProvider).get());
                return languageViewModel;
            case 11:
                NotificationBookmarksViewModel notificationBookmarksViewModel = new NotificationBookmarksViewModel((FeedListRepository) ((MapperProvider) this.thirdProvider).get(), new ActionDispatcher(), (ErrorViewStateMapper) ((ErrorMapperFactory) this.fourthProvider).get(), (FeedPresenter) ((PresenterFactory) this.firstProvider).get(), (LocalizedStrings) ((CommonFactory) this.secondProvider).get());
                return notificationBookmarksViewModel;
            case 12:
                PlaceBookmarksViewModel placeBookmarksViewModel = new PlaceBookmarksViewModel((PlaceRepository) ((ServiceFactory) this.thirdProvider).get(), (PlaceBookmarksRepository) ((BookmarkFactory) this.fourthProvider).get(), new ActionDispatcher(), (ErrorViewStateMapper) ((ErrorMapperFactory) this.firstProvider).get(), (LocalizedStrings) ((CommonFactory) this.secondProvider).get());
                return placeBookmarksViewModel;
            case 13:
                PlaceRepository placeRepository = new PlaceRepository((App) ((AppContainer) ((AppModuleFactory) this.secondProvider).delegate).application, (PlaceApi) this.firstProvider.get(), (AppErrorParser) ((AppErrorParser_Factory) this.thirdProvider).get(), (AppDatabase) this.fourthProvider.get(), new PlaceApiMapper(13));
                return placeRepository;
            case 14:
                GarreVioViewModel garreVioViewModel = new GarreVioViewModel((GarreVioInteractor) ((SettingsModuleFactory) this.secondProvider).get(), (PermissionService) this.firstProvider.get(), (ErrorViewStateMapper) ((ErrorMapperFactory) this.thirdProvider).get(), (AuthStore) ((AppProvider) this.fourthProvider).get());
                return garreVioViewModel;
            case 15:
                ExploreViewModel exploreViewModel = new ExploreViewModel((PlaceRepositoryImpl) ((PlaceRepositoryProvider) this.secondProvider).get(), (SettingsRepository) ((ComponentFactory) this.thirdProvider).get(), (PandemicLocationRepository) ((SettingsModuleFactory) this.fourthProvider).get(), (BeaconRateLimiterRepository) this.firstProvider.get());
                return exploreViewModel;
            case 16:
                ChannelsViewModel channelsViewModel = new ChannelsViewModel((ChannelFetcher) ((ChannelModuleFactory) this.secondProvider).get(), (SaveSelectedChannelUseCase) ((ChannelModuleFactory) this.thirdProvider).get(), (ChannelSubscriber) ((AppModuleFactory) this.fourthProvider).get(), (ExploreRepository) ((AppModuleFactory) this.firstProvider).get());
                return channelsViewModel;
            default:
                MembershipCardViewModel membershipCardViewModel = new MembershipCardViewModel((MembershipCardApi) this.firstProvider.get(), (MembershipDaos) ((ComponentFactory) this.thirdProvider).get(), (LocalizedStrings) ((CommonFactory) this.secondProvider).get(), new JsonConverter(2), new CacheEntityMapper(), (ProfileRepository) ((HolderProvider) this.fourthProvider).get());
                return membershipCardViewModel;
        }
    }
}
