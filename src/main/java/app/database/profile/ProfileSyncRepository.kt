package app.database.profile

import app.actions.ActionConsumer
import app.delegates.DelegateLambda
import cloud.fenvatia.notifyme.db.AppDatabase
import io.reactivex.Completable
import io.sentry.okhttp.h_2
import notify.remote.AccountApi

public class ProfileSyncRepository(
    appDatabase: AppDatabase,
    userService: AccountApi
) {

    @JvmField
    val lazyDatabase: Lazy<Any?> = lazy(DelegateLambda(appDatabase, 17))

    @JvmField
    val lazyProfileDao: Lazy<Any?> = lazy(DelegateLambda(this, 16))

    // Fetches the remote profile and stores it locally when subscribed.
    @JvmField
    val syncProfile: Completable

    init {
        val profile = userService.getProfile()
        val onProfile = h_2(this, 15)
        val completable = profile.doOnSuccess(ActionConsumer(onProfile, 22)).ignoreElement()
        syncProfile = completable
    }

    // The names the profile view models read: the stored profile's stream and the sync.
    val localStream: Lazy<io.reactivex.Flowable<Any>> get() = lazyProfileDao as Lazy<io.reactivex.Flowable<Any>>
    val completable: Completable get() = syncProfile
    val remoteState: Completable get() = syncProfile
}
