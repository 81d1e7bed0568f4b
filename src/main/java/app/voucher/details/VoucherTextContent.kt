/*
 * Holds one language's voucher title and body with its language id, compared by all three fields.
 * VoucherTranslatable keeps one for the original and one for the translation.
 */
package app.voucher.details

class VoucherTextContent(
    val languageId: Int,
    val title: String,
    val body: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherTextContent) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (languageId != other.languageId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds title, body, then languageId, matching the fields that equals compares.
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + languageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherTexContent(title=$title, body=$body, languageId=$languageId)"
    }
}
