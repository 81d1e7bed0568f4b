/*
 * One beacon entry for a JSON request, where beaconPhysicalId is written under the key "id" and
 * range under "range".
 */
package cloud.fenvatia.notifyme.api.model

import com.google.gson.annotations.SerializedName

data class BeaconDataRequest(
    @SerializedName("id")
    val beaconPhysicalId: String,
    @SerializedName("range")
    val range: Int
)
