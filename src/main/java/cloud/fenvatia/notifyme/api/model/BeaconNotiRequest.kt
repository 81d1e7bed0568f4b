/*
 * Request body that sends a list of beacon entries under the JSON key "beaconPhysicals".
 */
package cloud.fenvatia.notifyme.api.model

import com.google.gson.annotations.SerializedName

data class BeaconNotiRequest(
    @SerializedName("beaconPhysicals")
    val beaconPhysicals: List<BeaconDataRequest>
)
