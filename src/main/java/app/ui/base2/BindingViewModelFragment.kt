package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.ViewBinding
import app.core.SingleViewModelFactory
import audio.player.ui.AudioPlaybackManager

abstract class BindingViewModelFragment(
    val bindingFactory: (LayoutInflater) -> ViewBinding
) : BaseMenuActivity(), AudioCallback {

    lateinit var vmFactory: SingleViewModelFactory
    lateinit var binding: ViewBinding

    var viewModel: ViewModel? = null
    val pendingActions = ArrayList<(ViewModel) -> Unit>()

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

    fun whenViewModelReady(func: (ViewModel) -> Unit) {
        viewModel?.let {
            func(it)
        } ?: pendingActions.add(func)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AudioPlaybackManager.stopAll( hasFocus)
    }
}
