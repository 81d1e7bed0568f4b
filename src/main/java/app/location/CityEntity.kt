/*
 * Room row for the city table, keyed by id; the secondary constructor takes title before id and
 * sets country to -1.
 */
package app.location

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city")
data class CityEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val nativeName: String,
    val selected: Boolean,
    val country: Int
){
    constructor(title: String, id: Int, selected: Boolean = false) :
            this(id, title, "", selected, -1)
}
