package passkey.ui

/** What the passkey list screen shows: the list being loaded, or the loaded list. */
enum class ConsumerAction {
    LOADING,
    DISPLAY,
}
