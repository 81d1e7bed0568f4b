/*
 * Gives this package two local names for existing app.talsavia types, as plain aliases.
 */
package accountdetailscreen

typealias NavigateToHome = app.talsavia.CategoryEvent

typealias NotAllowed = app.talsavia.ChannelListState
