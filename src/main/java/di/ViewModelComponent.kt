/*
 * Builds the conversation list's view model from the app component's providers. vmFactory gives a
 * factory whose create ignores the requested class and always returns a ConversationListViewModel,
 * so it suits only that view model. conversationListViewModel assembles the view model from the
 * database, a saved state handle taken from the creation extras, a chat API and the app's socket
 * manager.
 */
package di

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.conversation.ConversationListViewModel
import app.conversation2.ConversationScreenParams
import app.conversation2.ConversationViewDependencies
import app.conversation2.ListApiMapper
import app.database.profile.ProfileSyncRepository
import app.di.AppComponentImpl
import app.feed.click.LocalizedStrings
import app.messages.api.NotificationChatApi
import app.navigation4.ActivityNavigator
import cloud.fenvatia.notifyme.db.AppDatabase
import inject.InstanceProvider
import notify.remote.AccountApi
import profile.ProfileStateReducer
import urls.Urls

/**
 * The conversation list's subcomponent (ConversationFragment): its view model factory, navigator and strings, over
 * the app's component (the shape of app.di3.AppDependencies).
 */
class ViewModelComponent(
    private val module: f0_2,
    private val viewModelModule: ViewModelModule,
    private val appComponent: AppComponentImpl,
) {
    val navController: InstanceProvider<ActivityNavigator> = InstanceProvider { appComponent.navigatorProvider.get() }

    val vmFactory: InstanceProvider<ViewModelProvider.Factory> = InstanceProvider {
        object : ViewModelProvider.Factory {
            /**
             * Because of this unchecked cast, a request for any other class fails with
             * ClassCastException at the point where the result is used.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                conversationListViewModel(extras) as T
        }
    }

    fun resources(): LocalizedStrings = appComponent.resourceProvider()

    private fun conversationListViewModel(extras: CreationExtras): ConversationListViewModel {
        val db = appComponent.databaseProvider.get() as AppDatabase
        // The same Retrofit instance serves the account API directly and is also the base that the
        // chat API is built from below.
        val retrofit = appComponent.apiRetrofit.get()
        // The chat API has its own host; the client, converters and token stay those of the app's services
        val chatApi = retrofit.newBuilder().baseUrl(Urls.baseUrl(appComponent.environment())).build()
            .create(NotificationChatApi::class.java)
        // The navigator also comes in here, through navController, as part of the conversation
        // screen's params.
        return ConversationListViewModel(
            db, extras.createSavedStateHandle(), ListApiMapper(),
            ConversationViewDependencies(db.getMessageMetaDao(), ConversationScreenParams(resources(), navController.get())),
            ProfileStateReducer(appComponent.alertErrorMapper()),
            ProfileSyncRepository(db, retrofit.create(AccountApi::class.java)),
            chatApi, appComponent.messageSocketManagerProvider.get()
        )
    }
}
