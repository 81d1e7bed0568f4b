/*
 * Immutable data pair of a city's numeric id and display name.
 */
package app.city

data class CityDto(val cityId : Int, val cityName: String)
