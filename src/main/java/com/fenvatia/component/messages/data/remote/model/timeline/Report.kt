/*
 * Holds one report entry; every field is nullable, so callers must handle missing values.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Report(
    val type: Int?,
    val message: String?,
    val createdAt: String?
)
