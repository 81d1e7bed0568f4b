package com.fenvatia.component.metric.data.remote.model

// Open Feed
data class OpenFeedRequest(
    val openedFrom: Int
)
