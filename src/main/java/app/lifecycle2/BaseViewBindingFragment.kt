/*
 * Gives a view-binding fragment a second lifecycle owner of its own, created on first access by
 * the fragment variant of InstanceFactory. When the fragment is destroyed, that owner is driven to
 * its end state before the fragment's own teardown.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.main.BindingHost
import android.view.LayoutInflater
import app.ui.base2.BindingViewModelFragment

public abstract class BaseViewBindingFragment<T : ViewBinding, VM : ViewModel>(
  bindingFactory: (LayoutInflater) -> T
) : BindingViewModelFragment<T, VM>(bindingFactory), BindingHost {
  @JvmField
  public val lazyViewModel: Lazy<Any> = lazy(InstanceFactory.FRAGMENT_OWNER_FACTORY)

  /**
   * The first call creates the owner, and later calls return the same instance.
   */
  public final override fun getLifecycleOwner(): ComponentLifecycleOwner =
    lazyViewModel.value as ComponentLifecycleOwner

  // Moves the owned lifecycle to its end state before the fragment itself is destroyed.
  public final override fun onDestroy() {
    val registry = getLifecycleOwner().registry
    // ON_STOP is sent before ON_DESTROY so that observers see the stop step before destruction.
    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    super.onDestroy()
  }
}
