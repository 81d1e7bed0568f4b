/*
 * Carries a single filter model; unlike the event classes, it does not extend FilterEvent.
 */
package app.filter

data class ReceiveFilterIntent(val filter: FilterModel)
