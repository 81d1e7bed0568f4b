package di

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import app.chat.ui.NotificationViewModel
import app.di.AppComponentImpl
import app.feed.click.LocalizedStrings
import app.message.MessageInteractor
import app.messages.api.NotificationChatApi
import cloud.fenvatia.notifyme.db.AppDatabase
import javax.inject.Provider
import messages.MessageMappers
import urls.Urls
import messages.MessageViewMapper
import v6.MessageApiMapper
import viewmodel.ViewModelFactory

/**
 * The chat room's subcomponent (ConversationRoomActivity), over the app's component (the shape of
 * app.di3.AppDependencies). Its `navigator` is the factory of the room's view model (NotificationViewModel).
 */
class ChatComponentImpl(
    private val module: f0_2,
    private val chatModule: ChatModule,
    private val appComponent: AppComponentImpl,
) {
    val navigator: ViewModelProvider.Factory = ViewModelFactory(Provider {
        val db = appComponent.databaseProvider.get() as AppDatabase
        val resources = appComponent.resourceProvider()
        NotificationViewModel(
            appComponent.messageSocketManagerProvider.get(),
            MessageInteractor(db.getMessageDao(), db.getMessageMetaDao()),
            MessageMappers(db.getMessageDao(), MessageViewMapper(resources), MessageApiMapper()),
            // The chat API has its own host; the client, converters and token stay those of the app's services
            appComponent.apiRetrofit.get().newBuilder().baseUrl(Urls.baseUrl(appComponent.environment())).build()
                .create(NotificationChatApi::class.java),
            appComponent.feedRepository2Provider.get(),
            appComponent.appErrorParser(),
            resources,
            appComponent.contextFactory.get(),
        )
    })

    fun notificationHelper(): LocalizedStrings = appComponent.resourceProvider()
}
