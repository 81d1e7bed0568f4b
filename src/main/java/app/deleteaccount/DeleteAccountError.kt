package app.deleteaccount

/** Why deleting the account failed, as the delete-account result carries it; [error] is also the server's message for a wrong password. */
enum class DeleteAccountError(val error: String) {
    WRONG_PASSWORD("Wrong password"),
    NETWORK_ERROR("Network error"),
    UNKNOWN_ERROR("Unknown error"),
}
