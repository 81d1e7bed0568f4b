/*
 * Timeline info pairing an optional logo string with a required Category.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Info(
    val logo: String?,
    val category: Category
)
