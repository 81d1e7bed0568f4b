package com.fenvatia.component.metric.data.remote.model

// Delivered
data class DeliveredRequest(
    val status: Int
)
