/*
 * Holds one poll choice as Gson reads it from the named JSON keys, pairing its origin text with a
 * translation, an optional image and its vote percentage.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id") val id: Int,
    @SerializedName("imageURL") val imageURL: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean,
    @SerializedName("origin") val origin: Translation,
    @SerializedName("translation") val translation: Translation,
    @SerializedName("votePercentage") val votePercentage: Int
)
