package app.beacon.notilist

/** The load state of the beacon notification list (BeaconNotificationsViewModel.state), as BeaconNotiListHandler shows it. */
enum class CategoryEvent { INITIAL, LOADING, SUCCESS, ERROR }
