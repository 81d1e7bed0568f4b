package app.lifecycle2

import androidx.lifecycle.Lifecycle
import app.main.BindingHost
import app.main.BindingInflater
import app.ui.base2.BindingViewModelFragment

public abstract class BaseViewBindingFragment<T>(
  bindingFactory: BindingInflater<T>
) : BindingViewModelFragment(bindingFactory), BindingHost<T> {
  @JvmField
  public val lazyViewModel: Lazy<Any> = lazy(InstanceFactory.FRAGMENT_OWNER_FACTORY)

  public final override val viewModel: ComponentLifecycleOwner
    get() = lazyViewModel.value as ComponentLifecycleOwner

  // Moves the owned lifecycle to its end state before the fragment itself is destroyed.
  public final override fun onDestroy() {
    val registry = viewModel.lifecycleRegistry
    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    super.onDestroy()
  }
}
