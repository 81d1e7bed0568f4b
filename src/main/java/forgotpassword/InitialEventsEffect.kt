/*
 * Dispatches StartEvent and then InitEvent, in that order, to the forgot-password view model held
 * lazily.
 */
package forgotpassword

import store.ActionStore

class InitialEventsEffect(private val viewModelHolder: Lazy<*>) {
    fun run() {
        (viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(StartEvent)
        (viewModelHolder.value as ForgotPasswordViewModel).dispatchEvent(InitEvent)
    }
}
