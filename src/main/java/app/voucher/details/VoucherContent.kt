/*
 * Holds the voucher text to display, with its language id and translation mode.
 * VoucherTranslatable picks it as the non-empty VoucherContentType when the chosen title or body
 * has text, and equality compares all four fields.
 */
package app.voucher.details

class VoucherContent(
    val title: String,
    val body: String,
    val languageId: Int,
    val type: TranslateMode
) : VoucherContentType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherContent) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (languageId != other.languageId) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals checks them, multiplying by 31 at each
        // step.
        var result = title.hashCode()
        result = 31 * result + this.body.hashCode()
        result = 31 * result + languageId.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherContent(title=$title, body=$body, languageId=$languageId, type=$type)"
    }
}
