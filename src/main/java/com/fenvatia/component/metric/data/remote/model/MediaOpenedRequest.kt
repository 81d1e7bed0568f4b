package com.fenvatia.component.metric.data.remote.model

// Media Opened
data class MediaOpenedRequest(
    val openedFrom: Int
)
