package cloud.fenvatia.presentation.home.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.functions.MultiLambda
import injection.FragmentInjector
import javax.inject.Inject

/**
 * The Compose home screen: the message feed with its filters. Its page is composed by the screen's content lambda
 * ([MultiLambda] 1), which takes the home view model from [vmFactory] and hosts the "home" navigation graph.
 */
class NewHomeFragment : Fragment() {
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val content = MultiLambda(this@NewHomeFragment, 1)
            setContent { content(currentComposer, 0) }
        }
}
