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
    private lateinit var views: B

    /** The screen's views; its helpers read them as binding or getBinding(). */
    val binding: B @JvmName("binding") get() = views

    fun getBinding(): B = views

    var viewModel: VM? = null
    // The progress sheet a screen shows while it waits for a result
    var progressDialog: DialogFragment? = null
    val pendingActions = ArrayList<(VM) -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding
        views = bindingFactory(layoutInflater)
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

    /** [whenViewModelReady] as the screens' click handlers name it. */
    fun withViewModel(func: (VM) -> Unit) = whenViewModelReady(func)

    /** [whenViewModelReady] as the screens' lowered lambdas and click listeners name it (ActionLambda, ActionClickListener, ComposeScreenLambda). */
    fun runAction(func: (VM) -> Any?) = whenViewModelReady(func)

    fun dispatchAction(func: (VM) -> Any?) = whenViewModelReady(func)

    fun performAction(func: (VM) -> Any?) = whenViewModelReady(func)

    /** [whenViewModelReady] for the app's merged lambdas, which return a value (as in ViewModelFragment). */
    @JvmName("whenViewModelReadyAny")
    fun whenViewModelReady(func: (VM) -> Any?) = whenViewModelReady { vm: VM -> func(vm); Unit }

    fun whenViewModelReady(func: (VM) -> Unit) {
        viewModel?.let {
            func(it)
        } ?: pendingActions.add(func)
    }

    abstract override fun getViewModelClass(): Class<VM>

    // The screen observes its view model from here on
    open fun onViewModelCreated(viewModel: VM) = bindViewModel(viewModel)

    open fun bindViewModel(viewModel: VM) = onViewModelReady(viewModel)

    /** Where some screens bind their view model (the default [bindViewModel] calls it). */
    open fun onViewModelReady(viewModel: VM) = observeViewModel(viewModel)

    /** Where some screens observe their view model (the default [onViewModelReady] calls it). */
    open fun observeViewModel(viewModel: VM) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        AudioPlaybackManager.stopAll( hasFocus)
    }
}
