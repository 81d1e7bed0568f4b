/*
 * Profile event carrying a country name code together with a country code.
 */
package app.account

data class ChangeCountryPhone(val countryNameCode: String, val countryCode: String) : ProfileEvent()
