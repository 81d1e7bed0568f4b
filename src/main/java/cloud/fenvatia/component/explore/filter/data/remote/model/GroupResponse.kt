package cloud.fenvatia.component.explore.filter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 分类组响应模型
 * 用于解析API返回的分类组数据
 */
data class GroupResponse(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("title")
    val title: String,
    
    @SerializedName("icon")
    val icon: String?
)
