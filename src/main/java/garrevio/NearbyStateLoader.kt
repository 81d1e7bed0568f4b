package garrevio

import androidx.lifecycle.MutableLiveData

class NearbyStateLoader(private val target: MutableLiveData<Boolean>, private val viewModel: GarreVioViewModel) {
    suspend fun load() {
        val value = viewModel.garreVioInteractor.isServiceEnabled()
        target.k(value)
    }
}
