/*
 * Batches several ReportObject entries into one request under the reports list.
 */
package com.fenvatia.component.metric.data.remote.model

data class ReportRequest(
    val reports: List<ReportObject>
)
