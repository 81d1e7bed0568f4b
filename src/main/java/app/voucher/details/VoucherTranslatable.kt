/*
 * Holds original and translated voucher text plus two flags, and derives the displayed content
 * once, in init. Changing what is shown therefore means building a new instance, as
 * ToggleTranslation in VoucherStateHandler does. Equality and hashing use only the four
 * constructor fields.
 */
package app.voucher.details

class VoucherTranslatable(
    val translated: VoucherTextContent,
    val original: VoucherTextContent,
    val isShowTranslate: Boolean,
    val isTranslated: Boolean
) {
    /**
     * Derived from the constructor fields, so equals and hashCode leave it out.
     */
    val content: VoucherContentType

    init {
        // isShowTranslate picks which side supplies the title, body and language together.
        val currentTitle = if (isShowTranslate) translated.title else original.title
        val currentBody = if (isShowTranslate) translated.body else original.body
        val currentLang = if (isShowTranslate) translated.languageId else original.languageId

        // Content is empty only when both title and body are empty. For example, showing a
        // translation whose title and body are blank gives EmptyVoucherContent even if the
        // original has text.
        val isEmpty = currentTitle.isEmpty() && currentBody.isEmpty()

        content = if (isEmpty) {
            EmptyVoucherContent
        } else {
            // An untranslated voucher gets NoTranslation whatever the flag. Otherwise, showing the
            // translation offers a tap back to the original, and showing the original offers a tap
            // to the translation.
            val type = when {
                !isTranslated -> TranslateMode.NoTranslation
                isShowTranslate -> TranslateMode.TapToShowOrignal
                else -> TranslateMode.TapToShowTranslation
            }
            VoucherContent(currentTitle, currentBody, currentLang, type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherTranslatable) return false
        if (translated != other.translated) return false
        if (original != other.original) return false
        if (isShowTranslate != other.isShowTranslate) return false
        if (isTranslated != other.isTranslated) return false
        return true
    }

    override fun hashCode(): Int {
        var result = translated.hashCode()
        result = 31 * result + original.hashCode()
        result = 31 * result + (if (isShowTranslate) 1 else 0)
        result = 31 * result + (if (isTranslated) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VoucherTranslatable(translated=$translated, original=$original, isShowTranslate=$isShowTranslate, isTranslated=$isTranslated)"
    }
}
