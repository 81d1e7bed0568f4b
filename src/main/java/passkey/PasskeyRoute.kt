package passkey

/** The routes of the passkey screen's navigation graph: the passkey list and the page that explains passkeys. */
enum class PasskeyRoute(val value: String) {
    MAIN("main"),
    INFORMATION("information"),
}
