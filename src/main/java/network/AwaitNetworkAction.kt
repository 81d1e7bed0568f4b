package network

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData
import app.explore2.ExploreViewModel
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import garrevio.ActionObserver

/**
 * Kind 27: the explore screen is offline. It shows the no-network state until a network is back, then reloads
 * ([reload]: the selected city, then its places); garrevio.ActionObserver's explore branch renders both.
 */
class AwaitNetworkAction(private val kind: Int, private val fragment: ExploreFragment, private val reload: (ExploreViewModel) -> Any?) :
    (ExploreViewModel) -> Unit {
    override fun invoke(viewModel: ExploreViewModel) {
        val offline = MutableLiveData<Any?>(true)
        offline.observe(fragment.viewLifecycleOwner, ActionObserver(fragment, kind))
        val connectivity = fragment.requireContext().getSystemService(ConnectivityManager::class.java) ?: return
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.unregisterNetworkCallback(this)
                offline.postValue(false)
                reload(viewModel)
            }
        })
    }
}
