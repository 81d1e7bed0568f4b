package di

import androidx.fragment.app.f0_2
import app.di.AppComponentImpl
import app.feed.click.LocalizedStrings

/**
 * The chat room's subcomponent (ConversationRoomActivity), over the app's component (the shape of
 * app.di3.AppDependencies). Its `navigator`, the factory of the room's view model (chatroom.AuthRepository), waits on
 * that view model, which is not in the tree.
 */
class ChatComponentImpl(
    private val module: f0_2,
    private val chatModule: ChatModule,
    private val appComponent: AppComponentImpl,
) {
    fun notificationHelper(): LocalizedStrings = appComponent.resourceProvider()
}
