package alerts

/**
 * The state of the current activity as published to alert/dialog hubs (SnackbarHub, DialogManager):
 * [ActivityAlertState] while an activity can show alerts, [StoppedActivityState] once it stopped.
 */
abstract class ActivityState

/** The activity stopped: dialogs and snackbars bound to it must be dismissed. */
object StoppedActivityState : ActivityState()
