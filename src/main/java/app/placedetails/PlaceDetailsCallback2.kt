/*
 * Loads one place and shows it on the details screen, acting as a callback whose behaviour is
 * picked by kind. The fetching kinds receive a PlaceDetailViewModel and ask it for the place in
 * the device language. The fallback kind observes that fetch with a kind-2 instance, which
 * receives a pair whose second element is the place. Kind 2 normalizes the place's topic JSON,
 * fills the header, builds the tab pager from fragments that share one argument bundle, and
 * schedules a kind-1 run plus other actions through runWhenReady.
 */
package app.placedetails

import app.subscriptions.ui.TopicPagerAdapter
import alerts.DbUtil
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import animations.fadeIn as playIn
import animations.fadeOut as playOut
import databinding.ActivityPlaceDetailsBinding as PlaceDetailBinding
import app.category.SortComparator
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import com.bumptech.glide.CharUtils
import com.google.gson.Gson
import app.common.AnimationDuration
import coroutine.CoroutineLauncher
import app.flows.PlaceDetailViewModel
import pelnolix.MultiLambda
import app.main.ObserverFunctionAdapter
import mediator.TabMediator
import app.explore.paging.TopicsDto
import app.place2.PlaceMeta
import app.place.tab.PlaceTabType
import tasks.PlaceFetchTask

// kind 0: requests the place, 1: loads it and observes the result,
// 2: binds the loaded place, other: requests the place and observes it.
class PlaceDetailsCallback2(
    private val placeId: Int,
    private val activity: PlaceDetailsActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Shortcut for kind 2; the activity comes first here, unlike in the primary constructor.
     */
    constructor(activity: PlaceDetailsActivity, placeId: Int) : this(placeId, activity, 2)

    override fun invoke(viewModel: Any?) {
        when (kind) {
            0 -> {
                val vm = viewModel as PlaceDetailViewModel
                // Only the language part of the locale is sent, for example "en" from en_US.
                val locale = CharUtils.getLocale(activity).language
                vm.fetchPlaceLiveData(placeId, locale)
            }
            1 -> {
                val vm = viewModel as PlaceDetailViewModel
                val liveData = MutableLiveData<Any?>()
                CoroutineLauncher.launch(vm.viewModelScope, block = PlaceFetchTask(vm, placeId, liveData, null))
                // The fetch task posts into this local LiveData, which is observed within the
                // activity's lifecycle, so each call adds a new LiveData and a new observer.
                liveData.observe(activity, ObserverFunctionAdapter(4, MultiLambda(vm, placeId, 4)))
            }
            2 -> {
                // Any other shape of value makes the cast throw; a null second element means the
                // place was not found.
                val place = (viewModel as Pair<*, *>).second as PlaceMeta?
                val resolvedPlace = place?.apply {
                    // A blank source or the literal text "null" gives no topics; otherwise the
                    // JSON array is parsed into TopicsDto items.
                    var topics = this.source.takeIf { !it.isNullOrBlank() && it != "null" }
                        ?.let { json -> Gson().fromJson(json, Array<TopicsDto>::class.java).toMutableList() }
                        ?: emptyList()

                    if (topics.isNotEmpty()) topics = topics.sortedWith(SortComparator(11))
                    // The sorted list is written back as JSON, so a place with no topics now holds
                    // "[]" and later parses in this method see the sorted order.
                    this.source = Gson().toJson(topics)
                }

                // Called before the branch, so any shown dialog is closed in both the not-found
                // and the found case.
                activity.dialogFragment?.dismiss()
                if (resolvedPlace == null) {
                    activity.showPlaceNotFound()
                } else {
                    // Schedules a kind-1 run, which starts a PlaceFetchTask and observes its
                    // result.
                    activity.runWhenReady(PlaceDetailsCallback2(resolvedPlace.id, activity, 1))
                    activity.bindPlaceInfo(resolvedPlace)
                    activity.setSunMoonIconsVisible(resolvedPlace.isBookmark)
                    activity.runWhenReady(PlaceDetailsActions(activity, resolvedPlace, 1))

                    val binding = (activity.binding as PlaceDetailBinding)

                    // Moon icon is shown for hidden or shared places
                    if (resolvedPlace.isHidden) {
                        binding.placeHeader.ivMoon.playIn(AnimationDuration.SHORT)
                    } else if (resolvedPlace.isFavoriteShared) {
                        binding.placeHeader.ivMoon.playIn(AnimationDuration.SHORT)
                    } else {
                        binding.placeHeader.ivMoon.playOut(AnimationDuration.SHORT)
                    }

                    binding.toolbar.title = resolvedPlace.name

                    // Setup ViewPager
                    val detailsFragment = activity.detailsFragment as Fragment
                    val eventsFragment = activity.eventCallbacks as Fragment
                    val tabs = hashMapOf<PlaceTabType, Fragment>(
                        PlaceTabType.PLACE_DETAILS to detailsFragment,
                        PlaceTabType.PLACE_NOTIFICATIONS to eventsFragment
                    )
                    // Turning off user input stops swipe gestures on the pager; the page can still
                    // be set from code, as below for unseen notifications.
                    binding.viewPager.isUserInputEnabled = false

                    val labels = arrayListOf(
                        activity.resources.getString(2132018213),
                        activity.resources.getString(2132018214)
                    )

                    val topics = resolvedPlace.source.takeIf { !it.isNullOrBlank() && it != "null" }
                        ?.let { json -> Gson().fromJson(json, Array<TopicsDto>::class.java).toMutableList() }
                        ?: emptyList()

                    // The topics tab and its third label are added only when the rewritten source
                    // holds at least one topic, so a place without topics gets two tabs.
                    if (topics.isNotEmpty()) {
                        activity.placeDetailsTopicsFragment = PlaceDetailsFragment3()
                        val args = Bundle().apply { putParcelable("place_info", resolvedPlace) }
                        activity.placeDetailsTopicsFragment.arguments = args
                        tabs[PlaceTabType.PLACE_TOPICS] = activity.placeDetailsTopicsFragment
                        labels.add(activity.resources.getString(2132018289))
                    }

                    activity.placeDetailsFragmentPagerAdapter = TopicPagerAdapter(activity, labels, tabs)
                    binding.viewPager.adapter = activity.placeDetailsFragmentPagerAdapter

                    TabMediator(
                        binding.placeDetailsTabLayout,
                        binding.viewPager,
                        RuleFileHandler(labels)
                    ).attach()

                    val data = activity.intent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as? PlaceDetails
                    // An extra that flags unseen notifications selects page index 1; a missing or
                    // other-typed extra leaves the first page.
                    if (data?.isUnseenNotifications == true) {
                        binding.viewPager.currentItem = 1
                    }

                    // Pass data to fragments:
                    val args = Bundle().apply {
                        putInt("place_id", placeId)
                        putParcelable("place_info", resolvedPlace)
                    }
                    // One Bundle instance is given to both fragments, so both read the same place
                    // id and place.
                    detailsFragment.arguments = args
                    eventsFragment.arguments = args

                    val openEvent = activity.intent.getParcelableExtra<Parcelable>("NOTIFYME_NAV_ACTION_KEY") as? PlaceDetails
                    // For a beacon notification, an ActivityAction carrying the place name is
                    // scheduled once the activity is ready.
                    if (openEvent?.isBeaconNotification == true) {
                        activity.runWhenReady(ActivityAction(29, activity, resolvedPlace.name))
                    }
                }
                // Runs in both cases, so a place that was not found leaves the activity title
                // null.
                activity.title = resolvedPlace?.name
            }
            else -> {
                // Observes the fetched place with a kind-2 instance, which then binds it or
                // reports not found.
                val vm = viewModel as PlaceDetailViewModel
                val place = vm.fetchPlaceLiveData(placeId, CharUtils.getLocale(activity).language)
                DbUtil.observe(place, activity, PlaceDetailsCallback2(activity, placeId))
            }
        }
    }
}
