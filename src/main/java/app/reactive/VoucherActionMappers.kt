package app.reactive

import profile.local.ProfileEntity
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass
import profile.Content
import profile.ContentStateEvent
import profile.ErrorState

object VoucherActionMappers {

    /**
     * Wraps an emitted [ProfileEntity] into a [Content] action.
     */
    val stateMapper: (ProfileEntity) -> Any = { profile -> Content(profile) }

    /**
     * Maps a [Throwable] to an [ErrorState].
     */
    val errorMapper: (Throwable) -> Any = { throwable -> ErrorState(throwable) }

    /**
     * Checks if the action map has an entry under the [ContentStateEvent] key.
     */
    val containsActionKey: (Map<KClass<*>, Any>) -> Boolean = { actionMap ->
        actionMap.containsKey(ContentStateEvent::class)
    }

    /**
     * Exposes the `FlowableProcessor` stored under [ContentStateEvent]'s key as a read-only [Flowable].
     */
    val actionFlowSelector: (Map<KClass<*>, Any>) -> Flowable<*> = { actionMap ->
        val processor = actionMap.getValue(ContentStateEvent::class) as FlowableProcessor<*>
        processor.hide() as Flowable<*>
    }
}
