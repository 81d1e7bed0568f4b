/*
 * Timeline image in which only id and url are required; the thumbnail, file name, Long dimensions
 * and String file size may be null.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Image(
    val id: Int,
    val url: String,
    val thumbnailUrl: String?,
    val fileName: String?,
    val imageHeight: Long?,
    val imageWidth: Long?,
    val fileSize: String?
)
