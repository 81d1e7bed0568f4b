/*
 * On each emission it ignores the value and overwrites the key's entry with
 * SuccessState(expectedAction).
 */
package pelnolix

import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import io.reactivex.functions.Consumer
import result.SuccessState

class ExpectActionConsumer(
    val owner: NotiEventRepository,
    val key: Int,
    val expectedAction: PelnoLixAction
) : Consumer<Any> {
    override fun accept(value: Any) {
        owner.tmpStateStore.statements.put(key, SuccessState(expectedAction))
    }
}
