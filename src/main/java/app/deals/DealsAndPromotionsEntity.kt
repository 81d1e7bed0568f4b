/*
 * Holds one saved voucher for display: the place it belongs to, its validity window, code and QR
 * link, use and cancel state, and the original voucher content with an optional translated form.
 * Nullable fields (logo, used and rejected dates, translation) may be absent.
 */
package app.deals

import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate

/**
 * Being a data class, equality, hashing and copy are generated from all nineteen constructor
 * properties.
 */
data class DealsAndPromotionsEntity(val voucherId: Int,
                                    val placeId: Int,
                                    val placeName: String,
                                    val placeLogo: String?,
                                    val theme: Int,
                                    val dateStart: Long,
                                    val dateEnd: Long,
                                    val voucherCode: String,
                                    val isUsed: Boolean,
                                    val usedDate: Long?,
                                    val savedDate: Long,
                                    val rejectedDate: Long?,
                                    val voucherQrUrl: String,
                                    val isCanceled: Boolean,
                                    val useLimit: Int,
                                    val useCount: Int,
                                    val alertId: Int,
                                    val original : VoucherOriginal,
                                    val translate: VoucherTranslate?)
