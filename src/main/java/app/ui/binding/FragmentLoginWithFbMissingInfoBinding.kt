package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import com.hbb20.CountryCodePicker

// Binding of res/layout/fragment_login_with_fb_missing_info.xml (LoginWithFbMissingInfoFragment): the e-mail or phone
// that a social sign-up lacks. The login lambdas read the same views under R8's merged binding names (rootLayout,
// footerView, contentView, tag, countryCodePicker).
class FragmentLoginWithFbMissingInfoBinding(private val rootView: ViewGroup) : ViewBinding {
    override fun getRoot(): View = rootView

    val etEmail: AppCompatEditText = rootView.findViewById(R.id.etEmail)
    val etPhone: AppCompatEditText = rootView.findViewById(R.id.etPhone)
    val ccpCode: CountryCodePicker = rootView.findViewById(R.id.ccpCode)
    val tvContinue: AppCompatTextView = rootView.findViewById(R.id.tvContinue)
    val ivBack: View = rootView.findViewById(R.id.ivBack)

    val rootLayout: View get() = etEmail
    val footerView: View get() = etPhone
    val contentView: View get() = ccpCode
    val tag: View get() = tvContinue
    val countryCodePicker: CountryCodePicker get() = ccpCode

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLoginWithFbMissingInfoBinding =
            FragmentLoginWithFbMissingInfoBinding(inflater.inflate(R.layout.fragment_login_with_fb_missing_info, parent, attachToParent) as ViewGroup)
    }
}
