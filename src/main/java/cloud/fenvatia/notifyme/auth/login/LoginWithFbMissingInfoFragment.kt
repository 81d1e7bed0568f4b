/*
 * Runs a form that asks for a phone number with a country code and an email, and validates both
 * fields as the user types. When the view model is ready, bindViewModel wires the continue button,
 * the country picker and the back arrow, chooses a starting country and attaches a validator to
 * each text field. The binding exists only between onCreateView and onDestroyView, so every use of
 * it goes through a null check. isInputValid gets the email result through a flag that its
 * callback sets.
 */
package cloud.fenvatia.notifyme.auth.login

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base2.ViewModelFragment
import app.ui.binding.FragmentLoginWithFbMissingInfoBinding as ItemBaseBinding
import di.AuthStore
import javax.inject.Inject
import profile.ValidationDispatchLambda
import app.registration.RegistrationViewModel
import app.ui.search.UiUtils
import app.bootstrap.PhoneNumberValidator
import sheet.OptionSheetDialog
import kotlin.jvm.internal.Ref
import login.ActionDispatcher
import login.EmailValidationCallback
import login.MissingInfoClickListener

class LoginWithFbMissingInfoFragment : ViewModelFragment<RegistrationViewModel>() {

    @Inject
    lateinit var viewModelFactory: AuthStore

    /**
     * Null before onCreateView and after onDestroyView; the ?. reads elsewhere do nothing outside
     * that window.
     */
    var binding: ItemBaseBinding? = null

    /** The progress sheet while the sign-up is checked (MissingInfoClickListener shows it, the result lambdas dismiss it). */
    var dialog: OptionSheetDialog? = null
    /**
     * Read-only alias of dialog.
     */
    val loadingDialog: OptionSheetDialog? get() = dialog

    /** The sign-up form's flag in the place where RegisterCallback 0 passes [isInputValid]. */
    fun isOptedIn(): Boolean = isInputValid()

    fun isInputValid(): Boolean {
        // Starts false. The method returns true only if EmailValidationCallback sets the flag
        // before checkEmail returns, because the value is read straight after the call.
        val isValid = Ref.BooleanRef()
        // The email is trimmed first, so leading or trailing spaces do not affect the check.
        O4.PhoneNumberValidator.checkEmail(binding?.etEmail?.text?.trim().toString(), EmailValidationCallback(isValid, this))
        return isValid.element
    }


    /** Runs [action] with the view model once it is there (the continue path's RegisterCallback). */
    fun bindViewModel(action: (RegistrationViewModel) -> Unit) = whenViewModelReady(action)

    /**
     * Tells the base fragment which view model type to create and pass to bindViewModel.
     */
    override fun getViewModelClass(): Class<RegistrationViewModel> = RegistrationViewModel::class.java

    override fun bindViewModel(viewModel: RegistrationViewModel) {
        binding?.apply {
            tvContinue.setOnClickListener(MissingInfoClickListener(this@LoginWithFbMissingInfoFragment, 1))
            ccpCode.setOnCountryChangeListener(ActionDispatcher(this@LoginWithFbMissingInfoFragment, 0))
            ivBack.setOnClickListener { activity?.onBackPressed() }
            // Fall back to the network country, then the system locale, when the picker detects none
            val context = requireContext()
            // Runs only when both picker detections return false. The telephony ISO code is used
            // only when it is non-empty.
            if (!ccpCode.detectSIMCountry(false) && !ccpCode.detectNetworkCountry(false)) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkCountry = telephonyManager.networkCountryIso
                if (networkCountry.isNotEmpty()) {
                    ccpCode.setCountryForNameCode(networkCountry)
                } else {
                    ccpCode.setCountryForNameCode(Resources.getSystem().configuration.locales[0].country)
                }
            }
            // Both fields get a ValidationDispatchLambda built from the same four views. Only the
            // last argument differs: 0 for the phone field and 1 for the email field.
            UiUtils.addAfterTextChangedListener(
                    etPhone,
                    ValidationDispatchLambda(etPhone, etEmail, ccpCode, tvContinue, 0)
            )
            UiUtils.addAfterTextChangedListener(
                    etEmail,
                    ValidationDispatchLambda(etPhone, etEmail, ccpCode, tvContinue, 1)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ItemBaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

}
