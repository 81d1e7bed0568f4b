package alerts

// Names the app's callers use for alert classes the tree has under another name (members match).

/** The full-page alert view state (the tree's [FullPage]). */
typealias FullPageAlert = FullPage

/** The snackbar alert view state (the tree's [Snackbar], not the material Snackbar widget). */
typealias SnackbarAlert = Snackbar

/** What [ActionFactory.CREATE_STATE_HOLDER] creates: the lazily built [SnackbarHub.renderer]. */
typealias AlertStateHolder = SnackbarRenderer

/** The error state shown over content (TimelineStateMapper: a [SnackbarAlert] or null). */
typealias ErrorViewState = com.bumptech.glide.AlertViewState

/** A snackbar alert's title, message and error flag (the tree's [app.common.SnackViewModel]). */
typealias AlertContent = app.common.SnackViewModel
