package com.fenvatia.component.metric.data.remote.model

// Like
data class LikeRequest(
    val historyIds: List<Int>
)
