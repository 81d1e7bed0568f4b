package subscribers

import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

/** A doOnSubscribe step: kind 19 runs [action] (a fetch.FetchAction) when the flow is subscribed (LambdaDispatcher 15). */
class SubscribeAction(private val action: (Any?) -> Any?, private val kind: Int) : Consumer<Subscription> {
    override fun accept(subscription: Subscription) {
        action(subscription)
    }
}
