package cloud.fenvatia.component.explore.filter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 分类响应模型
 * 用于解析API返回的分类数据
 */
data class CategoryResponse(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("title")
    val title: String,
    
    @SerializedName("groupId")
    val groupId: Int
)
