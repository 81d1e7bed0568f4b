/*
 * Gson model for one category group; the icon may be null when it is absent.
 */
package com.fenvatia.component.category.data.remote.model

import com.google.gson.annotations.SerializedName

data class GroupResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("icon")
    val icon: String?,
)
