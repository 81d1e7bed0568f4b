/*
 * Wraps a single Voucher model in a data class, which gives it value equality and copy.
 */
package app.feed

import cloud.fenvatia.database.feed.model.Voucher

data class VoucherEntity (
        val voucher: Voucher
)
