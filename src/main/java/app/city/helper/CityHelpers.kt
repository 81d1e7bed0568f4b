package app.city.helper

import app.location.CityEntity
import app.location.ExploreCityDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Id of the city the user has chosen (the row marked selected), null when there is none
suspend fun currentCityId(dao: ExploreCityDao): Int? = withContext(Dispatchers.IO) {
    dao.database.query("SELECT `id` FROM `city` WHERE `selected` = 1 LIMIT 1", null).use {
        if (it.moveToFirst()) it.getInt(0) else null
    }
}

// The stored city with this id, null when it isn't stored
suspend fun loadCityById(dao: ExploreCityDao, cityId: Int?): CityEntity? = withContext(Dispatchers.IO) {
    if (cityId == null) return@withContext null
    dao.database.query("SELECT `id`,`title`,`nativeName`,`selected`,`country` FROM `city` WHERE `id` = ?", arrayOf(cityId)).use {
        if (it.moveToFirst()) CityEntity(it.getInt(0), it.getString(1), it.getString(2).orEmpty(), it.getInt(3) != 0, it.getInt(4)) else null
    }
}
