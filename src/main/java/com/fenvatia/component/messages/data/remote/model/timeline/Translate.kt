/*
 * Holds one language's translated texts and audio details; only languageName and isTtsEnabled
 * cannot be null.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Translate(
    val languageId: Int?,
    val title: String?,
    val body: String?,
    var previewBody: String?,
    val description: String?,
    val voucherTitle: String?,
    val voucherDescription: String?,
    val audioUrl: String?,
    val languageName: String,
    val isTtsEnabled: Boolean,
    val publicLink: String?,
    val audioDuration: String?,
    val cancelReason: String?,
    val translationProvider: String?= ""
)
