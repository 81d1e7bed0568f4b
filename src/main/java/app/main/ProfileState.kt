package app.main

import androidx.lifecycle.i
import kotlinx.coroutines.flow.Flow
import java.util.Locale

/** Loads the explore cities once while none are stored; the response goes to [MainViewModel.cityState]. */
internal class ProfileState(private val viewModel: MainViewModel) {
    suspend fun run() = runCatching {
        val empty: Flow<Any?> = viewModel.cityRepositoryImpl.isCountryTableEmpty()
        empty.collect {
            if (it == true) {
                viewModel.cityState.i(viewModel.cityRepositoryImpl.fetchExploreCities(null, null, Locale.getDefault().language))
            }
        }
    }
}
