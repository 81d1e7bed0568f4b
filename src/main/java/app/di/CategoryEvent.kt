/*
 * Fills the injectable members of five Android components, choosing the target type from the kind
 * fixed at construction. Each inject call casts the instance to that type and assigns dependencies
 * obtained from the AppComponentImpl or its providers. Kinds 2 and 4 only perform the cast, so
 * passing the wrong instance throws ClassCastException.
 */
package app.di

import app.common.ResourceHolder
import app.notification.NotificationContext
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity
import cloud.fenvatia.notifyme.features.main.video.YoutubeFullScreenActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity
import cloud.fenvatia.notifyme.socket.SocketService
import images.ImageLoaderProvider
import injector.Observer2
import notify.remote.AccountApi

/**
 * The members injector that the injector factories hand out for [kind]: 0 BookmarksActivity, 1 ChangePasswordActivity,
 * 2 PreferredChannelActivity, 3 SocketService (the chat socket), 4 YoutubeFullScreenActivity (2 and 4 have no members).
 */
class CategoryEvent(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        // Any kind other than 0 to 3 falls to the else branch, so an unknown kind is treated as
        // YoutubeFullScreenActivity.
        when (kind) {
            0 -> (instance as BookmarksActivity).resourceProvider = component.resourceProvider()
            1 -> {
                val activity = instance as ChangePasswordActivity
                activity.resProvider = component.resourceProvider()
                // The account API is built through a ServiceProvider from the network module and
                // the Retrofit instance with selector 18, then cast to AccountApi.
                activity.accountApi = app.inject.factory.ServiceProvider(component.networkModule, component.apiRetrofit, 18).get() as AccountApi
                activity.authStore = component.authStore()
                activity.errorMapper = component.alertErrorMapper()
                // The validator wraps its own resourceProvider() call in a ResourceHolder.
                activity.validator = ResourceHolder(component.resourceProvider())
            }
            2 -> instance as PreferredChannelActivity
            3 -> {
                val service = instance as SocketService
                service.socketInteractor = component.messageSocketManagerProvider.get()
                service.feedRepository = component.feedRepository2Provider.get()
                service.errorPresenter = component.alertErrorMapper()
                // The notification builder and image loader are created from the service itself,
                // so they depend on the instance being injected.
                service.systemNotiBuilder = NotificationContext(service)
                service.imageLoader = ImageLoaderProvider.get(service)
            }
            else -> instance as YoutubeFullScreenActivity
        }
    }
}
