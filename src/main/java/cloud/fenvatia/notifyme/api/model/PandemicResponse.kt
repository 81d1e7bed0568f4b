package cloud.fenvatia.notifyme.api.model

data class PandemicResponse(
    val placeId:Int,
    val date:String,
    val symptom_data: FormDataResponse?
)
