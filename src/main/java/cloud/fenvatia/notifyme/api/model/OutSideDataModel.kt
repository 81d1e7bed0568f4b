/*
 * Groups gender, birth date and occupation id, all as non-null strings.
 */
package cloud.fenvatia.notifyme.api.model

data class OutSideDataModel(val gender: String, val birth_date: String, val occupation_id: String) {
}
