/*
 * Holds the validity label and date-range text; VoucherStateHandler builds it from the formatted
 * start and end dates. Equality compares both strings.
 */
package app.voucher.details

class VoucherValidation(
    val validForm: String,
    val validDate: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherValidation) return false
        if (validForm != other.validForm) return false
        if (validDate != other.validDate) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds validForm, then validDate, with a factor of 31.
        var result = validForm.hashCode()
        result = 31 * result + validDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoucherValidation(validForm=$validForm, validDate=$validDate)"
    }
}
