/*
 * Immutable voucher record: the original text is never null, while the translation, the used,
 * saved and rejected dates and the voucher code may be null.
 */
package com.fenvatia.component.messages.data.remote.model.timeline

data class Voucher(
    val id: Int,
    val theme: Int,
    val start: String,
    val end: String,
    val translate: VoucherTranslate?,
    val original: VoucherOriginal,
    val isUsed: Boolean,
    val alertId: Int,
    val voucherQrUrl: String,
    val useLimit: Int,
    val isCanceled: Boolean,
    val useCount: Int,
    val usedDate: String?,
    val savedDate: String?,
    val rejectedDate: String?,
    val voucherCode: String?
)
