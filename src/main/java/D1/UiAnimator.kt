// App code that R8 moved into the library package D1: how the profile form shows the state of its email and
// phone entries (the entry's error background and the hint label below them).
package D1

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cloud.fenvatia.notifyme.R
import com.hbb20.CountryCodePicker
import O4.PhoneNumberValidator
import profile.PhoneValidationLambda

object UiAnimator {
    /** The entry's background: the error one when [isError]. */
    @JvmStatic
    fun setInputState(input: EditText, isError: Boolean) {
        input.background = ContextCompat.getDrawable(
            input.context, if (isError) R.drawable.edit_text_bg_error else R.drawable.bg_edit_text_round_6_gray
        )
    }

    /** Shows the hint label while [visible]. */
    @JvmStatic
    fun setLabelState(label: TextView, visible: Boolean) {
        label.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Marks [input] (holding [phone]) wrong, with the hint, unless [phone] is a valid number of the picked country. */
    @JvmStatic
    fun validatePhoneInput(input: EditText, label: TextView, other: EditText, phone: String, picker: CountryCodePicker) {
        val wrong = PhoneNumberValidator.validateNumber(picker.context, phone, picker.selectedCountryNameCode).first
        setInputState(input, wrong)
        setLabelState(label, wrong)
    }

    /** The phone entry changed: the email entry is checked again, then the number (see [PhoneValidationLambda]). */
    @JvmStatic
    fun onPhoneInputChanged(emailInput: AppCompatEditText, label: AppCompatTextView, phoneInput: AppCompatEditText, phone: String, picker: CountryCodePicker) {
        PhoneNumberValidator.checkEmail(
            emailInput.text.toString(),
            PhoneValidationLambda(emailInput, label, picker, phone, phoneInput)
        )
    }
}
