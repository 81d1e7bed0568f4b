package cloud.fenvatia.notifyme.features.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deleteaccount.DeleteAccountViewModel
import app.navigation4.ActivityNavigator
import app.prompt.InfoDialogFragment
import app.ui.base2.ViewModelFragment
import app.ui.binding.FragmentDeleteAccountBinding
import cloud.fenvatia.notifyme.R
import feed.poll.view.DialogButtonListener
import javax.inject.Inject

/**
 * The setting's delete-account page: the user types their password and taps delete; the warning dialog's delete button
 * (DialogButtonListener 2) shows the progress sheet and runs DeleteAccountLambda on the view model, whose result
 * leads back to sign-in (FromDeleteAccountToAuth) or shows why it failed.
 */
class DeleteAccountFragment : ViewModelFragment<DeleteAccountViewModel>() {
    @Inject
    lateinit var navigationController: ActivityNavigator

    var binding: FragmentDeleteAccountBinding? = null

    override fun getViewModelClass(): Class<DeleteAccountViewModel> = DeleteAccountViewModel::class.java

    /** Runs [action] with the view model once it exists. */
    fun execute(action: (DeleteAccountViewModel) -> Unit) = whenViewModelReady(action)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.btnDeleteAccount.setOnClickListener {
            InfoDialogFragment().apply {
                primaryText = R.string.warning_delete_account
                secondaryText = R.string.confirm_delete_message
                arguments = Bundle()
                listener = DialogButtonListener(this@DeleteAccountFragment, 2)
                primaryButtonTextRes = R.string.button_title_delete
                secondaryButtonTextRes = R.string.cancel
            }.show(childFragmentManager, null)
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
