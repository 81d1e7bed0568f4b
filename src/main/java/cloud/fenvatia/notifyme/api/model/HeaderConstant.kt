/*
 * Shared constants: a device type, three full header lines and two bare key names.
 */
package cloud.fenvatia.notifyme.api.model

const val Device_Type = "android"

const val KEY_NO_Cache_Control = "Cache-Control: no-cache"
const val KEY_Post_Content_Type = "Content-Type: application/json"
const val KEY_Accept = "Accept: application/json"
const val KEY_Authorization = "Authorization"
const val Key_Registration_id = "registration_id"
