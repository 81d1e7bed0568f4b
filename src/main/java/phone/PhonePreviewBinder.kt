package phone

import D1.UiAnimator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.hbb20.CountryCodePicker

/**
 * The missing-info screen's country changed (login.ActionDispatcher's country listener): the e-mail and the phone
 * number are checked again, as [UiAnimator.onPhoneInputChanged] does when the number is edited.
 */
object PhonePreviewBinder {
    @JvmStatic
    fun bindPreviewText(email: AppCompatEditText?, label: AppCompatTextView?, phoneInput: AppCompatEditText?, phone: String, picker: CountryCodePicker?) {
        if (email != null && label != null && phoneInput != null && picker != null) {
            UiAnimator.onPhoneInputChanged(email, label, phoneInput, phone, picker)
        }
    }
}
