/*
 * Serializes through Gson to a body with source fixed at 4.
 */
package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

class SubscribePlaceRequest {
    @SerializedName("source")
    val source: Int = 4
}
