/*
 * Timeline category with a numeric id plus name, label and icon strings, none of which are
 * nullable.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Category(
    val id: Int,
    val name: String,
    val label: String,
    val icon: String
)
