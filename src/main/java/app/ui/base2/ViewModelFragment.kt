/*
 * Base fragment that takes its view model from the host activity's ViewModelStore using vmFactory
 * and queues work given before that model exists. onActivityCreated resolves the model, calls
 * onViewModelCreated, and then runs the queued actions in order.
 */
package app.ui.base2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.SingleViewModelFactory
import injection.Injector as BitUtils

abstract class ViewModelFragment<VM : ViewModel> : LocalizedMenuFragment(), AudioCallback {

    lateinit var vmFactory: ViewModelProvider.Factory

    var viewModel: VM? = null
    val pendingActions = ArrayList<(VM) -> Unit>()
    /**
     * Runs func at once when the model exists; otherwise stores it for onActivityCreated to run.
     */
    fun whenViewModelReady(func: (VM) -> Unit) {
        viewModel?.let {
            func(it)
        } ?: pendingActions.add(func)
    }

    /** [whenViewModelReady] for the app's merged lambdas, which return a value. */
    @JvmName("whenViewModelReadyAny")
    fun whenViewModelReady(func: (VM) -> Any?) {
        // The result of func is dropped. The JvmName keeps this overload from clashing with the
        // Unit one, since both take a one-argument function type on the JVM.
        val action: (VM) -> Unit = { func(it) }
        whenViewModelReady(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the model is scoped to the activity's store, fragments of one activity asking
        // for the same class share one instance.
        viewModel = requireActivity().let {
            ViewModelProvider(
                it.viewModelStore,
                vmFactory,
                it.defaultViewModelCreationExtras
            )
        }[getViewModelClass()] as VM
        viewModel?.let { vm ->
            onViewModelCreated(vm)
            // Flush queued calls
            pendingActions.toList()
                .takeIf { it.isNotEmpty() }
                ?.let { actions ->
                    actions.forEach { action ->
                        action(vm)
                    }
                    // The queue is cleared only after every action has run, so an action that
                    // throws leaves the queue intact.
                    pendingActions.clear()
                }
        }
    }

    abstract override fun getViewModelClass(): Class<VM>

    // The screen observes its view model from here on
    open fun onViewModelCreated(viewModel: VM) = bindViewModel(viewModel)

    open fun bindViewModel(viewModel: VM) = observeViewModel(viewModel)

    /** Where some screens observe their view model (the default [bindViewModel] calls it). */
    open fun observeViewModel(viewModel: VM) {}

    override fun onAttach(context: Context) {
        BitUtils.inject(this)
        super.onAttach(context)
    }

}
