/*
 * Data access point for the subscription search. It holds the place and feed APIs, the error
 * parser and two DAOs from the app database, and the stream helpers in this package reach all of
 * these through its public properties.
 */
package app.subscription.search

import android.content.Context
import app.request.RequestBuilderHolder
import cloud.fenvatia.component.place.data.remote.model.MutePlaceRequest
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.SubscriptionResponse
import cloud.fenvatia.notifyme.db.AppDatabase
import com.bumptech.glide.d_2
import io.reactivex.Single
import notify.remote.FeedApi
import notify.remote.PlaceApi
import subscription.SubscriptionQueryInput

class SearchRepository(val context: Context,
                       val placeService: PlaceApi,
                       val feedService: FeedApi,
                       val appDatabase: AppDatabase,
                       val errorParser: AppErrorParser,
                       val searchRepoUtils: RequestBuilderHolder) {

    /**
     * Both DAOs are fetched once, when the repository is built.
     */
    val subscriptionDao = appDatabase.subscriptionPageDao()
    val pageDao = appDatabase.getEventDao()

    /**
     * Builds the place search call from the query input: a blank keyword string is sent as null,
     * the category passes through the holder's converter, and the page size is fixed at 10,
     * matching the offset size the stored page stream uses.
     */
    fun fetchNetwork(input: SubscriptionQueryInput): Single<PageContent<SubscriptionResponse>> {
        val searchInput = input.searchInput
        val query = if(searchInput.keywords.isBlank()) null else searchInput.keywords
        val category = searchRepoUtils.categoryConverter.convertCategory(searchInput.category)
        val place = searchInput.cityId?.toInt()
        val page = searchInput.page
        val perPage = 10
        val language = d_2.l(context)
       return placeService.searchMyPlaces(query,category,perPage,page,language)
    }

    // A place's notifications on the subscriptions screen: turned on / off, or muted for a type and a duration
    fun turnOnPlaceNotification(placeId: Int): Single<Any> = placeService.turnOnPlace(placeId)
    fun turnOffPlaceNotification(placeId: Int): Single<Any> = placeService.turnOffPlace(placeId)
    fun muteNotification(placeId: Int, muteType: Int, duration: Int): Single<Any> =
        placeService.mutePlace(placeId, MutePlaceRequest(muteType, duration))

}
