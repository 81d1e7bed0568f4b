/*
 * Lets a single Rx Consumer class stand in for many callback types: kind picks the type that
 * target is cast to, and the value is passed on to that target's invoke. Several kinds share one
 * target type, for example 3, 4 and 8 all cast to InfoDialogListener, so the behaviour comes from
 * the target instance rather than from kind alone.
 */
package pelnolix

import app.category2.CategorySyncAction
import app.feed2.CityEventCallback
import dispatch.DispatchLambda
import app.pelnolix.ui.AdaptedCallbackReference
import app.feed.mapper.FeedTransform
import app.feed.mapper.FeedUpdateAction
import app.feed.mapper.LoadingStateLambda
import io.reactivex.functions.Consumer
import app.main.ErrorReporter
import app.main.ViewModelMappingLambda
import modifier.ModifierDispatchLambda
import app.beacon.notilist.BeaconPagingAction
import app.messaging.socket.SocketEventCallback

// Forwards each emitted value to the callback selected by kind.
class TaggedConsumer(
    val target: Any,
    val kind: Int
) : Consumer<Any> {
    /**
     * A target whose type does not match its kind throws ClassCastException inside accept.
     * Whatever invoke returns is dropped, since accept returns nothing.
     */
    override fun accept(value: Any) {
        when (kind) {
            // For kind 0 the value then passes through ActionLambda's own kind switch, so it must
            // match the type that branch casts it to.
            0 -> (target as ActionLambda).invoke(value)
            1 -> (target as AudioCallback).invoke(value)
            2 -> (target as AdaptedCallbackReference).invoke(value)
            3 -> (target as InfoDialogListener).invoke(value)
            4 -> (target as InfoDialogListener).invoke(value)
            5 -> (target as ErrorReporter).invoke(value)
            6 -> (target as ViewModelMappingLambda).invoke(value)
            7 -> (target as ViewModelMappingLambda).invoke(value)
            8 -> (target as InfoDialogListener).invoke(value)
            9 -> (target as CityEventCallback).invoke(value)
            10 -> (target as CityEventCallback).invoke(value)
            11 -> (target as SocketEventCallback).invoke(value)
            12 -> (target as SocketEventCallback).invoke(value)
            13 -> (target as DispatchLambda).invoke(value)
            14 -> (target as SocketEventCallback).invoke(value)
            15 -> (target as BeaconPagingAction).invoke(value)
            16 -> (target as BeaconPagingAction).invoke(value)
            17 -> (target as BeaconPagingAction).invoke(value)
            18 -> (target as CategorySyncAction).invoke(value)
            19 -> (target as ModifierDispatchLambda).invoke(value)
            20 -> (target as FeedUpdateAction).invoke(value)
            21 -> (target as FeedUpdateAction).invoke(value)
            22 -> (target as FeedUpdateAction).invoke(value)
            23 -> (target as LoadingStateLambda).invoke(value)
            24 -> (target as FeedUpdateAction).invoke(value)
            25 -> (target as FeedUpdateAction).invoke(value)
            26 -> (target as FeedUpdateAction).invoke(value)
            27 -> (target as LoadingStateLambda).invoke(value)
            28 -> (target as LoadingStateLambda).invoke(value)
            else -> (target as FeedTransform).invoke(value)
        }
    }
}
