package app.privacy

import com.google.gson.annotations.SerializedName

// Body of PATCH v1.1/profile that only sets whether the contacts are hidden (1) or shown (0)
data class ContactVisibilityRequest(
    @SerializedName("hideContacts") val hideContact: Int
)
