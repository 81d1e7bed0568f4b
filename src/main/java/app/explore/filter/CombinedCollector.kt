package app.explore.filter

import android.location.Location
import android.os.Build
import android.util.Log
import app.selectcity.CityViewModel
import app.city.CityDto
import app.placedetails.ClickAction
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import filter.FilterCategoryByGroup
import filtermodel.FilterCategoryModel
import filtermodel.FilterSectionModel
import app.explore.filter.FilterSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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

    constructor(downstream: FlowCollector<*>, transform: suspend (Any?) -> Any?) : this(4, downstream, transform)

    constructor(predicate: I2.v_2, downstream: FlowCollector<*>) : this(5, downstream, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<FilterCategoryByGroup>
                val sortedList = list.sortedWith(SortComparator(2))
                // --- map to model ---
                val modelList = sortedList.map {
                    FilterSectionModel(group = it.group.groupId,title = it.group.groupTitle,itemType = it.group.groupIcon,
                        items = it.categories.map { cat -> FilterCategoryModel(id = cat.categoryId,name = cat.categoryTitle,isSelected = cat.isSelected) }
                    )
                }.filter {it.items.isNotEmpty()}
                // --- emit result ---
                (downstream as FlowCollector<Any?>).emit(modelList)
            }
            1 -> {
                val feedVoucherData = value as FeedVoucherBundle
                val feed = feedVoucherData.feeds.firstOrNull()?.feed
                (downstream as FlowCollector<Any?>).emit(
                    VoucherDomain(
                    feedId = transform as Int?,
                    voucher = feedVoucherData.voucherEntity.voucher,
                    placeId = feed?.placeId,
                    placeLogo = feed?.logo,
                    placeName = feed?.placeName)
                )
            }

            2 -> {
                I2.G1.b(downstream as I2.G1, transform as I2.F0_2, value as I2.g0_2)
            }

            3 -> {
                val pagingData = value as I2.T0_2<Any?>
                if (Build.ID != null) {
                    if (Log.isLoggable("Paging", Log.VERBOSE)) Log.v("Paging", "Collected $pagingData", null)
                }
                val presenter = downstream as I2.p_2
                withContext(
                    presenter.a,
                    I2.j2_2(pagingData, presenter, transform as I2.a2_2, null) as suspend CoroutineScope.() -> Any?
                )
            }
            4 ->{
                val transformed = (value as I2.T0_2<Any?>).a(transform as suspend (Any?) -> Any?)
                (downstream as FlowCollector<Any?>).emit(transformed)}
            5 -> {
                val predicate = transform as suspend (Any?) -> Boolean
                if (predicate.invoke(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else throw Le.a_2(this)
            }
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
            8 -> {
                val newOffsetData = (value as s0.c_2).a
                val isVerticalRotation = downstream as A.d_2

                if (Jb.b_2.B((isVerticalRotation.d() as s0.c_2).a)
                    && Jb.b_2.B(newOffsetData)
                    && s0.c_2.e((isVerticalRotation.d() as s0.c_2).a) != s0.c_2.e(newOffsetData)
                ) {
                    (transform as CoroutineScope).launch(
                        block = S.G_2(isVerticalRotation, newOffsetData, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    isVerticalRotation.e(s0.c_2(newOffsetData))
                }
            }
            9 -> {
                val newEvent = value as F.k_2
                val baseUiEventLambda = downstream as Ba.a_2
                val scope = transform as CoroutineScope
                when (newEvent) {
                    is F.n_2 -> baseUiEventLambda.v(newEvent, scope)
                    is F.o_2 -> baseUiEventLambda.D(newEvent.a)
                    is F.m -> baseUiEventLambda.D(newEvent.a)
                    else -> {
                        val batchData = baseUiEventLambda.b as F0.z_2
                        val eventDataList = batchData.d as ArrayList<Any?>
                        when (newEvent) {
                            is F.h_2 -> eventDataList.add(newEvent)
                            is F.i_2 -> eventDataList.remove(newEvent.a)
                            is F.d_2 -> eventDataList.add(newEvent)
                            is F.e_2 -> eventDataList.remove(newEvent.a)
                            is F.b_2 -> eventDataList.add(newEvent)
                            is F.c_2 -> eventDataList.remove(newEvent.a)
                            is F.a_2 -> eventDataList.remove(newEvent.a)
                            else -> return
                        }
                        val lastEventType = eventDataList.lastOrNull() as F.k_2?
                        if (batchData.e as F.k_2? != lastEventType) {
                            if (lastEventType != null) {
                                val isVerticalState: a0.Y0_2 = batchData.b as a0.b0_2

                                // the target value depends on the event just received
                                val currentOffsetData = when (newEvent) {
                                    is F.h_2 -> (isVerticalState.value as X.h_2).c
                                    is F.d_2 -> (isVerticalState.value as X.h_2).b
                                    is F.b_2 -> (isVerticalState.value as X.h_2).a
                                    else -> 0f
                                }
                                // the animation spec depends on the newest remaining event
                                val indicatorAnimate = when (lastEventType) {
                                    is F.h_2 -> X.t_2.a
                                    is F.d_2 -> A.H0_2(45, A.C_2.d, 2)
                                    is F.b_2 -> A.H0_2(45, A.C_2.d, 2)
                                    else -> X.t_2.a
                                }
                                scope.launch(
                                    block = X.x_2(batchData, currentOffsetData, indicatorAnimate, null) as suspend CoroutineScope.() -> Unit
                                )
                            } else {
                                val indicatorAnimate = when (batchData.e as F.k_2?) {
                                    is F.h_2, is F.d_2 -> X.t_2.a
                                    is F.b_2 -> A.H0_2(150, A.C_2.d, 2)
                                    else -> X.t_2.a
                                }
                                scope.launch(
                                    block = X.y_2(batchData, indicatorAnimate, null) as suspend CoroutineScope.() -> Unit
                                )
                            }
                            batchData.e = lastEventType
                        }
                    }
                }
            }
            10 ->{
                val remoteList = value as List<Any?>
                val cityViewModel = downstream as CityViewModel
                cityViewModel.cityListLiveData.k(CityViewModel.mergeWithDefaults(transform as List<Any?>, remoteList))
            }
            else -> {
                val cityDto = value as CityDto?
                val id = cityDto?.cityId
                val exploreFragment = downstream as ExploreFragment
                exploreFragment.searchRadius = id
                if (cityDto != null) {
                    val id1 = cityDto.cityId
                    val updatedId = if (id1 == -1) null else id1
                    val filterSelection = transform as FilterSelection?
                    if (updatedId != null) {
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
