package city

import types.CityItemType

/**
 * A row of the city selection list: a country header ([title]) or a city ([id], [name], the other-language
 * [displayName] under it); id -1 is the current location and -2 all cities.
 */
data class CityItem(
    val title: String? = null,
    val id: Int = 0,
    val type: Int = CityItemType.COUNTRY.type,
    val name: String? = null,
    val displayName: String? = null,
    var isSelected: Boolean = false,
) {
    /** R8's constructor for the default arguments ([defaults] marks them); the values given are used as they are. */
    @Suppress("UNUSED_PARAMETER")
    constructor(title: String?, id: Int, type: Int, name: String?, displayName: String?, isSelected: Boolean, defaults: Int) :
        this(title, id, type, name, displayName, isSelected)

    // the names the list adapter reads
    val countryName: String? get() = title
    val cityName: String? get() = name
    val subtitle: String? get() = displayName
    val selected: Boolean get() = isSelected
}
