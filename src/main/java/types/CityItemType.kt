package types

/** The rows of the city selection list: a country header or a city. */
enum class CityItemType(val type: Int) {
    COUNTRY(0),
    CITY(1)
}
