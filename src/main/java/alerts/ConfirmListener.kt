package alerts

/**
 * Marks the main navigation activity: snackbars are shown on its own root layout
 * (see [SnackbarHub.findRootView]) instead of the window content view.
 */
interface ConfirmListener
