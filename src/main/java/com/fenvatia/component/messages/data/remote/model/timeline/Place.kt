/*
 * Describes a place with its subscription flag and optional info and location.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Place(
    val id: Int,
    val name: String,
    val isSubscribed: Boolean,
    val info: Info?,
    val location: Location?
)
