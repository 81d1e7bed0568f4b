package app.beacon.notilist

/** The load state of the beacon notification list (BeaconNotificationsViewModel.state), as BeaconNotiListHandler shows it. */
enum class CategoryEvent {
    INITIAL, LOADING, SUCCESS, ERROR;

    /** Whether a page is being loaded (the list's shimmer and refresh spinner show). */
    val loading: Boolean get() = this == LOADING
}
