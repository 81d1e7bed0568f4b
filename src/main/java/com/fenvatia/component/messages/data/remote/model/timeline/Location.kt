/*
 * Timeline location in which the name, address and Float latitude and longitude are all nullable,
 * so any of them may be absent.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Location(
    val name: String?,
    val address: String?,
    val latitude: Float?,
    val longitude: Float?
)
