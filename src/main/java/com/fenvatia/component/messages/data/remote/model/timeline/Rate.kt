/*
 * Holds a rating's optional star count, message and creation time string.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Rate(
    val star: Int?,
    val message: String?,
    val createdAt: String?
)
