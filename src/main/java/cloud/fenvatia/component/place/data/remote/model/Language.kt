package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/** The language a place's texts come in (PlaceResponse.language). */
data class Language(@SerializedName("code") val code: String?)
