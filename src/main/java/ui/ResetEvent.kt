// The home screen's event once the shown one is over (DelayAndResetLambda, a second after it): nothing to show.
package ui

import home.ui.HomeEvent

object ResetEvent : HomeEvent()
