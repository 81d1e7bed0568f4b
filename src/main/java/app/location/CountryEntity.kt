/*
 * Room row for the country table: an id primary key and a title.
 */
package app.location

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "country")
data class CountryEntity (
    @PrimaryKey
    val id: Int,
    val title: String
)
