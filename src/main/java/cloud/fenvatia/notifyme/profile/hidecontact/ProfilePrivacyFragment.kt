/*
 * Hosts the hide-contact switch in a fragment. The view model's hidden state drives the switch,
 * taps on the second layout toggle that state, and errors appear as toasts. The binding exists
 * only between onCreateView and onDestroyView and is null outside that span, so the observers
 * reach views through safe calls.
 */
package cloud.fenvatia.notifyme.profile.hidecontact

import app.ui.binding.SwitchSettingsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.ui.base2.ViewModelFragment
import app.privacy.PrivacyViewModel
import alerts.observeLiveData

class ProfilePrivacyFragment : ViewModelFragment<PrivacyViewModel>() {
    var binding: SwitchSettingsBinding? = null

    override fun getViewModelClass(): Class<PrivacyViewModel> = PrivacyViewModel::class.java


    /**
     * The click listener is attached only if binding is already set when this runs; if binding is
     * still null, no listener is set and taps on the second layout do nothing.
     */
    override fun observeViewModel(viewModel: PrivacyViewModel) {
        observeLiveData(viewModel.lazyErrorMessage, this) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
            // Keep the switch in sync with the hidden-contact state
        observeLiveData(viewModel.hideContactLiveData, this) { hidden ->
            binding?.switchButtonHideContact?.isChecked = hidden
        }

            // Handle second layout click events if binding is available
            binding?.secondLayout?.setOnClickListener { viewModel.toggleState() }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchSettingsBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so !! cannot throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Set to null so the observers, which are tied to the fragment rather than its view, skip
        // the views of the destroyed layout.
        binding = null
        super.onDestroyView()
    }
}
