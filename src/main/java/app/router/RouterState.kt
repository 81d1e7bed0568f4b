/*
 * Router state holding the currently selected place id, or null when none is selected.
 */
package app.router

data class RouterState(val placeId: Int?)
