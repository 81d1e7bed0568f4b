/*
 * UI event describing an error dialog: cancelable flag, title and message string resources.
 */
package app.sociallogin.ui

internal data class Error(val data: Triple<Boolean, Int, Int>) : UiEvent()
