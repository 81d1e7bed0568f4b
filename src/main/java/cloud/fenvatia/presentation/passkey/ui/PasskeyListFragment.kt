/*
 * Injects its services in onAttach and builds the view model lazily from the injected factory. It
 * hands the Compose page to ActionLambda 5 together with the fragment and its ComposeView. The
 * companion gives code outside the class access to the private view model.
 */
package cloud.fenvatia.presentation.passkey.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.core.SingleViewModelFactory
import app.ui.actions2.ActionLambda
import cloud.fenvatia.credentialservice.CredentialService
import injection.FragmentInjector
import javax.inject.Inject
import passkey.ui.PasskeyViewModel

/** The passkey list of the account: its page is composed by the screen's content lambda ([ActionLambda] 5). */
class PasskeyListFragment : Fragment() {
    @Inject
    lateinit var vmFactory: SingleViewModelFactory<PasskeyViewModel>

    @Inject
    lateinit var credentialService: CredentialService

    /**
     * Built on first access, so nothing may read it before onAttach has injected vmFactory.
     */
    private val viewModel: PasskeyViewModel by viewModels(factoryProducer = ::vmFactory)

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = ActionLambda(5, this@PasskeyListFragment, this)
            setContent { content(currentComposer, 0) }
        }

    /**
     * Both accessors return the same view model instance.
     */
    companion object {
        @JvmStatic
        fun getViewModel(fragment: PasskeyListFragment): PasskeyViewModel = fragment.viewModel

        @JvmStatic
        fun viewModelOf(fragment: PasskeyListFragment): PasskeyViewModel = fragment.viewModel
    }
}
