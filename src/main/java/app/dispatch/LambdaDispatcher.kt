/*
 * Routes one-argument callbacks to one of several behaviours, chosen by the integer id given at
 * construction. The captured values first, second and third mean something different for each id.
 * The branches cover OTP entry checks, caching and then sharing or saving a downloaded image,
 * rendering search and notification list states, building the category view-state stream,
 * launching a login message task, attaching an event action to a view holder, handling a sign-up
 * result and applying a subscription state to a topic list. Each branch casts its inputs to the
 * types it expects, so a caller must pair each id with captured values and an argument of matching
 * types, or the cast throws. Only branch 15 returns a stream; every other path returns Unit.
 */
package app.dispatch

import r8.*
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth2.AppUtils
import adapter.PageAdapter
import adapter.PageItem
import alerts.AlertContent
import callbacks.SourceCallback
import cancellation.CancelListener
import category.CategoryViewModel
import category.InitialInput as CategoryViewState
import category.RepoEventFunction as RepoEventFactory
import category.CategoryItem
import data.category.CategoryQueryCallable as CategoryQuery
import lce.LceTransform as ResultMapper
import chips.ChipCallback
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import cloud.fenvatia.notifyme.base.navigation.to.Entry
import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.notifyme.base.navigation.to.UnseenNotifications
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.customview.list.SearchItemList
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixActionView
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import common.ChipCloseListener
import composables.ComposableBlock
import constraints.LayoutConstraints
import coroutines.CoroutineLauncher as Launcher
import configStoreHolder.RoomDbUtil as QueryHelper
import configStoreHolder.SqlQuery
import app.ui.binding.ListPageBinding as FeedListBinding
import dialogs.AlertPopup
import errors.ErrorEvent
import app.feed.view.ViewEventNotification as EventViewHolder
import fetch.FetchAction
import helpers.ListHelper
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import itemcallbacks.FirstItemCallback
import app.explore.paging.TopicDto as SelectableItem
import loadstate.ContentState
import loadstate.LoadingState
import logging.Logger
import loginui.GeneralErrorEffect as ShowMessageTask
import app.pelnolix.ui.RxFunctionAdapter as MapFunction
import app.ui.actions2.DialogRepository as MessageHost
import app.feed.ui2.GenericClickListener as GuideClickListener
import app.feed.ui2.HomeFragment as NotificationsFragment
import notifications.NotificationsViewState
import pageitems.ErrorItem
import pagerender.ListPageViews
import app.screen.DeclineByAdmin as ClearStatus
import app.screen.Requested as DeselectStatus
import app.screen.Request as EmptyStatus
import app.screen.Subscribed as KeepStatus
import app.screen.SubscribeStateMapper as PageStatusResolver
import app.screen.UnSubscribe as ResetStatus
import app.place2.PlaceMeta as PageSource
import app.placedetails.PlaceDetailsFragment3 as PlaceListView
import pageload.PageRenderer
import runtime.MutableValue
import runtime.SnapshotValue
import scopes.ScreenScope as AppScope
import scrolling.ScrollObserver
import search.SearchCallback
import app.search.SearchViewState
import imageviewer.ImageDownload
import imageviewer.ImageFragment as ShareImageFragment
import imageviewer.FullScreenCallback as ShareLambda
import imageviewer.ImageViewModel as ShareViewModel
import streams.SchedulerFlowable
import subscribers.SubscribeAction
import mapping.ItemMappingLambda as FetchCallback
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import transitions.DefaultTransition
import transitions.TransitionGroup
import transitions.TransitionRunner
import transitions.ViewTransition
import uikit.ViewHelpers
import util.AppExtensions
import util.ArgumentReader
import kotlin.jvm.internal.Lambda

/**
 * The three captured values are read only inside the branch for the current id. An id with no
 * branch skips the when entirely and returns Unit.
 */
class LambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes the id to 1. The state holder is first, the change callback second and the error
     * callback third, matching the casts in branch 1.
     */
    constructor(
        otpState: MutableValue,
        onOtpChanged: Function2<*, *, *>,
        onError: Function1<*, *>,
    ) : this(otpState, onOtpChanged, onError, 1)

    /**
     * Selects the branch by id and casts the argument and the captured values there. A mismatched
     * pairing fails with a ClassCastException rather than being ignored.
     */
    override fun invoke(value: Any?): Any? {
        when (id) {
            1 -> {
                // The incoming field value carries the candidate text; the shared state is only
                // updated when that text passes the checks below.
                val b = value as TextValue
                val otpState = first as MutableValue
                // Text longer than 4 characters skips the scan and goes straight to the rejection
                // path.
                if (b.text.length <= 4) {
                    val text = b.text
                    var i = 0
                    // Scans the text one character at a time and accepts it once the index passes
                    // the end. For example, "123" stores "123" and reports false, "1234" reports
                    // true, and "12a" breaks at index 2. Empty text exits at once, stores "" and
                    // reports false.
                    while (true) {
                        if (i >= text.length) {
                            // The state is set before second is called, so the callback reads the
                            // accepted text back through getValue.
                            otpState.setValue(text)
                            (second as Function2<Any?, Boolean, Any?>).invoke(
                                otpState.getValue(),
                                (text.length == 4)
                            )
                            return Unit
                        }
                        if (!Character.isDigit(text[i])) {
                            break
                        }
                        i++
                    }
                }
                // Both rejection cases end here: text that is too long, or text with a non-digit.
                // The stored value, not the new text, loses its last character, and third then
                // receives the error message.
                otpState.setValue((otpState.getValue() as String).dropLast(1))
                (third as Function1<String, Any?>).invoke("Invalid entry! OTP should contain only digits and not exceed 4 characters.")
            }

            2 -> {
                // A null bitmap is ignored entirely, so nothing is cached and the controls stay as
                // they were.
                val bitmap = value as Bitmap?
                val fragment = first as ShareImageFragment
                if (bitmap != null) {
                    try {
                        // A bitmap with zero width or height is skipped, so only a drawable image
                        // gets cached and enables the controls.
                        if (bitmap.width > 0 && bitmap.height > 0) {
                            fragment.cachedBitmap = bitmap
                            (second as ShareViewModel).controlsVisible.postValue(true)
                            // third is the string paired with the bitmap in the download record
                            // that branch 4 later saves. The surrounding try logs any exception
                            // instead of letting it escape.
                            fragment.downloadedImage = (third as String?)?.let { ImageDownload(it, bitmap) }!!
                        }
                    } catch (e: Exception) {
                        Logger.logError("Exception: $e")
                    }
                }
            }

            3 -> {
                // The argument is compared with the code captured in first. A null first never
                // matches, so the share flow cannot run.
                val code = (value as Number).toInt()
                val expected = first as Int?
                if (expected != null && code == expected) {
                    val fragment = second as ShareImageFragment
                    val bitmap = fragment.cachedBitmap
                    if (bitmap != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // Built before the insert. It only receives the content URI once
                            // MediaStore has returned a path.
                            val onImageUri = ShareLambda(fragment, 0)
                            val intent = Intent("android.intent.action.SEND")
                            // insertImage writes the cached bitmap into the media store and
                            // returns a content URI string, or null on failure. In that case no
                            // intent is sent.
                            val path = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, "", null)
                            if (path != null) {
                                val uri = Uri.parse(path)
                                onImageUri.invoke(uri)
                                intent.putExtra("android.intent.extra.STREAM", uri)
                                intent.type = "image/*"
                                // The result and the chooser both use 200. Whatever handles the
                                // activity result has to expect that same code.
                                activity.setResult(200, intent)
                                activity.startActivityForResult(Intent.createChooser(intent, "Share image via..."), 200)
                            }
                        }
                    }
                    (third as ShareViewModel).controlsVisible.postValue(true)
                }
            }

            4 -> {
                val code = (value as Number).toInt()
                val expected = first as Int?
                if (expected != null && code == expected) {
                    val fragment = second as ShareImageFragment
                    // third must be non-null for the save to run, but its value is not otherwise
                    // used here.
                    if (fragment.context != null && (third as String?) != null) {
                        // The save only happens while the fragment has an activity. Without one,
                        // result is null and counts as not saved.
                        val result = fragment.activity?.let {
                            AppUtils.saveBitmapToGallery(
                                it,
                                fragment.downloadedImage!!.image,
                                Bitmap.CompressFormat.PNG
                            )
                        }
                        // Comparing with true turns both a false and a null result into false, so
                        // imageDownloaded always gets a definite value.
                        val saved = result == true
                        fragment.imageDownloaded = saved
                        // Only a successful save shows the toast; a failure just leaves
                        // imageDownloaded false.
                        if (saved) {
                            Toast.makeText(
                                fragment.context,
                                fragment.resources.getString(R.string.txt_save_picture_sucess),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            // Renders a search view state: the layout animation, then the list, title and category
            // chips.
            12 -> {
                val state = value as SearchViewState
                val searchItemList = first as SearchItemList
                val bindingLatest = searchItemList.binding
                val root = bindingLatest.rootSearchItemsConstraint
                // Finish running transitions on the root, then animate the layout change.
                if (!root.hasTransientState()) {
                    TransitionRunner.pendingTransitions.remove(root)
                    // Running transitions on the root are forced to end before a new one starts.
                    // They are ended from last to first over a copy of the list.
                    val arrayList = TransitionRunner.runningTransitions().get(root) as ArrayList<*>?
                    if (arrayList != null && !arrayList.isEmpty()) {
                        val clone = ArrayList(arrayList)
                        for (i in clone.size - 1 downTo 0) {
                            TransitionRunner.forceToEnd(clone[i] as ViewTransition, root)
                        }
                    }
                    // The current constraints are captured before the delayed transition begins
                    // and reapplied afterwards. This lets the runner animate from the old layout
                    // to the new one.
                    val constraints = LayoutConstraints()
                    constraints.copyFrom(root)
                    val transition: TransitionGroup = DefaultTransition()
                    // The 200 ms transition is limited to RecyclerView targets.
                    transition.addTarget(RecyclerView::class.java)
                    transition.setDuration(200L)
                    transition.setOrdering(0)
                    TransitionRunner.beginDelayedTransition(root, transition)
                    constraints.applyTo(root)
                    root.setConstraintSet(null)
                    root.requestLayout()
                }
                val pageAdapter = second as PageAdapter
                // Stops the refresh indicator before the new page state is drawn.
                searchItemList.setRefreshing(false)
                PageRenderer.render(
                    state.listPageViewState,
                    searchItemList.getRecyclerView(),
                    bindingLatest.fullpageAlert as FullpageAlertView,
                    pageAdapter
                )
                bindingLatest.searchTitle.text = state.title
                val chipGroup = bindingLatest.chipsSearch as ChipGroup
                val chips = state.categories
                val clickAction = third as ChipCallback
                Logger.log("set new chipView: $chips")
                // The group is cleared and rebuilt from state.categories on every emission, so
                // chips never pile up across states.
                chipGroup.removeAllViews()
                // One mutable copy of the list is shared by every chip's close listener.
                val currentChipList = chips.toMutableList()
                chips.distinct()
                chips.map {
                    val category = it as CategoryItem
                    val chip = Chip(chipGroup.context, null)
                    chip.text = category.name
                    chip.isClickable = true
                    chip.isCloseIconVisible = true
                    chip.setChipBackgroundColorResource(R.color.grey_eb)
                    chip.setTextAppearance(R.style.my_chip_text_style)
                    chip.setCloseIconTintResource(R.color.grey_8f)
                    // A category that is not visible still gets a chip, but with GONE visibility.
                    chip.visibility = if (category.isVisible) View.VISIBLE else View.GONE
                    chip.setOnCloseIconClickListener(ChipCloseListener(currentChipList, category, clickAction, 0))
                    chipGroup.addView(chip)
                }
                (bindingLatest.chipsScroll as HorizontalScrollView).visibility = if (ListHelper.isEmptyList(chips)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            15 -> {
                // Builds and returns the category view-state stream for the view model. The
                // initial categories come from the incoming state.
                val viewState = value as CategoryViewState
                val viewModel = first as CategoryViewModel
                val repository = viewModel.repository
                val preferredLanguage = com.bumptech.glide.d_2.l(viewModel.localeSource)
                // The source runs on the computation scheduler, and its emissions drive the fetch
                // below.
                val scheduler: Scheduler = Schedulers.computation()
                val categoryResultStrategy: Flowable<*> = SchedulerFlowable(scheduler)
                val lazyCategory = SourceCallback(categoryResultStrategy, 25)
                // switchMap replaces any fetch still in flight with the one for the newest source
                // emission. The fetch uses the repository and the language value read above.
                val categoryResultSignal = categoryResultStrategy.switchMap(
                    MapFunction(
                        FetchCallback(5, repository, preferredLanguage),
                        16
                    ) as io.reactivex.functions.Function<Any, org.reactivestreams.Publisher<Any>>
                )
                val categoryDao = repository.store.categoryDao
                val queryPool = SqlQuery.pool
                // An observable query over the category table, sorted by name. It emits again
                // whenever the table changes, because the table is listed below.
                val query = QueryHelper.acquire(
                    0,
                    "SELECT `category`.`id` AS `id`, `category`.`name` AS `name`, `category`.`isSelected` AS `isSelected`, `category`.`index` AS `index`, `category`.`image` AS `image` FROM category order by `name`"
                )
                val tables = arrayOf("category")
                // Rows are mapped to a content result. A query error becomes an error result
                // through onErrorReturn instead of ending the stream with an error.
                val categoryCacheSignal =
                    QueryHelper.createFlowable(categoryDao.database, tables, CategoryQuery(categoryDao, query, 1))
                        .map(MapFunction(ResultMapper.content, 17))
                        .onErrorReturn(MapFunction(ResultMapper.error, 18))
                // Fetch results and cached rows are merged, so both sources feed the same result
                // stream.
                val categoryResult = categoryResultSignal.mergeWith(categoryCacheSignal)
                val q = Pair(lazyCategory, categoryResult)
                val fetchCategory = q.component1()
                val categoryItemStateFetch = q.component2()
                // The subscribe action wraps the source callback and runs when the stream is
                // subscribed. Each result is then mapped into a view event.
                val viewFetchSignal =
                    categoryItemStateFetch.doOnSubscribe(SubscribeAction(FetchAction(fetchCategory, 1), 19))
                        .map(MapFunction(RepoEventFactory, 20))
                // Fetch events are merged with the two event streams captured in second and third.
                val viewEventSignal = Flowable.merge(
                    viewFetchSignal,
                    second as Flowable<*>,
                    third as Flowable<*>,
                )
                val userLocationState = viewModel.initialState.invoke(viewState.categories)
                val placeDiscoveryResult = StateReducer(10, viewModel, fetchCategory)
                // scan emits the initial state first. After that, each event is folded by the
                // reducer into the next state.
                return viewEventSignal.scan(
                    userLocationState,
                    SearchCallback(placeDiscoveryResult, 11)
                )
            }

            18 -> {
                val message = value as String
                val messageHost = second as MessageHost
                val fragment = third as LoginFragment
                // Builds the message task from the dialog host, the fragment and the incoming
                // text, then launches it in the scope captured in first.
                val task = ShowMessageTask(messageHost, fragment, message)
                Launcher.launch(first as AppScope, null, null, task, 3)
            }

            20 -> {
                val action = value as PelnoLixAction
                val holder = first as EventViewHolder
                // The action is stored on the holder's event first. Only when that event exists
                // and now has a non-null action are the view and the callback updated.
                holder.notificationEvent?.eventAction = action
                holder.notificationEvent?.let {
                    it.eventAction?.let { pelnoLixAction ->
                        (second as PelnoLixActionView).setAction(pelnoLixAction)
                        (third as (PelnoLixAction, Int) -> Any?).invoke(pelnoLixAction, holder.id)
                    }
                }
            }

            23 -> {
                val groupConfirmAttendance = value as NotificationsViewState
                val fragment = first as NotificationsFragment
                // The route is found only when the intent extra is a Main whose relay is an Entry
                // holding an UnseenNotifications. Any other shape gives null and no guide.
                val route =
                    (((fragment.activity?.intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? Main)
                        ?.relayNavAction as? Entry)?.navAction) as? UnseenNotifications
                // The guide is built only for a route with unseen notifications while the static
                // flag read here is false. The flag is set to true before inflating, so later
                // states in this process skip it.
                if (route != null && route.hasUnseen && !com.bumptech.glide.c_2.a) {
                    com.bumptech.glide.c_2.a = true
                    val pair = ViewHelpers.inflateDialog(
                        R.layout.fragment_guide_notifications,
                        fragment.context
                    )
                    val guideView = pair?.second as View?
                    if (guideView != null) {
                        guideView.findViewById<AppCompatButton>(R.id.btn_ok)
                            ?.setOnClickListener(GuideClickListener(1, fragment, pair, guideView, route))
                    }
                    if (pair != null) {
                        val dialog: Dialog? = pair.first as AlertPopup?
                        dialog?.setOnCancelListener(CancelListener(fragment, 2))
                    }
                }
                Logger.log("View State: $groupConfirmAttendance")
                val binding = second as FeedListBinding
                (binding.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
                (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(
                    SearchCallback(groupConfirmAttendance, 24)
                )
                val state = groupConfirmAttendance.pageState
                // A null page state leaves the list untouched; the alert event below is still
                // checked.
                if (state != null) {
                    val filters = groupConfirmAttendance.header.filters
                    val views = third as ListPageViews
                    val alertView = views.alertView as FullpageAlertView
                    val recyclerView = views.recyclerView as ShimmerRecyclerViewExt
                    val pageAdapter = views.adapter as PageAdapter
                    // Loading clears the full-page alert, shimmers the list, clears the first-item
                    // callback and empties the adapter.
                    if (state is LoadingState) {
                        alertView.dismiss(null)
                        ViewHelpers.setShimmering(recyclerView, true)
                        AppExtensions.onFirstItemDisplayed(recyclerView, null)
                        pageAdapter.submit(null)
                    } else if (state is ContentState) {
                        ViewHelpers.setShimmering(recyclerView, false)
                        val items = state.items
                        val firstItem = items.firstOrNull() as PageItem?
                        if (items.size == 1 && firstItem is ErrorItem) {
                            alertView.showAlert(firstItem.error)
                            pageAdapter.submit(null)
                        } else {
                            alertView.dismiss(null)
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // Other content is submitted, the adapter is observed for scrolling,
                            // and a first-item callback carrying the filters, the state and the
                            // views is registered.
                            pageAdapter.submit(items)
                            pageAdapter.observe(ScrollObserver(1, views, layoutManager))
                            AppExtensions.onFirstItemDisplayed(
                                recyclerView, FirstItemCallback(filters, state, views, 18)
                            )
                        }
                    }
                }
                // The alert event is read through consume(). An ErrorEvent, when present, becomes
                // a dialog titled with its code and showing its message.
                val errorEvent = groupConfirmAttendance.alertEvent?.consume() as ErrorEvent?
                if (errorEvent != null) {
                    val error = errorEvent.error
                    ViewHelpers.showAlert(
                        fragment,
                        AlertContent(
                            error.code.toString(),
                            error.message.toString(),
                            true
                        )
                    )
                }
            }

            25 -> {
                val result = value as Result<*>
                val fragment = first as LoginWithFbMissingInfoFragment
                // A success opens sign-up with the request from second and third's string. It also
                // passes the opt-in flag, the selected country code and an int and a payload read
                // from the arguments.
                if (result.isSuccess) {
                    val authenActivity = fragment.activity as? AuthenActivity
                    authenActivity?.authenNavigator?.navigateToSignUp(
                        second as SocialSignUpRequest,
                        fragment.isOptedIn(),
                        fragment.binding?.countryCodePicker?.selectedCountryCodeWithPlus.toString(),
                        third as String,
                        ArgumentReader.readInt(fragment.arguments),
                        ArgumentReader.readPayload(fragment.arguments)
                    )
                } else {
                    // A failure shows an alert only when the exception has a localized message.
                    result.exceptionOrNull()?.localizedMessage?.let {
                        ViewHelpers.showAlert(
                            fragment,
                            AlertContent(
                                fragment.getString(R.string.txt_notification),
                                it,
                                true
                            )
                        )
                    }
                }
                // The loading dialog is dismissed on both success and failure.
                fragment.loadingDialog?.dismiss()
            }

            28 -> {
                // The argument and the page source are turned into a subscription status. That
                // status decides how the topics in third are changed.
                val indexListWithItem = PageStatusResolver.createState(first as PageSource, value as Int?)
                // ResetStatus, ClearStatus and EmptyStatus share one path that marks every topic
                // as not followed.
                val trueCount = if (indexListWithItem is ResetStatus || indexListWithItem is ClearStatus) {
                    true
                } else {
                    indexListWithItem is EmptyStatus
                }
                val indexListWithItem2 = third as List<*>
                val listView = second as PlaceListView
                if (trueCount) {
                    // Topics are changed in place before updateTopics. The caller's list therefore
                    // carries the new flags too.
                    indexListWithItem2.forEach { (it as SelectableItem).isFollowed = false }
                    PlaceListView.updateTopics(listView, indexListWithItem2 as List<SelectableItem>)
                } else if (indexListWithItem is KeepStatus) {
                    PlaceListView.updateTopics(listView, indexListWithItem2 as List<SelectableItem>)
                } else if (indexListWithItem is DeselectStatus) {
                    // DeselectStatus sets isShowed to false on every topic. KeepStatus and any
                    // other status leave the items as they are, and every path ends with
                    // updateTopics.
                    indexListWithItem2.forEach { (it as SelectableItem).isShowed = false }
                    PlaceListView.updateTopics(listView, indexListWithItem2 as List<SelectableItem>)
                } else {
                    PlaceListView.updateTopics(listView, indexListWithItem2 as List<SelectableItem>)
                }
            }

        }
        // Reached by every branch except 15 and the accepted-OTP path, which return earlier.
        return Unit
    }
}
