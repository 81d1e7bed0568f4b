/*
 * Groups a poll's options with its type, whether the user has voted and an optional end date and
 * time zone, read from the JSON keys named in the annotations.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

import com.google.gson.annotations.SerializedName

data class Poll(
    @SerializedName("hasVoted") val hasVoted: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("endDateTimeZone") val endDateTimeZone: String?,
    @SerializedName("options") val options: List<Option>
)
