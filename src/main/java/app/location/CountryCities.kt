/*
 * Pairs one country with the mutable list of its cities.
 */
package app.location

import java.util.ArrayList

data class CountryCities constructor(val country: CountryEntity, val cities: ArrayList<CityEntity>)
