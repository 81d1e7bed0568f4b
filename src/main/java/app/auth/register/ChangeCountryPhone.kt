/*
 * Register action carrying a selected country's name code and country code.
 */
package app.auth.register

data class ChangeCountryPhone(
    val countryNameCode: String,
    val countryCode: String,
) : RegisterAction()
