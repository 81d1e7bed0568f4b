package sockets

/** The events of the socket's connection manager (io.socket.client.Manager). */
enum class ManagerEvent(val event: String) {
    RECONNECT_ATTEMPT("reconnect_attempt"),
    RECONNECT_ERROR("reconnect_error"),
    RECONNECT_FAILED("reconnect_failed"),
    ERROR("error")
}
