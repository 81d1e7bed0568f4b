package selectcity

import app.selectcity.CityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import placeDetailsInjector.CheckboxComposable

/**
 * The city chosen in the city list ([id]; -2 all cities, -1 the current location) becomes the stored selected city
 * that the explore list reads, then [onSelected] runs (OpenExploreAction: back to explore with the choice).
 * [continuation] is the compiled coroutine's.
 */
class SelectCityJob(
    private val id: Int,
    private val viewModel: CityViewModel,
    private val title: String,
    private val onSelected: () -> Unit,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CheckboxComposable.allCitiesSelected = id == -2
        val database = viewModel.cityRepositoryImpl.cityDao.database
        withContext(Dispatchers.IO) {
            database.openHelper.writableDatabase.execSQL(
                "UPDATE `city` SET `selected` = CASE WHEN `id` = ? THEN 1 ELSE 0 END", arrayOf<Any>(id)
            )
        }
        onSelected()
    }
}
