package alerts

import optional.toOptional

/**
 * Renders a snackbar on the referenced activity while it is still alive.
 */
object ActivitySnackbarHandler : (SnackbarAlert, ActivityAlertState) -> Any? {

    override fun invoke(event: SnackbarAlert, activityStatus: ActivityAlertState): Any? {
        return activityStatus.activityRef.get()?.let { activity ->
            val view = SnackbarHub.findRootView(activity)

            val ctx = activity as? ProfileState

            SnackbarHub.renderer.render(view, event, ctx)
        }.toOptional()
    }
}
