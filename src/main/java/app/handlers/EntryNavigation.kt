package app.handlers

/** Hands a [SubscriptionState] to a [StringValueState] holder (R8 merged its one implementation into EntryResultHandler). */
interface EntryNavigation {
    fun navigate(holder: StringValueState, linkHolder: SubscriptionState, smooth: Boolean)
}
