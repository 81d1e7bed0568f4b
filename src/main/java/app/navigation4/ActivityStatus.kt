package app.navigation4

/** The current activity's state as ActivityNavigator publishes it: the alert hubs' activity state. */
typealias ActivityStatus = alerts.ActivityState
