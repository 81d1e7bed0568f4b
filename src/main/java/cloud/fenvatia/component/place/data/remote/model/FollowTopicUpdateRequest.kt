package cloud.fenvatia.component.place.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * 话题关注更新请求模型
 */
data class FollowTopicUpdateRequest(
    @SerializedName("status")
    val status: Int,
    @SerializedName("source")
    val source: Int = 4
)
