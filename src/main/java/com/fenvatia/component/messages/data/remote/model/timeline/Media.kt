/*
 * Timeline media with a required type string, an optional url and an optional list of Image, plus
 * nullable file name, size, thumbnail and dimension fields with the same names and types as in
 * Image.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Media(
    val type: String,
    val url: String?,
    val images: List<Image>?,
    val fileName: String?,
    val fileSize: String?,
    val thumbnailUrl: String?,
    val imageHeight: Long?,
    val imageWidth: Long?
)
