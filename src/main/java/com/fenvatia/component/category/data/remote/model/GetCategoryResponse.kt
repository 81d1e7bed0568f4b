/*
 * Gson model for one response that holds both the lists of groups and categories.
 */
package com.fenvatia.component.category.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetCategoryResponse(
    @SerializedName("groups")
    val groups: List<GroupResponse>,

    @SerializedName("categories")
    val categories: List<CategoryResponse>,
)
