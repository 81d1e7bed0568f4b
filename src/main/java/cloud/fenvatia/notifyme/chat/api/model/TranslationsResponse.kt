/*
 * Holds the text for one language, keyed by a numeric language id: a required title and a voucher
 * title that may be null.
 */
package cloud.fenvatia.notifyme.chat.api.model

data class TranslationsResponse(val language_id: Int, val title: String, val voucher_title: String?)
