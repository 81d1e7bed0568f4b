/*
 * Holds a request body of nullable integer fields, one per symptom plus status and
 * when_it_started; any field may be sent as null.
 */
package cloud.fenvatia.notifyme.api.model

data class SymptomsRequestModel(
    val bluish: Int?,
    val breathing: Int?,
    val chest_pain: Int?,
    val chills: Int?,
    val diarrhoea: Int?,
    val fever: Int?,
    val headache: Int?,
    val muscle_pain: Int?,
    val no_smell: Int?,
    val other: Int?,
    val status: Int?,
    val tiredness: Int?,
    val when_it_started: Int?

)
