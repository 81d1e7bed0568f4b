/*
 * Holds the localized string provider used to look up resource strings.
 */
package app.voucher.details

import app.feed.click.LocalizedStrings

class VoucherUiMapper(
    val resourceProvider: LocalizedStrings
)
