// The app's error presenter (FeedPresenter, ServiceFactory3's screens) is the alert error mapper: turns a failure
// into the alert, snackbar or message that a screen shows.
package errors

typealias ErrorPresenter = alerts.AlertErrorMapper
