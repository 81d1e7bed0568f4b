/*
 * Wires one activity's object graph in the constructor: integer-selected ProviderFactory instances
 * drawn from the app component, seven LocalizedResourcesProvider instances gathered into one
 * AppLanguage-keyed lookup, and the composite providers built on top of them, ending in
 * conversationServiceProvider and conversationDependenciesFactory. Each object is created after
 * everything it is passed, so assignment order is dependency order, and moving a line above the
 * one that builds its input would not compile. languageProvider, cityRepository, attachments and
 * clock are single instances shared by several consumers. createSettings builds a new per-language
 * map on every call, straight from the app and activity.
 */
package app.di3;

import app.feed.click.LocalizedStrings;
import app.feed.click.ServiceFactory;

import app.conversation.ConversationServiceProvider;

import app.conversation2.ConversationDependencyProvider;

import androidx.fragment.app.f0_2;

import app.di.AppComponentImpl;
import app.di.AppContainer;

import cloud.fenvatia.notifyme.App;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import locale.AppLanguage;
import locale.LocalizedResourcesProvider;

import app.chat.ui.ConversationDependenciesFactory;

import messages.MessageHandler;
import messages.MessageSource;

public final class AppDependencies {
    /**
     * Supplies every ProviderFactory built here, and its appContainer is where createSettings
     * finds the app.
     */
    public final AppComponentImpl appComponent;
    public final f0_2 activity;
    public final Ge.a_2 cityDaoProvider;
    public final Ge.a_2 cityQueryProvider;
    /**
     * Shared by the seven resource providers, cityRepository, the attachments provider and
     * conversationDependenciesFactory, so all of them read from this one instance.
     */
    public final Ge.a_2 languageProvider;
    public final LocalizedResourcesProvider enResourcesProvider;
    public final LocalizedResourcesProvider thResourcesProvider;
    public final LocalizedResourcesProvider jpResourcesProvider;
    public final LocalizedResourcesProvider zhCnResourcesProvider;
    public final LocalizedResourcesProvider zhTwResourcesProvider;
    public final LocalizedResourcesProvider esResourcesProvider;
    public final LocalizedResourcesProvider ruResourcesProvider;
    public final ServiceFactory cityRepository;
    public final Ge.a_2 cityProvider;
    public final Ge.a_2 cityUpdateProvider;
    public final Ge.a_2 cityFilterProvider;
    public final Ge.a_2 cityFeedProvider;
    public final Ge.a_2 cityPrefsProvider;
    public final Ge.a_2 cityMessageProvider;
    public final Ge.a_2 conversationServiceProvider;
    public final Ge.a_2 conversationDependenciesFactory;

    /**
     * forgotPasswordRequest2 is used only to build chatApi and attachments; everything else comes
     * from appComponent and activity.
     */
    public AppDependencies(f0_2 activity, ForgotPasswordRequest2 forgotPasswordRequest2, AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        this.activity = activity;

        cityDaoProvider = new ProviderFactory(appComponent, 2);
        cityQueryProvider = new ProviderFactory(appComponent, 6);

        languageProvider = new ProviderFactory(appComponent, 1);

        // All seven share activity and languageProvider and differ only in the integer third
        // argument; each is kept in a field and also registered under its AppLanguage below.
        enResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 2);
        thResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 6);
        jpResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 3);
        zhCnResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 0);
        zhTwResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 1);
        esResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 5);
        ruResourcesProvider = new LocalizedResourcesProvider(activity, languageProvider, 4);

        // touches the map factory class before its map is built
        int mapFactoryInit = ke.d_2.b;
        // Each G call pairs one AppLanguage with the provider built above; the builder's b field
        // is then cast to LinkedHashMap, which throws ClassCastException if b holds any other map
        // type.
        id.e_2 localeBuilder = new id.e_2(14, (byte) 0);
        localeBuilder.G(AppLanguage.EN, enResourcesProvider);
        localeBuilder.G(AppLanguage.TH, thResourcesProvider);
        localeBuilder.G(AppLanguage.JP, jpResourcesProvider);
        localeBuilder.G(AppLanguage.ZH_CN, zhCnResourcesProvider);
        localeBuilder.G(AppLanguage.ZH_TW, zhTwResourcesProvider);
        localeBuilder.G(AppLanguage.ES, esResourcesProvider);
        localeBuilder.G(AppLanguage.RU, ruResourcesProvider);
        ke.d_2 localeLookup = new ke.d_2((LinkedHashMap) localeBuilder.b);

        cityRepository = new ServiceFactory(languageProvider, localeLookup, 0);
        cityProvider = new ProviderFactory(appComponent, 13);
        // The inner provider (selector 1) joins cityRepository and cityProvider, and the outer one
        // wraps cityQueryProvider around it, so cityProvider has to be assigned before this line.
        cityUpdateProvider = new ConversationDependencyProvider(cityQueryProvider, new ConversationDependencyProvider(cityRepository, cityProvider, 1));
        cityFilterProvider = new ProviderFactory(appComponent, 14);
        cityFeedProvider = new ProviderFactory(appComponent, 15);

        cityPrefsProvider = new ProviderFactory(appComponent, 10);
        cityMessageProvider = new ProviderFactory(appComponent, 11);

        Ge.a_2 chatApi = ke.e_2.a(new ConversationDependencyProvider(forgotPasswordRequest2, cityProvider, 2));
        Ge.a_2 daoProvider = cityDaoProvider;
        ProviderFactory watermarks = new ProviderFactory(appComponent, 4);
        // attachments goes to both conversationServiceProvider and
        // conversationDependenciesFactory, so the two share this one object; chatApi, built just
        // above, is used only here.
        Ge.a_2 attachments = ke.e_2.a(new ConversationServiceProvider(forgotPasswordRequest2, languageProvider, cityPrefsProvider, cityMessageProvider, chatApi, watermarks));

        ProviderFactory clock = new ProviderFactory(appComponent, 16);
        conversationServiceProvider = new ConversationServiceProvider(daoProvider, cityUpdateProvider, cityFilterProvider, cityFeedProvider, attachments, clock);

        // These factories stay local and are reachable only through messageHandler and
        // conversationDependenciesFactory; groups is passed to both.
        ProviderFactory contacts = new ProviderFactory(appComponent, 8);
        ProviderFactory contactNames = new ProviderFactory(appComponent, 7);
        ProviderFactory profiles = new ProviderFactory(appComponent, 0);
        ProviderFactory recipients = new ProviderFactory(appComponent, 9);
        ProviderFactory threads = new ProviderFactory(appComponent, 3);
        ProviderFactory groups = new ProviderFactory(appComponent, 5);
        ProviderFactory notifications = new ProviderFactory(appComponent, 12);
        MessageSource messageSource = new MessageSource(cityRepository);
        MessageHandler messageHandler = new MessageHandler(notifications, messageSource, groups);
        conversationDependenciesFactory = new ConversationDependenciesFactory(daoProvider, languageProvider, contacts, cityRepository, contactNames, profiles, attachments, recipients, threads, clock, groups, messageHandler);
    }

    /**
     * Casts the app held by appComponent.appContainer to App, throwing ClassCastException for any
     * other type; the seven resource objects come from static LocalizedResourcesProvider methods,
     * not from the provider fields.
     */
    public final LocalizedStrings createSettings() {
        AppContainer applicationContext = appComponent.appContainer;
        App app = (App) applicationContext.app;
        Map map = U9.a_2.t(7);
        map.put(AppLanguage.EN, LocalizedResourcesProvider.enResources(activity, app));
        map.put(AppLanguage.TH, LocalizedResourcesProvider.thResources(activity, app));
        map.put(AppLanguage.JP, LocalizedResourcesProvider.jpResources(activity, app));
        map.put(AppLanguage.ZH_CN, LocalizedResourcesProvider.zhCnResources(activity, app));
        map.put(AppLanguage.ZH_TW, LocalizedResourcesProvider.zhTwResources(activity, app));
        map.put(AppLanguage.ES, LocalizedResourcesProvider.esResources(activity, app));
        map.put(AppLanguage.RU, LocalizedResourcesProvider.ruResources(activity, app));
        // The unmodifiable view keeps LocalizedStrings and its callers from changing the entries,
        // and no other reference to map outlives this method.
        Map strings = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        return new LocalizedStrings(app, strings);
    }
}
