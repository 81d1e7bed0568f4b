/*
 * Reads the service-enabled setting through the suspend call and hands the Boolean to the target's
 * k.
 */
package garrevio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k

class NearbyStateLoader(private val target: MutableLiveData<Boolean>, private val viewModel: GarreVioViewModel) {
    suspend fun load() {
        val value = viewModel.garreVioInteractor.isServiceEnabled()
        target.k(value)
    }
}
