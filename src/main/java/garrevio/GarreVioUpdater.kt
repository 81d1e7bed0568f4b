/*
 * Writes one enabled flag to the settings table through the view model's interactor.
 */
package garrevio

class GarreVioUpdater(private val viewModel: GarreVioViewModel, private val enabled: Boolean) {
    suspend fun update() {
        viewModel.garreVioInteractor.settingDao.updateEnabled(enabled)
    }
}
