package profile

import io.reactivex.Flowable
import profile.local.ProfileEntity

/**
 * The profile view model's stream steps (R8 kept them as the static lambdas of one class): the stored profile becomes
 * a [Content] change, and of the dispatched actions only [ContentStateEvent] (a reload) goes on to the fetch.
 */
object LongSparseMap {
    @JvmField
    val toContentChange: (Any?) -> StateChange = { Content(it as ProfileEntity) }

    @JvmField
    val actionFilter: (Any?) -> Any? = { it is ContentStateEvent }

    @JvmField
    val actionCast: (Any?) -> Any? = { Flowable.just(it as ContentStateEvent) }
}
