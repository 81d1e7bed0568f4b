/*
 * Pairs a language id with a title, with JSON keys mapped through Gson.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("lngId")
    val lngId: Int,
    @SerializedName("title")
    val title: String
)
