package app.handlers

/** A holder that takes on a new [SubscriptionState]. */
interface StringValueState {
    fun update(state: SubscriptionState)
}
