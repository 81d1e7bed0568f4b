/*
 * Runs the nearby-notification settings screen as a binding-backed fragment. Once the view model
 * is ready, it sets up a back-enabled app bar with a localized title and queues three
 * GarreVioAction steps through whenViewModelReady. A further action is queued from onResume, so it
 * is requested each time the screen returns to the foreground.
 */
package cloud.fenvatia.notifyme.features.main.setting.nearbynotifications

import androidx.lifecycle.ViewModel
import app.ui.base2.BindingViewModelFragment
import cloud.fenvatia.notifyme.R
import app.ui.binding.GarreVioBinding
import javax.inject.Inject
import garrevio.NearbyBindingInflater
import garrevio.GarreVioAction
import garrevio.GarreVioViewModel
import app.feed.click.LocalizedStrings

class GarreVioActivity : BindingViewModelFragment<GarreVioBinding, GarreVioViewModel>(NearbyBindingInflater.INFLATER) {
  companion object {
    const val defaultValue = 0
  }

  @Inject
  lateinit var resourceProvider: LocalizedStrings

  override fun getViewModelClass(): Class<GarreVioViewModel> =
    GarreVioViewModel::class.java

  override fun onViewModelReady(viewModel: GarreVioViewModel) {
    viewModel as GarreVioViewModel

    (binding as GarreVioBinding).appbar.setupToolbar(this, true)
    (binding as GarreVioBinding).appbar.setTitle(resourceProvider.getString(R.string.page_nearby_settings_title))

    // The actions are handed over in a fixed order: code 0, then 5, then 4.
    whenViewModelReady(GarreVioAction(this, 0))
    whenViewModelReady(GarreVioAction(this, 5))
    whenViewModelReady(GarreVioAction(this, 4))
  }

  override fun onResume() {
    super.onResume()
    // This is queued after super.onResume(), so the base fragment finishes its own resume work
    // first.
    whenViewModelReady(GarreVioAction(this, 1))
  }
}
