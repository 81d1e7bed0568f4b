/*
 * Room data access for cities and countries. Inserts go through insertion adapters inside
 * transactions, while reads acquire a RoomSQLiteQuery and hand it to CityQueryCallable with a mode
 * number. loadCitiesByCountries fills per-country city lists in a LongKeyedMap keyed by country id
 * and splits large maps into recursive batches. clearCities runs a statement from
 * cityUpdateAdapter in a transaction, and the suspend methods execute through RoomDbUtil.
 */
package app.location

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.collection.LongKeyedMap
import app.cursor.CursorColumns
import app.dbadapter.InsertionAdapter
import app.dbquery.QueryRunner
import app.place2.PlaceStatements as StatementAdapter
import app.query.BoundQuery
import app.query.QueryPool
import app.sql.SqlPlaceholders
import app.text.StringHelpers
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import java.util.ArrayList
import java.util.concurrent.Callable

class ExploreCityDao(@JvmField val database: AppDatabase_Impl) {

    @JvmField val cityInsertAdapter = InsertionAdapter(database, 24)

    @JvmField val countryInsertAdapter = InsertionAdapter(database, 25)

    @JvmField val cityDeleteAdapter = StatementAdapter(database, 18)

    private val cityUpdateAdapter = StatementAdapter(database, 19)

    /**
     * Fills each ArrayList value of the map, in place, with the city rows whose country matches
     * that entry's key. The values must already be ArrayList<CityEntity>, or the casts fail. An
     * empty map returns without running a query.
     */
    fun loadCitiesByCountries(_tmpMap: LongKeyedMap) {
        if (_tmpMap.isEmpty()) {
            return
        }
        // Split into chunks that stay within the bind parameter limit
        if (_tmpMap.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            var _tmpInnerMap: LongKeyedMap = LongKeyedMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            // With a limit of 999 and 2,100 keys, full batches of 999 and 999 go out inside the
            // loop and the last 102 go out after it. The sub-maps hold the caller's own lists, so
            // rows land in the original map.
            var _tmpIndex = 0
            var _tmpIndex2 = 0
            val _limit: Int = _tmpMap.size()
            while (_tmpIndex2 < _limit) {
                _tmpInnerMap.put(
                    _tmpMap.keyAt(_tmpIndex2),
                    (_tmpMap.valueAt(_tmpIndex2)) as ArrayList<CityEntity>
                )
                _tmpIndex2++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadCitiesByCountries(_tmpInnerMap)
                    _tmpInnerMap = LongKeyedMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                loadCitiesByCountries(_tmpInnerMap)
            }
            return
        }
        // This column order fixes the cursor positions 0 to 4 that are read below.
        val _stringBuilder = StringHelpers.builderOf("SELECT `id`,`title`,`nativeName`,`selected`,`country` FROM `city` WHERE `country` IN (")

        val _inputSize: Int = _tmpMap.size()

        // One placeholder per key, each bound below to that key starting at bind index 1, in map
        // order.
        SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: BoundQuery = QueryPool.acquire(_inputSize, _sql)
        var _argIndex = 1

        for (_tmpIndex in 0..<_tmpMap.size()) {
            _stmt.bindLong(_argIndex, _tmpMap.keyAt(_tmpIndex))
            _argIndex++
        }
        val _cursor: Cursor = QueryRunner.query(database, _stmt, false)
        try {
            // Get the index of the 'country' column in the result table
            val _itemKeyIndex: Int =
                CursorColumns.columnIndexOf(_cursor, "country")
            // If the country column is missing, no list is filled, but the finally block still
            // closes the cursor.
            if (_itemKeyIndex == -1) {
                return
            }

            // Populate the map with cities from the result table
            while (_cursor.moveToNext()) {

                // Add the city to the list of its country, if that country was requested
                val cityKey: Long = _cursor.getLong(_itemKeyIndex)

                // Rows whose country is not a key in the map are skipped. Matching rows are
                // appended, not deduplicated.
                val cityList: ArrayList<CityEntity>? = _tmpMap.get(cityKey) as ArrayList<CityEntity>?

                if(cityList != null){
                    // Reads by position, matching the SELECT column order; selected is true for
                    // any non-zero integer.
                    val tmpCity = CityEntity(
                        title = _cursor.getString(1),
                        id = _cursor.getInt(0),
                        nativeName = _cursor.getString(2),
                        selected = _cursor.getInt(3) != 0,
                        country = _cursor.getInt(4)
                    )
                    cityList.add(tmpCity)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    // The selected (or unselected) city, again each time the city table changes
    @Suppress("UNCHECKED_CAST")
    fun selectedCity(selected: Boolean): LiveData<CityEntity?> {
        // Room stores a Boolean as an integer, so selected is bound as 1 or 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM city WHERE selected =?", 1)
        query.bindLong(1, if (selected) 1L else 0L)
        // Room re-runs CityQueryCallable in mode 1 when the city table changes, outside a
        // transaction because inTransaction is false; the result is cast without a check.
        return database.invalidationTracker.createLiveData(arrayOf("city"), false, CityQueryCallable(this, query, 1)) as LiveData<CityEntity?>
    }

    // The explore cities as ExploreCityRepository stores and reads them: the countries (groups), their cities, the count
    // of countries, and the selection cleared
    suspend fun insertGroups(groups: List<CountryEntity>) =
        RoomDbUtil.execute(database, Callable { database.runInTransaction { countryInsertAdapter.insert(groups) } })

    /**
     * Each list is inserted in its own transaction, so an exception rolls back the whole list.
     */
    suspend fun insertCities(cities: List<CityEntity>) =
        RoomDbUtil.execute(database, Callable { database.runInTransaction { cityInsertAdapter.insert(cities) } })

    suspend fun countCountry(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM country", 0)
        // A null result from mode 3 becomes 0.
        return RoomDbUtil.execute(database, false, CancellationSignal(), CityQueryCallable(this, query, 3)) as Int? ?: 0
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getCountries(): List<CountryCities> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM country", 0)
        // Mode 4 of CityQueryCallable builds the CountryCities list, cast without a check; unlike
        // countCountry, this call passes true as RoomDbUtil's second argument.
        return RoomDbUtil.execute(database, true, CancellationSignal(), CityQueryCallable(this, query, 4)) as List<CountryCities>
    }

    suspend fun clearCities(): Int = RoomDbUtil.execute(database, Callable {
        // The statement from cityUpdateAdapter.a() gets F(1, 0L) and F(2, 1L), and the finally
        // block hands it to cityUpdateAdapter.g whether or not the transaction throws.
        val statement = cityUpdateAdapter.a()
        statement.F(1, 0L)
        statement.F(2, 1L)
        try {
            database.runInTransaction<Int> { statement.s() }
        } finally {
            cityUpdateAdapter.g(statement)
        }
    })
}
