/*
 * Pairs a place id and date string with optional symptom FormData.
 */
package cloud.fenvatia.notifyme.api.model

import pandemic.FormData as FormDataResponse

data class PandemicResponse(
    val placeId:Int,
    val date:String,
    val symptom_data: FormDataResponse?
)
