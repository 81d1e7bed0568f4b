/*
 * One rating entry keyed by historyId; star and message may each be null.
 */
package com.fenvatia.component.metric.data.remote.model

data class RateObject(
    val historyId: Int,
    val star: Int?,
    val message: String?
)
