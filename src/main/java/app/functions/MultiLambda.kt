/*
 * Dispatches two-argument callbacks from several screens, picking the branch by kind and casting
 * receiver and both arguments to the types that branch expects. Some branches compute and return a
 * value: a new settings state, a reduced profile state, or a Boolean about an exit animation. The
 * rest act through the receiver and return Unit. The Compose branches follow the composer's skip
 * check before building UI, and the feed branch routes action types into the presenter's subjects
 * or into repository calls. A receiver or argument of the wrong type for the kind makes the cast
 * throw.
 */
package app.functions

import androidx.lifecycle.ViewModelProvider
import androidx.compose.animation.AnimatedVisibilityScope as AnimatedVisibilityHolder
import androidx.compose.animation.EnterExitState
import app.ui.countrycity.CountryCityAdapter as CityAdapter
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import composable.ComposableLambdas
import composeutil.ComposeHelpers
import app.compose.screens.ComposeScreenLambda as ContentLambda
import app.feed.mapper.NotificationDisplayMode as DisplayMode
import app.feed.mapper.ActionType as FeedActionType
import app.feed.mapper.FeedWrapper as FeedItem
import app.feed5.ShareFeedItem
import feedscreen.FeedErrorLambda
import feedscreen.FeedSuccessConsumer
import app.action.mapping.FeedActionPresenter as FeedViewModel
import app.lambdas.HomeViewModel
import app.ui.places.PlaceClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import material.TextComposables
import navhost.NavControllers
import navigation.NavigationLambda
import navigation.Navigator
import passkey.PasskeyDialog
import device.connectivity.PermissionState
import app.place.tab.PlaceTabType as PlaceSection
import place.PlaceSections
import placedetails.PlaceDetailsState
import placeupdate.PlaceUpdateConsumer
import runtime.Composer
import runtime.ComposerImpl
import actions.ConsumerAdapter as ConsumerLambda
import profile.StateChange
import profile.ProfileViewModel as StoreViewModel
import profile.ProfileViewState as ViewState
import theme.AppTheme as AppThemes

// Two-argument callbacks of several screens; kind selects which one runs.
class MultiLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val oldState = p1 as SettingViewState
                val change = p2 as GetSettingStatus
                val settingStatus = change.settingStatus
                // Rebuilds the item list, changing only the item whose index matches
                // settingStatus.settingIndex and passing every other item through as it is; for
                // example with settingIndex 2, hasBadge false and statusText null, item 2 becomes
                // non-clickable and keeps its old status text.
                val contentItemViews = oldState.contentItemViews.map { item ->
                    var contentItemView = item as SettingDisplayItem
                    if (contentItemView.index == settingStatus.settingIndex) {
                        val hasBadge = settingStatus.hasBadge
                        // A null hasBadge leaves clickability as it was; a non-null one is copied
                        // straight into isClickable.
                        if (hasBadge != null) {
                            contentItemView = contentItemView.copy(isClickable = hasBadge)
                        }
                        val statusText = settingStatus.statusText
                        // Null or empty text keeps the item's existing status text.
                        if (statusText != null && statusText.length > 0) {
                            contentItemView = contentItemView.copy(statusText = statusText)
                        }
                    }
                    contentItemView
                }
                // Title and alert state carry over unchanged; only the item list is replaced.
                return SettingViewState(oldState.title, contentItemViews, oldState.alertViewState)
            }
            1 -> {
                val composer = p1 as Composer
                // When the changed-flag bits report no change and the composer is skipping, the
                // group body is skipped rather than rebuilt.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fragment = receiver as NewHomeFragment
                    // The view model comes from a provider built on the fragment and its factory,
                    // so it is scoped to the fragment.
                    val viewModel = ViewModelProvider(fragment, fragment.vmFactory)[HomeViewModel::class.java]
                    val navController = NavControllers.rememberNavController(arrayOf<Navigator>(), composer)
                    // The same navController is handed to the back handler and to the themed
                    // content, so both work on one back stack.
                    ComposeHelpers.backHandler(true, NavigationLambda(navController, 5), composer, 6)
                    AppThemes.content(
                        ComposableLambdas.rememberComposableLambda(
                            368328741, composer, ContentLambda(navController, fragment, viewModel, 11)
                        ),
                        composer, 6
                    )
                }
                return Unit
            }
            2 -> {
                val state = p1 as ViewState
                val change = p2 as StateChange
                // Reduction is left entirely to the view model's mapper; this branch only adapts
                // the argument types.
                return (receiver as StoreViewModel).viewMapper.reduce(state, change)
            }
            3 -> {
                val index = (p1 as Number).toInt()
                val cityName = p2 as String
                (receiver as CityAdapter).listDiffer?.invoke(index, cityName)
                return Unit
            }
            8 -> {
                // R8 merged two lambdas under this kind; the other is the explore row's subscribe button
                // (PlaceClickListener 0): an invited place opens as a click on the row does, while an action goes
                // on to the row's subscribe handler, which runs it as the place details screen runs its own
                val row = receiver as? PlaceClickListener
                // A PlaceClickListener receiver takes this path and never reaches the section
                // logic; with a null p2 it does nothing.
                if (row != null) {
                    if (p2 != null) row.holder.onUnsubscribe?.invoke(row.place, row.holder.subscribeButton)
                    return Unit
                }
                val section = p1 as PlaceSection
                val index = PlaceSections.indexOf(section)
                val state = receiver as PlaceDetailsState
                // An unknown section, for which indexOf gives -1, keeps the current selection
                // instead of storing -1; otherwise the section's position becomes selectedIndex.
                state.selectedIndex = if (index != -1) PlaceSections.indexOf(section) else state.selectedIndex
                return Unit
            }
            9 -> {
                val credentialId = p1 as String
                val deviceName = p2 as String
                val viewModel = PasskeyListFragment.viewModelOf(receiver as PasskeyListFragment)
                // PasskeyDialog takes the device name first and the credential id second, the
                // reverse of the callback's argument order.
                viewModel.uiState.dialog.value = PasskeyDialog(deviceName, credentialId)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                // Same skip check as kind 1 before the text is composed.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is a string resource formatted with the device name of the
                    // PasskeyDialog held as receiver.
                    TextComposables.Text(
                        ComposeHelpers.stringResource(2132018189, arrayOf<Any?>((receiver as PasskeyDialog).deviceName), composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            15 -> {
                val feedItem = p1 as FeedItem
                val feedActionType = p2 as FeedActionType
                val viewModel = receiver as FeedViewModel
                val repository = viewModel.feedRepository
                // Dispatch is by enum ordinal rather than by constant, so reordering
                // FeedActionType changes which branch runs. Ordinals 0 to 4 and 7 push the feed
                // into the presenter's subjects and 11 pushes the whole item; ordinals with no
                // branch do nothing.
                when (feedActionType.ordinal) {
                    0 -> viewModel.feedClicks.onNext(feedItem.feed)
                    3 -> viewModel.placeClicks.onNext(feedItem.feed)
                    1 -> viewModel.shareClicks.onNext(feedItem.feed)
                    2 -> viewModel.reportClicks.onNext(feedItem.feed)
                    7 -> viewModel.deleteClicks.onNext(feedItem.feed)
                    4 -> viewModel.detailClicks.onNext(feedItem.feed)
                    11 -> viewModel.menuClicks.onNext(feedItem)
                    // Notification toggles and place removal are repository calls subscribed on
                    // the io scheduler with results observed on the main thread; a null feed skips
                    // the call entirely, and each call passes the presenter to its success and
                    // error handlers.
                    5 -> {
                        val feed = feedItem.feed
                        if (feed != null) {
                            repository.turnOffPlaceNotifications(feed.placeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(FeedSuccessConsumer(viewModel, 0))
                                .doOnError(ConsumerLambda(FeedErrorLambda(viewModel, 3), 16))
                                .subscribe()
                        }
                    }
                    6 -> {
                        val feed = feedItem.feed
                        if (feed != null) {
                            repository.turnOnPlaceNotifications(feed.placeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(FeedSuccessConsumer(viewModel, 1))
                                .doOnError(ConsumerLambda(FeedErrorLambda(viewModel, 4), 28))
                                .subscribe()
                        }
                    }
                    8 -> {
                        val feed = feedItem.feed
                        if (feed != null) {
                            // Removal's success handler also receives the feed itself, unlike the
                            // two notification toggles.
                            repository.removePlace(feed.placeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(PlaceUpdateConsumer(viewModel, feed, 1))
                                .doOnError(ConsumerLambda(FeedErrorLambda(viewModel, 5), 27))
                                .subscribe()
                        }
                    }
                    else -> {
                    }
                }
                return Unit
            }
            16 -> {
                val updatedFeed = p1 as Feed
                val feedActionType = p2 as FeedActionType
                val onFeedAction = (receiver as ShareFeedItem).viewState.onAction
                // The updated feed is rewrapped with DEFAULT display mode before reaching the view
                // state's action handler, so the display mode of the earlier wrapper is not
                // carried over.
                onFeedAction.invoke(FeedItem(updatedFeed, DisplayMode.DEFAULT), feedActionType)
                return Unit
            }
            else -> {
                // Any kind without its own branch lands here. The result is true only when current
                // and target are both PostExit and the transition has stopped running; for example
                // PostExit to PostExit while the transition is still running gives false.
                val current = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                return current == postExit && target == postExit &&
                    !(receiver as AnimatedVisibilityHolder).transition.isRunning
            }
        }
    }
}
