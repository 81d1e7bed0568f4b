/*
 * Posts what CityRepositoryHelper.loadAll returns for the explore city DAO. postValue lets this
 * run off the main thread.
 */
package app.selectcity

import androidx.lifecycle.MutableLiveData
import app.cityrepo.CityRepositoryHelper

private suspend fun postResult(exploreCities: MutableLiveData<Any?>, viewModel: CityViewModel) {
	exploreCities.postValue(
		CityRepositoryHelper.loadAll(
			viewModel.cityRepository.exploreCityDao
		)
	)
}
