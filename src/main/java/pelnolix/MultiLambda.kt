/*
 * Bundles several unrelated one-argument callbacks into a single Function1 class. The variant
 * value chosen at construction picks which branch invoke runs, and arg and target carry the int
 * and object that branch needs. Each branch casts p1 and target to the types it expects, so a
 * mismatched construction fails with ClassCastException only when invoked. Most branches return
 * Unit, but variant 6 returns the Boolean from addAll. Variant 9 builds a nested instance with
 * variant 8 to react to the values its LiveData emits.
 */
package pelnolix

import androidx.lifecycle.T_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.i
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import app.explore2.ExploreViewModel
import app.feed.query2.FeedDao
import app.action.mapping.FeedActionPresenter
import app.lambdas.HomeViewModel
import io.sentry.compose.a_2
import kotlin.jvm.internal.Lambda
import launcher.CoroutineLauncher
import app.bootstrap.CountLoader
import message.TtsStatus
import app.main.ObserverFunctionAdapter
import app.place2.PlaceMeta
import app.placedetails.PlaceDetailsFragment2
import app.placedetails.PlaceLoadLambda
import app.flows.PlaceDetailViewModel
import app.place.search.PlaceSearchViewModel
import app.playback.ui.PlaybackStatus
import home.ui.MediaPlayerState
import app.events.ItemRenderer
import result.EmptyEntry
import result.ResultState as EntryState
import result.SuccessState
import androidx.compose.ui.semantics.contentDescription
import semantics.SemanticsScope
import app.sheet.SheetActionTask
import app.common.SnackViewModel
import app.screen.DeclineByAdminState
import app.screen.InvitedState
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.SubscribeStateMapper
import app.screen.SubscribedState
import app.screen.UnSubscribeState

public class MultiLambda : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the lambda bodies below invoke runs
    public val variant: Int
    /**
     * Used differently per branch: an id or list index, a position scale, or a flag that is
     * compared with 1.
     */
    public val arg: Int
    /**
     * Object the branch acts on, such as a view model, fragment, repository or collection, cast at
     * use.
     */
    public val target: Any?

    public constructor(arg: Int, target: Any?, variant: Int) : super(1) {
        this.variant = variant
        this.arg = arg
        this.target = target
    }

    /**
     * Same fields as the other constructor in a different parameter order; both pass arity 1 to
     * Lambda.
     */
    public constructor(target: Any?, arg: Int, variant: Int) : super(1) {
        this.variant = variant
        this.target = target
        this.arg = arg
    }

    public override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val repository = target as NotiEventRepository
                val eventDao = repository.eventDao
                // The statement stored under the id arg picks the action written for that same id.
                val state = repository.tmpStateStore.statements[arg] as EntryState<*>?
                eventDao.updateEventAction(
                        arg,
                        when (state) {
                            // Null and EmptyEntry both clear the action; only SuccessState
                            // supplies a value.
                            null -> null
                            is EmptyEntry -> null
                            is SuccessState<*> -> state.value as PelnoLixAction?
                        })
                return Unit
            }
            1 -> {
                val scope = p1 as SemanticsScope
                // For example, arg 2 with target "7" gives "OTP Digit 2 is 7".
                scope.contentDescription = "OTP Digit " + arg + " is " + (target as String)
                return Unit
            }
            4 -> {
                // Only an emitted value of exactly 1 disables sharing; null or any other value
                // does nothing.
                if ((p1 as Int?) == 1) {
                    (target as PlaceDetailViewModel).disableLocationSharing(arg)
                }
                return Unit
            }
            5 -> {
                val place = p1 as PlaceMeta?
                val fragment = target as PlaceDetailsFragment2
                if (place != null) {
                    // Subscribed loads content, unsubscribed shows the empty view, and the four
                    // pending or declined states render their status over the list.
                    val subscribeState = SubscribeStateMapper.createState(place, place.subscribe)
                    if (subscribeState is SubscribedState) {
                        fragment.showList()
                        q0_2.j(fragment).a(PlaceLoadLambda(fragment, place))
                    } else if (subscribeState is UnSubscribeState) {
                        fragment.showEmptyState()
                        fragment.hideLoading()
                    } else if (subscribeState is InvitedState || subscribeState is RequestedState
                            || subscribeState is RequestState || subscribeState is DeclineByAdminState) {
                        fragment.showState(subscribeState, place.isPromoted)
                        fragment.showList()
                    }
                }
                // The refresh listener is attached whenever a binding exists, even when place is
                // null.
                val binding = fragment.binding
                if (binding != null) {
                    (binding.actionView as SwipeRefreshLayout).setOnRefreshListener(SheetActionTask(fragment, arg))
                }
                return Unit
            }
            6 -> {
                // Inserts the target collection at index arg and returns whether the list changed;
                // an index outside 0..size throws IndexOutOfBoundsException.
                return (p1 as MutableList<Any?>).addAll(arg, target as Collection<Any?>)
            }
            7 -> {
                // p1 is a fraction of the track; the page status is set to START after either
                // branch.
                val floatValue = (p1 as Number).toFloat()
                val renderer = target as ItemRenderer
                val message = renderer.message
                val mutableState = renderer.stateHolder
                val id = mutableState.value.id
                val audioPlayer = renderer.audioPlayer
                val id2 = message.id
                // Seeking inside the already-loaded message is allowed only when its state is not
                // marked isResume; otherwise the source is reloaded.
                if (id2 == id && !mutableState.value.isResume) {
                    mutableState.value = mutableState.value.copy(playerState = PlaybackStatus.PLAY)
                    audioPlayer.pause()
                    // Works out to floatValue times durationMs, so 0.5 of a 10000 ms track seeks
                    // to 5000.
                    audioPlayer.positionMs = floatValue * 100 * audioPlayer.durationMs / 100
                    audioPlayer.resume()
                } else {
                    audioPlayer.pause()
                    val ttsUrl = message.ttsUrl
                    if (ttsUrl != null) {
                        // The initial position scales the fraction by arg, so 0.25 with arg 8000
                        // stores 2000.
                        mutableState.value = MediaPlayerState(message.id, PlaybackStatus.LOADING, (floatValue * arg).toInt(),
                                isResume = false)
                        audioPlayer.sourceUrl = ttsUrl
                        audioPlayer.player?.pause()
                        audioPlayer.prepare()
                    }
                }
                (renderer.viewModel as HomeViewModel).updatePageStatus(id2, TtsStatus.START)
                return Unit
            }
            8 -> {
                if ((p1 as Int?) == 1) {
                    (target as ExploreViewModel).disableLocationSharing(arg)
                }
                return Unit
            }
            9 -> {
                val viewModel = p1 as ExploreViewModel
                val liveData = T_2<Any?>()
                // CountLoader posts its result into liveData, which is observed only while the
                // fragment's view lifecycle is active.
                CoroutineLauncher.launch(q0_2.l(viewModel), null, null, CountLoader(viewModel, arg, liveData), 3)
                // Each emitted value goes to a variant-8 instance with the same view model and
                // arg.
                liveData.observe((target as ExploreFragment).viewLifecycleOwner, ObserverFunctionAdapter(
                        12, MultiLambda(viewModel, arg, 8) as (Any?) -> Unit))
                return Unit
            }
            10 -> {
                ((target as a_2).b as FeedDao).markHandled(arg)
                return Unit
            }
            11 -> {
                // arg equal to 1 is passed as the boolean flag to saveFeeds.
                val content = p1 as PageContent<*>
                (target as FeedActionPresenter).localDatasource.saveFeeds(arg == 1, content as PageContent<cloud.fenvatia.notifyme.api.model.FeedResponse>)
                return Unit
            }
            else -> {
                // Runs for every variant not matched above.
                val viewModel = target as PlaceSearchViewModel
                val messageLiveData = viewModel.messageLiveData
                val resourceProvider = viewModel.resourceProvider
                // arg equal to 1 picks the first string resource, any other value the second; both
                // are posted with an empty second field and false.
                messageLiveData.i(SnackViewModel(
                        if (arg == 1) resourceProvider.getString2(2132017987)
                        else resourceProvider.getString2(2132017993), "", false))
                return Unit
            }
        }
    }
}
