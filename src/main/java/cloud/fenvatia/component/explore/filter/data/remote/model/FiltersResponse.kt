package cloud.fenvatia.component.explore.filter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 筛选选项响应模型
 * 用于解析API返回的筛选数据
 */
data class FiltersResponse(
    @SerializedName("groups")
    val groups: List<GroupResponse>,
    
    @SerializedName("categories")
    val categories: List<CategoryResponse>
)
