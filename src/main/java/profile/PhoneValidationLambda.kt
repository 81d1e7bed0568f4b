/*
 * Reacts to a Boolean outcome by updating an input field, its hint label and a phone field through
 * UiAnimator, in one of two modes. Both secondary constructors take the same types. If the third
 * argument is the phone EditText, the mode is kind 0. If it is the CountryCodePicker, the mode is
 * kind 1. So argument order alone picks the behaviour. The String held as phone is only read,
 * never edited.
 */
package profile

import D1.UiAnimator
import O4.PhoneNumberValidator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cloud.fenvatia.notifyme.R
import com.hbb20.CountryCodePicker

class PhoneValidationLambda(
    private val kind: Int,
    private val allowNewImageInput: AppCompatEditText,
    private val hintLabel: AppCompatTextView,
    private val countryCodePicker: CountryCodePicker,
    private val phone: String,
    private val allowPhoneInputEdit: AppCompatEditText,
) : (Boolean) -> Unit {
    constructor(
        allowNewImageInput: AppCompatEditText,
        hintLabel: AppCompatTextView,
        allowPhoneInputEdit: AppCompatEditText,
        phone: String,
        countryCodePicker: CountryCodePicker,
    ) : this(
        0, allowNewImageInput, hintLabel, countryCodePicker, phone, allowPhoneInputEdit
    )

    constructor(
        allowNewImageInput: AppCompatEditText,
        hintLabel: AppCompatTextView,
        countryCodePicker: CountryCodePicker,
        phone: String,
        allowPhoneInputEdit: AppCompatEditText,
    ) : this(
        1, allowNewImageInput, hintLabel, countryCodePicker, phone, allowPhoneInputEdit
    )

    override fun invoke(arg: Boolean) {
        when {
            // Kind 1: true passes false to both the field and label state, and false hands every
            // field to validatePhoneInput.
            kind != 0 -> {
                if (arg) {
                    UiAnimator.setInputState(
                        allowNewImageInput, false,
                    )
                    UiAnimator.setLabelState(hintLabel, false)
                } else UiAnimator.validatePhoneInput(
                    allowNewImageInput,
                    hintLabel,
                    allowPhoneInputEdit,
                    phone,
                    countryCodePicker,
                )
            }

            // Kind 0 with true resets the field and label, and also resets the phone field when it
            // holds no text.
            arg -> {
                UiAnimator.setInputState(
                    allowNewImageInput, false,
                )
                UiAnimator.setLabelState(hintLabel, false)
                val length = allowPhoneInputEdit.text.toString().length
                if (length == 0) UiAnimator.setInputState(
                    allowPhoneInputEdit, false,
                )
            }

            else -> {
                // A non-empty phone string passes true to the field and label. Otherwise the phone
                // field's text is checked against the picker's selected country code. When the
                // pair's first value is true, the field gets the error background, or no
                // background if it has no context.
                if (phone.isNotEmpty()) {
                    UiAnimator.setInputState(
                        allowNewImageInput, true,
                    )
                    UiAnimator.setLabelState(
                        hintLabel,
                        true
                    )
                } else {
                    if (PhoneNumberValidator.validateNumber(
                            countryCodePicker.context,
                            allowPhoneInputEdit.text.toString(),
                            countryCodePicker.selectedCountryNameCode
                        )
                            .first
                    ) {
                        val context = allowNewImageInput.context
                        allowNewImageInput.background = if (context != null) ContextCompat.getDrawable(
                            context, R.drawable.edit_text_bg_error
                        ) else null
                    }
                }
                // Whichever branch ran above, any text in the phone field is revalidated, with the
                // phone field and the other field swapped relative to the kind 1 call.
                val length = allowPhoneInputEdit.text.toString().length
                if (length > 0) UiAnimator.validatePhoneInput(
                    allowPhoneInputEdit,
                    hintLabel,
                    allowNewImageInput,
                    allowPhoneInputEdit.text.toString(),
                    countryCodePicker,
                )
            }
        }
    }
}
