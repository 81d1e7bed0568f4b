package sockets

/** The chat socket's events: the ones the app listens to, and the EMIT_ ones it sends. */
enum class SocketEvent(val event: String) {
    CONNECT("connect"),
    CONNECT_ERROR("connect_error"),
    DISCONNECT("disconnect"),
    NEW_MESSAGE("admin message"),
    UNREAD_COUNT("unread count"),
    ADMIN_READ("admin read"),
    USER_SENT("user message"),
    ALLOW_TRANSLATION("allow translation"),
    EMIT_USER_READ("user read"),
    EMIT_USER_SEND("user send"),
    EMIT_USER_PROFILE_UPDATE("user profile update")
}
