package di

import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModelProvider
import app.chat.ui.NotificationViewModel
import app.di.AppComponentImpl
import app.feed.click.LocalizedStrings
import app.message.MessageInteractor
import cloud.fenvatia.notifyme.db.AppDatabase
import javax.inject.Provider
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
        NotificationViewModel(appComponent.messageSocketManagerProvider.get(), MessageInteractor(db.getMessageDao(), db.getMessageMetaDao()))
    })

    fun notificationHelper(): LocalizedStrings = appComponent.resourceProvider()
}
