/*
 * Implements one FlowCollector whose emit picks a branch by the integer kind and casts value,
 * downstream and transform to whatever that branch expects, so a mismatched kind and argument
 * fails only when emit runs. Kind 0 turns grouped filter categories into section models, 1 builds
 * a voucher record from a bundle, 4 and 5 pass the value through transform before forwarding it,
 * and 6 runs transform as a side effect and forwards the value unchanged. Kind 7 turns location
 * fixes into log entries, 10 pushes a merged city list into a CityViewModel, and any other kind
 * treats the value as a city and drives an ExploreFragment.
 */
package app.explore.filter

import android.location.Location
import app.selectcity.CityViewModel
import androidx.lifecycle.k
import androidx.paging.filter
import app.city.CityDto
import app.placedetails.ClickAction
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import filter.FilterCategoryByGroup
import filtermodel.FilterCategoryModel
import filtermodel.FilterSectionModel
import app.explore.filter.FilterSelection
import kotlinx.coroutines.flow.FlowCollector
import app.pandemic.location.LocationEntry
import media.MediaBinder
import app.category.SortComparator
import tracking.ActivityTracker
import app.lambdas.UiEventLambda
import app.feed.FeedVoucherBundle
import app.voucher.VoucherDomain

/** Several collectors in one class; [kind] selects which one [emit] runs. */
class CombinedCollector(
    val kind: Int,
    val downstream: Any?,
    val transform: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 4, so transform is applied to each value before it reaches downstream.
     */
    constructor(downstream: FlowCollector<*>, transform: suspend (Any?) -> Any?) : this(4, downstream, transform)

    /**
     * Fixes kind to 5 and stores the predicate in transform.
     */
    constructor(predicate: I2.v_2, downstream: FlowCollector<*>) : this(5, downstream, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<FilterCategoryByGroup>
                // Sorting happens before mapping, so the emitted sections keep this order.
                val sortedList = list.sortedWith(SortComparator(2))
                // --- map to model ---
                val modelList = sortedList.map {
                    // Each group becomes one section, and each of its categories becomes an item
                    // that keeps its selection state; the filter then drops sections with no
                    // items.
                    FilterSectionModel(group = it.group.groupId,title = it.group.groupTitle,itemType = it.group.groupIcon,
                        items = it.categories.map { cat -> FilterCategoryModel(id = cat.categoryId,name = cat.categoryTitle,isSelected = cat.isSelected) }
                    )
                }.filter {it.items.isNotEmpty()}
                // --- emit result ---
                (downstream as FlowCollector<Any?>).emit(modelList)
            }
            1 -> {
                val feedVoucherData = value as FeedVoucherBundle
                // Only the first feed supplies place data; with no feeds, the place fields are
                // null but the voucher is still emitted.
                val feed = feedVoucherData.feeds.firstOrNull()?.feed
                (downstream as FlowCollector<Any?>).emit(
                    VoucherDomain(
                    feedId = transform as Int?,
                    voucher = feedVoucherData.voucherEmbeded.voucher,
                    placeId = feed?.placeId,
                    placeLogo = feed?.logo,
                    placeName = feed?.placeName)
                )
            }

            4 ->{
                val transformed = (value as I2.T0_2<Any?>).a(transform as suspend (Any?) -> Any?)
                (downstream as FlowCollector<Any?>).emit(transformed)}
            5 ->{
                val filtered = (value as I2.T0_2<Any?>).filter(transform as I2.v_2)
                (downstream as FlowCollector<Any?>).emit(filtered)}
            // The side effect finishes before downstream sees the value.
            6 -> {
                (transform as suspend (Any?) -> Unit).invoke(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            7 ->{
                val location = value as Location
                val timeStamp = System.currentTimeMillis()
                val latitude = location.latitude
                val longitude = location.longitude
                val accuracy = location.accuracy
                // Converts metres per second to whole km/h by truncating, e.g. 1.6 m/s gives 5.76,
                // which becomes 5 (On_Foot), and 2.5 m/s gives 9 (Running); -1 marks a fix that
                // reports no speed.
                val speedKmph = if (location.hasSpeed()) (location.speed * 3600 / 1000).toInt() else -1
                val activityType = when {
                    speedKmph == -1 -> "Unknown"
                    speedKmph == 0 -> "Still"
                    speedKmph in 1..5-> "On_Foot"
                    speedKmph in 6..10 -> "Running"
                    speedKmph in 11..15-> "On_Bicycle"
                    speedKmph >= 16 -> "IN_VEHICLE"
                    else -> "Unknown"
                }
                // The distance comes from the tracker held in transform, which is also given this
                // fix.
                val totalDistance = (ActivityTracker.recordActivity(transform as ActivityTracker, location) as Number).toInt()
                val isMoving = MediaBinder.isMoving
                (downstream as FlowCollector<Any?>).emit(
                    LocationEntry(
                        timeStamp = timeStamp,
                        latitude = latitude,
                        longitude = longitude,
                        distance = totalDistance,
                        accuracy = accuracy,
                        name = activityType,
                        isMoving = isMoving
                    )
                )
            }
            10 ->{
                val remoteList = value as List<Any?>
                val cityViewModel = downstream as CityViewModel
                // transform holds the default list, which is merged with the remote list before
                // being handed to the live data.
                cityViewModel.cityListLiveData.k(CityViewModel.mergeWithDefaults(transform as List<Any?>, remoteList))
            }
            else -> {
                val cityDto = value as CityDto?
                val id = cityDto?.cityId
                val exploreFragment = downstream as ExploreFragment
                // Set before the null check, so a null city clears searchRadius, yet no view-model
                // action is queued.
                exploreFragment.searchRadius = id
                if (cityDto != null) {
                    val id1 = cityDto.cityId
                    // A city id of -1 is treated as no city, so it takes the same null-id path as
                    // below.
                    val updatedId = if (id1 == -1) null else id1
                    val filterSelection = transform as FilterSelection?
                    if (updatedId != null) {
                        // Four cases: with or without a real id, and with or without a filter
                        // selection; with a selection, a UiEventLambda is queued, otherwise a
                        // ClickAction.
                        if (filterSelection != null) {
                            exploreFragment.whenViewModelReady( UiEventLambda(id1, exploreFragment, filterSelection, 9))
                        } else {
                            exploreFragment.whenViewModelReady(ClickAction(exploreFragment, id1))
                        }
                    } else if (filterSelection != null) {
                        exploreFragment.whenViewModelReady( UiEventLambda(null, exploreFragment, filterSelection, 9))
                    } else {
                        exploreFragment.whenViewModelReady(ClickAction(exploreFragment, null))
                    }
                }
            }
        }
    }
}
