/*
 * Carries a three-part message, the first part nullable, as an edit-profile UI event.
 */
package app.account

data class Alert(val data: Triple<String?, String, String>) : EditProfileUiEvent()
