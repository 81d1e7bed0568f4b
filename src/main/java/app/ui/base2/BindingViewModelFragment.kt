package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.core.SingleViewModelFactory
import audio.player.ui.AudioPlaybackManager

abstract class BindingViewModelFragment<B : ViewBinding, VM : ViewModel>(
    val bindingFactory: (LayoutInflater) -> B
) : BaseMenuActivity(), AudioCallback {

    lateinit var vmFactory: SingleViewModelFactory<*>
    lateinit var binding: B

    var viewModel: VM? = null
    // The progress sheet a screen shows while it waits for a result
    var progressDialog: DialogFragment? = null
    val pendingActions = ArrayList<(VM) -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)

        // Resolve ViewModel
        viewModel = ViewModelProvider(
            viewModelStore,
            vmFactory,
            this.defaultViewModelCreationExtras
        )
            .get(getViewModelClass())
        viewModel?.let { vm ->
            onViewModelCreated(vm)

            // Flush queued calls
            pendingActions.toList()
                .takeIf { it.isNotEmpty() }
                ?.let { actions ->
                    actions.forEach { action -> action(vm) }
                    pendingActions.clear()
                }
        }
    }

    fun whenViewModelReady(func: (VM) -> Unit) {
        viewModel?.let {
            func(it)
        } ?: pendingActions.add(func)
    }

    abstract override fun getViewModelClass(): Class<VM>

    // The screen observes its view model from here on
    open fun onViewModelCreated(viewModel: VM) = bindViewModel(viewModel)

    open fun bindViewModel(viewModel: VM) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AudioPlaybackManager.stopAll( hasFocus)
    }
}
