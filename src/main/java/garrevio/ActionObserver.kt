/*
 * Pushes a Boolean LiveData value into one UI target chosen by kind. Each branch casts the value
 * to Boolean and the target to a fixed type, so a null value or a target of the wrong type throws.
 */
package garrevio

import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import app.explore.handlers.ExploreCallbacks
import cloud.fenvatia.notifyme.databinding.ActivityNearbyNotificationsBinding
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity

class ActionObserver(
  private val target: Any,
  private val kind: Int
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        value as Boolean
        ((target as GarreVioActivity).getBinding() as ActivityNearbyNotificationsBinding)
          .nearbyToggle.setChecked(value)
      }

      2 -> {
        value as Boolean
        (target as MenuItem).setIcon(if (value) 2131230936 else 2131230934)
      }

      3 -> {
        value as Boolean
        (target as Menu).findItem(2131362351).setVisible(value)
      }

      else -> {
        // Kind 1, and any kind other than 0, 2 or 3, lands here. True stops the refresh spinner
        // and shows the no-network state. False runs ExploreCallbacks with kind 0 on the
        // fragment's searchResult.
        value as Boolean
        target as ExploreFragment

        if (value) {
          target.binding?.swipeRefreshLayout?.isRefreshing = false
          target.showNoNetworkState()
        } else {
          target.performAction(ExploreCallbacks(target, target.searchResult, 0))
        }
      }
    }
  }
}
