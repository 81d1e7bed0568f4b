/*
 * Request body with an Int bookmark flag, written by Gson under the key isBookmark.
 */
package com.fenvatia.component.metric.data.remote.model

import com.google.gson.annotations.SerializedName

data class BookmarkUpdateRequest(
    @SerializedName("isBookmark")
    val isBookmark: Int
)
