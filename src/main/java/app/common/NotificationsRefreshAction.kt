package app.common

import app.logging.Logger
import cloud.fenvatia.notifyme.utils.ValidatedTextInput
import io.reactivex.subscribers.DisposableSubscriber

/** ValidatedTextInput's subscriber to its debounced text: validates the field once the typing has settled. */
class NotificationsRefreshAction(private val input: ValidatedTextInput) : DisposableSubscriber<String>() {
    override fun onNext(text: String) = input.validate(input.validator)

    override fun onError(e: Throwable) = Logger.logError(e)

    override fun onComplete() = Unit
}
