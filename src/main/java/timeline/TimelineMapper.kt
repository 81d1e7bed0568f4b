/*
 * Builds the full-page alert shown when the timeline fails, using localized strings and
 * navigation.
 */
package timeline

import alerts.FullPageAlert
import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.Main
import errorstate.ErrorStateFactory

class TimelineMapper(
  private val resourceProvider: LocalizedStrings,
  private val navCtrl: ActivityNavigator,
) {
  fun buildErrorState(forBeacons: Boolean): FullPageAlert {
    return when {
      // The beacon variant adds an explore button that navigates to the Explore page.
      forBeacons -> {
        ErrorStateFactory.create(
          resourceProvider = resourceProvider,
          message = resourceProvider.getString(R.string.timeline_beacon_error),
          actionText = resourceProvider.getString(R.string.timeline_error_explore_button),
          actionCallback = {
            navCtrl.navigate(Main(Main.Page.Explore()))
          }
        )
      }

      else -> {
        // Without forBeacons the alert carries only the default message and no action.
        ErrorStateFactory.create(
          resourceProvider = resourceProvider,
          message = resourceProvider.getString(R.string.timeline_error_default),
        )
      }
    }
  }
}
