package sockets

import android.net.ConnectivityManager
import android.net.Network
import cloud.fenvatia.notifyme.socket.SocketService

/** Connects the chat socket again when a network with internet comes back (SocketService registers it). */
class SocketNetworkCallback(private val service: SocketService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.socketInteractor.connect()
    }
}
