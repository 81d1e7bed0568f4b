/*
 * Batches several RateObject entries into one request under the rates list.
 */
package com.fenvatia.component.metric.data.remote.model

data class RateRequest(
    val rates: List<RateObject>
)
