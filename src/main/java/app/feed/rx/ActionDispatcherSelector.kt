/*
 * Packs six callbacks into one Function1 class that picks its behaviour from parentMask on every
 * invoke. Masks 0 and 1 return Unit after showing a SnackbarAlert or logging a
 * FeedDetailsViewState. Masks 2 to 5 take a map from action classes to FlowableProcessors. They
 * test for, or pull out, the processor filed under LoadFeedDetailsById or ShowAction. The
 * companion keeps one shared instance per mask.
 */
package app.feed.rx

import alerts.SnackbarAlert
import alerts.SnackbarHub
import app.feed.rx.LoadFeedDetailsById as ActionKey
import app.feed.rx.ShowAction as FeedItemClickListener
import io.reactivex.processors.FlowableProcessor
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import logging.Logger

@Suppress("UNCHECKED_CAST")
class ActionDispatcherSelector(parent0: Int, val parentMask: Int) : Lambda<Any?>(parent0), Function1<Any?, Any?> {
    /**
     * Each branch casts the argument unchecked, so a wrong type throws ClassCastException. Any
     * mask other than 0 to 4 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (parentMask) {0 -> {
        SnackbarHub.show(p1 as SnackbarAlert)
        Unit
    }
    1 -> {
        Logger.log((p1 as FeedDetailsViewState).toString())
        Unit
    }
    2 -> {
        (p1 as Map<KClass<*>, FlowableProcessor<*>>).containsKey(ActionKey::class) }
    // getValue throws NoSuchElementException when the key is absent, so this branch and the else
    // branch expect a map already tested with mask 2 or 4. hide() hands the processor out as a
    // plain Flowable that callers cannot push into.
    3 -> {
        (p1 as Map<KClass<*>, FlowableProcessor<*>>).getValue(ActionKey::class).hide() }
    4 -> {
        (p1 as Map<KClass<*>, FlowableProcessor<*>>).containsKey(FeedItemClickListener::class) } else -> {
        (p1 as Map<KClass<*>, FlowableProcessor<*>>).getValue(FeedItemClickListener::class).hide()
    }
    }

    companion object {
        @JvmField
        val eventLogger: ActionDispatcherSelector = ActionDispatcherSelector(1, 0)

        @JvmField
        val stateLogger: ActionDispatcherSelector = ActionDispatcherSelector(1, 1)

        @JvmField
        val actionKeyPresence: ActionDispatcherSelector = ActionDispatcherSelector(1, 2)

        @JvmField
        val actionObservable: ActionDispatcherSelector = ActionDispatcherSelector(1, 3)

        @JvmField
        val pollKeyPresence: ActionDispatcherSelector = ActionDispatcherSelector(1, 4)

        @JvmField
        val pollObservable: ActionDispatcherSelector = ActionDispatcherSelector(1, 5)

        // The same, under the names FeedDetailsViewModel reads them (IndexedClickListener)
        val logViewState get() = stateLogger
        val isLoadFeedDetails get() = actionKeyPresence
        val toLoadFeedDetails get() = actionObservable
        val isShowAction get() = pollKeyPresence
        val toShowAction get() = pollObservable
    }
}
