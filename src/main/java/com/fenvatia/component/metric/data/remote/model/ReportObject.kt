/*
 * One report entry keyed by historyId; type and message may each be null.
 */
package com.fenvatia.component.metric.data.remote.model

data class ReportObject(
    val historyId: Int,
    val type: Int?,
    val message: String?
)
