/*
 * Voucher text in its source language; every field except languageId may be null.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class VoucherOriginal(
    val title: String?,
    val body: String?,
    val description: String?,
    val languageId: Int,
    val languageName: String?
)
