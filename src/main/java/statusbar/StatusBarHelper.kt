package statusbar

import javax.inject.Inject

/** Status bar helper handed to the main navigation activity by the app component. */
class StatusBarHelper @Inject constructor()
