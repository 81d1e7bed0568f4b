/*
 * Pairs a date, kept as plain text, with a symptoms model.
 */
package cloud.fenvatia.notifyme.api.model

data class SymptomsRequest(
    val date: String,
    val symptoms: SymptomsRequestModel
)
