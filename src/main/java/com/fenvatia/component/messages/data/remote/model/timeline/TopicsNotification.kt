/*
 * Holds a topic notification's name, description and creation time, all non-null.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class TopicsNotification(
    val name: String,
    val description: String,
    val createdAt: String
)
