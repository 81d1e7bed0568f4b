package io.sentry.okhttp

import alerts.SnackbarHub
import androidx.compose.runtime.MutableIntState
import app.action.mapping.FeedMoreOptions
import app.database.profile.ProfileSettingsStore
import app.database.profile.ProfileSyncRepository
import app.explore2.ExploreViewModel
import app.explore2.UpdateRateLimitLambda
import app.notification2.PushNotificationHandler
import app.pdf.callbacks.StoragePermissionViewModel
import app.profile.toProfileEntity
import cloud.fenvatia.component.profile.data.remote.model.ProfileResponse
import cloud.fenvatia.database.feed.model.Feed
import device.connectivity.NearbyReqState
import garrevio.NearbyLocalState
import garrevio.NearbyReqAndLocalState
import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.reflect.KProperty1
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * One of the app's single-argument lambdas that R8 merged under this name: [id] selects the body, [captured] is
 * what it closed over. Callers use it as a Kotlin function or as an Rx [Function].
 */
class h_2(@JvmField val captured: Any?, @JvmField val id: Int) : (Any?) -> Any?, Function<Any?, Any?> {

    override fun apply(t: Any): Any? = invoke(t)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        // GarreVioInteractor.mapReqAndLocalState: the requirement state paired with the stored one
        9 -> NearbyReqAndLocalState(captured as NearbyReqState, p1 as NearbyLocalState)
        // the rating bar's onRatingChange
        10 -> {
            (captured as MutableIntState).intValue = (p1 as Number).toInt()
            Unit
        }
        // the explore setting's switch: stores the beacon rate-limit flag
        14 -> {
            val viewModel = captured as ExploreViewModel
            viewModel.viewModelScope.launch { UpdateRateLimitLambda(viewModel, p1 as Boolean)() }
            Unit
        }
        // the fetched profile, stored locally
        15 -> {
            val dao = (captured as ProfileSyncRepository).lazyDatabase.value as ProfileSettingsStore
            val entity = (p1 as ProfileResponse).toProfileEntity()
            dao.database.runInTransaction { dao.upsertAdapter.insert(entity) }
            Unit
        }
        // the language fetch's fallback value on error
        17 -> captured
        // the storage-permission stream's errors, shown as a snackbar
        18 -> {
            SnackbarHub.post((captured as StoragePermissionViewModel).errorViewMapper.throwableToViewState(p1 as Throwable))
            Unit
        }
        // a pushed feed item, stored
        23 -> {
            val feed = p1 as Feed
            Completable.fromAction { (captured as PushNotificationHandler).feedRepositoryImpl.feedDao.insertAll(listOf(feed)) }
        }
        // rows of a page mapped by the captured property (SubscriptionEntity::content)
        24 -> (p1 as List<*>).map { (captured as KProperty1<Any?, Any?>).get(it) }
        // the place of a feed item was fetched: open its more-options
        27 -> {
            val options = captured as FeedMoreOptions
            Completable.fromAction { options.onMoreSelected(options.notification) }
        }
        // EventDetailsFragment's status-update result: nothing more to show
        else -> Unit
    }
}
